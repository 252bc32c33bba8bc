// Stand-in for the In-App Messaging InAppMessageStreamManager (not served here): the three trigger sources (analytics events, app
// foreground, programmatic triggers), its schedulers, and the campaign messages that a trigger event selects.
package messaging;

import java.util.ArrayList;
import java.util.List;

import operators.SourceStream;

public final class StreamSources {
    public final SourceStream firstSource = new SourceStream();
    public final Holder sourceHolder = new Holder();
    public final SourceStream thirdSource = new SourceStream();
    public final StreamSchedulers schedulers;
    /** Campaigns: each entry is {trigger event name, message}. */
    public final List<Object[]> campaigns = new ArrayList<>();

    public StreamSources(StreamSchedulers schedulers) {
        this.schedulers = schedulers;
    }

    public static final class Holder {
        public final SourceStream source = new SourceStream();
    }
}
