// Stand-in for com.google.android.datatransport.Transport (DataTransport, not served here).
package sending;

import transport.CompletionListener;
import transport.TransportEvent;

public interface ReportTransport {
    void schedule(TransportEvent event, CompletionListener listener);
}
