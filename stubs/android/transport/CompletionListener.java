// Stand-in for com.google.android.datatransport.TransportScheduleCallback (DataTransport, not served here).
package transport;

public interface CompletionListener {
    void onComplete(Exception error);
}
