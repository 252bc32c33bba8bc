// Stand-in for a library counter (renamed here): counts one more event.
package app.metrics;

public interface EventRecorder {
    void increment();
}
