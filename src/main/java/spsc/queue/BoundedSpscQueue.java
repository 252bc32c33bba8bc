/*
 * Ring buffer for one producer thread and one consumer thread, stored in the atomic array itself,
 * where a null slot means free. offer writes the value and then publishes the advanced producer
 * index; poll reads a slot, advances the consumer index and then clears the slot. The producer
 * probes lookAheadStep slots ahead, so it can skip fullness checks until it reaches
 * lookAheadLimit.
 */
package spsc.queue;

import A6.g;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A bounded SPSC queue with look-ahead optimization.
 *
 * @param <T> the type of elements held in this queue
 */
public final class BoundedSpscQueue<T> extends AtomicReferenceArray<T> implements g<T> {
    /**
     * The step cap comes from a system property and defaults to 4096.
     */
    public static final Integer MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    public final AtomicLong producerIndex = new AtomicLong();

    // Producer index below which all slots are known to be free.
    public long lookAheadLimit;
    public final int mask;
    public final int lookAheadStep;
    public final AtomicLong consumerIndex = new AtomicLong();

    public BoundedSpscQueue(int capacity) {
        // Length is capacity rounded up to a power of two so mask can replace modulo: 100 gives
        // 128, 128 stays 128, and 1 gives numberOfLeadingZeros(0) = 32 and length 1.
        super(1 << (32 - Integer.numberOfLeadingZeros(capacity - 1)));
        this.mask = this.length() - 1;
        // The step uses the requested capacity, not the rounded length: 100 gives 25, and any
        // capacity below 4 gives 0.
        lookAheadStep = Math.min(capacity / 4, MAX_LOOKAHEAD_STEP);
    }

    /**
     * Polls until a poll returns null and isEmpty also holds, so a slot not yet visible while the
     * producer index has moved does not end the drain early.
     */
    @Override
    public final void clear() {
        while (this.poll() != null || !this.isEmpty()) ;
    }

    @Override
    public final boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    @Override
    public final boolean offer(T value) {
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        } else {
            AtomicLong pi = this.producerIndex;
            long producerIndex = pi.get();
            int mask = this.mask;
            int index = (int) producerIndex & mask;
            // At or past the limit, a free slot lookAheadStep ahead moves the limit there (step 25
            // at index 0 gives limit 25, so offers 0..24 skip this block); otherwise only the
            // current slot decides whether the queue is full.
            if (producerIndex >= this.lookAheadLimit) {
                long lookAheadElementIndex = producerIndex + (long) this.lookAheadStep;
                if (this.get((int) lookAheadElementIndex & mask) == null) {
                    this.lookAheadLimit = lookAheadElementIndex;
                } else if (this.get(index) != null) {
                    return false;
                }
            }

            // The element is stored before the index advances, so once the new producer index is
            // seen the slot already holds it.
            this.lazySet(index, value);
            pi.lazySet(producerIndex + 1L);
            return true;
        }
    }

    @Override
    public final T poll() {
        AtomicLong ci = this.consumerIndex;
        long consumerIndex = ci.get();
        int index = (int) consumerIndex & this.mask;
        T value = this.get(index);

        // A null slot means empty or not yet published, and the consumer index stays put.
        if (value == null) {
            return null;
        } else {
            // The slot is nulled after the index advances; that null is what lets the producer
            // reuse it.
            ci.lazySet(consumerIndex + 1L);
            this.lazySet(index, null);
            return value;
        }
    }
}
