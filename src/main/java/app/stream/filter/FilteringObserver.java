/*
 * Wraps a downstream EventReceiver as a cancellable subscriber held by a SubscriberRegistry and
 * passes notifications through ValueFilter.accept. Until the first delivery, emit takes the
 * object's lock: it drops a notification whose version equals the stored one, queues it in a
 * ChunkedBuffer while draining is set, and otherwise sets deferred and notified. Once notified is
 * set, later calls skip the lock and deliver directly. dispose sets the volatile flag once and
 * unregisters from the owner.
 */
package app.stream.filter;

import notifications.ValueFilter;

import reactive.EventReceiver;

import disposal.Cancellable;

import functions.Condition;

import buffers.ChunkedBuffer;

public final class FilteringObserver implements Cancellable, Condition {
    public final EventReceiver downstream;
    public final SubscriberRegistry owner;

    public boolean deferred;
    public boolean notified;

    public volatile boolean disposed;

    // guarded by this
    public boolean draining;
    public ChunkedBuffer queue;

    public long version;

    public FilteringObserver(EventReceiver downstream, SubscriberRegistry owner) {
        this.downstream = downstream;
        this.owner = owner;
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            owner.remove(this);
        }
    }

    public void emit(long version, Object notification) {
        if (disposed) {
            return;
        }
        if (!notified) {
            synchronized(this) {
                // Checked again under the lock because dispose may have run between the unlocked
                // check and entering the block.
                if (disposed) {
                    return;
                }
                if (this.version == version) {
                    return;
                }
                if (draining) {
                    ChunkedBuffer q = this.queue;
                    if (q == null) {
                        q = new ChunkedBuffer();
                        this.queue = q;
                    }
                    // Each chunk has five slots. Indices 0 to 3 hold notifications and index 4
                    // holds the link, so an offset of 4 means the tail's data slots are full. For
                    // example, the fifth queued item goes to slot 0 of a new chunk.
                    int offset = q.offset;
                    // chunk full: link a new one through its last slot
                    if (offset == 4) {
                        Object[] next = new Object[5];
                        ((Object[]) q.tail)[4] = next;
                        q.tail = next;
                        offset = 0;
                    }
                    ((Object[]) q.tail)[offset] = notification;
                    q.offset = offset + 1;
                    return;
                }
                this.deferred = true;
            }
            notified = true;
        }

        test(notification);
    }

    @Override
    public boolean test(Object notification) {
        return disposed || ValueFilter.accept(notification, downstream);
    }
}
