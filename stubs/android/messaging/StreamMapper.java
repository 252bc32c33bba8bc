// Stand-in for the In-App Messaging merged stream lambda (kind 1 = the trigger-event to campaign-message mapper; not served here).
package messaging;

import java.util.ArrayList;
import java.util.List;

import functions.Mapper;
import operators.ArrayStream;

public final class StreamMapper implements Mapper {
    public final StreamSources sources;
    public final int kind;

    public StreamMapper(StreamSources sources, int kind) {
        this.sources = sources;
        this.kind = kind;
    }

    /** The messages whose campaign trigger equals the event, as a source. */
    @Override
    public Object apply(Object event) {
        List<Object> matched = new ArrayList<>();
        for (Object[] campaign : sources.campaigns) {
            if (campaign[0].equals(event)) matched.add(campaign[1]);
        }
        return new ArrayStream(0, matched.toArray());
    }
}
