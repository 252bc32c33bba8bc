// Stand-in for a DataStore update block (androidx.datastore, renamed here): the transform to apply to the stored value.
package app.transform;

import app.functional.BiFunction;

public class UpdateBlock {
    public final BiFunction transform;
    public final Object extra;

    public UpdateBlock(BiFunction transform, Object extra) {
        this.transform = transform;
        this.extra = extra;
    }
}
