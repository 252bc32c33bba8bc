// Stand-in for WifiUtils' connection timeout handle (Wi-Fi helper library, renamed here): the scheduler and the timeout task to cancel.
package app.wifi;

public class WifiRequest {
    public Object scheduler;
    public Object timeoutTask;
}
