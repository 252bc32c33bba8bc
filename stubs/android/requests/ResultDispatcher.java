// Stand-in for a library result dispatcher (renamed here): hands a finished request's value on, with a code.
package requests;

import results.ResultValue;

public interface ResultDispatcher {
    void dispatch(ResultValue value, int code);
}
