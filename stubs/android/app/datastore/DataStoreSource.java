// Stand-in for androidx.datastore.core.DataStore (renamed here): its data, and an update through a transform.
package app.datastore;

import app.coroutine.ContinuationHandle;
import app.flow.DataFlow;
import app.functional.BiFunction;

public interface DataStoreSource {
    DataFlow getData();

    Object collect(BiFunction transform, ContinuationHandle continuation);
}
