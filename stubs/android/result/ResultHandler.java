// Stand-in for a library result receiver (renamed here): handleResult = take a result.
package result;

import state.ResultData;

public interface ResultHandler {
    void handleResult(ResultData data);
}
