// Stand-in for androidx.core.view.ContentInfoCompat under the name viewcompat.ContentPayload: wraps its Compat implementation.
package viewcompat;

import compat.RecyclerClickListener;

public class ContentPayload {
    public final RecyclerClickListener compat;

    public ContentPayload(RecyclerClickListener compat) {
        this.compat = compat;
    }
}
