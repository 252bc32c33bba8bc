// Stand-in for a file-backed DataStore (androidx.datastore, renamed here): an update applies the transform to the current value and keeps the result.
package app.datastore;

import app.coroutine.ContinuationHandle;
import app.flow.DataFlow;
import app.transform.UpdateBlock;

public class FileDataStore {
    public final DataFlow data = new DataFlow();

    public synchronized Object update(UpdateBlock block, ContinuationHandle continuation) {
        data.value = block.transform.combine(data.value, continuation);
        return data.value;
    }
}
