// Stand-in for a library pending request (renamed here): its pending flag, the holder of its value and its dispatcher.
package tracking;

public class PendingRequest {
    public boolean pending;
    public Object holder;
    public Object dispatcher;
}
