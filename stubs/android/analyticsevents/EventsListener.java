// Stand-in for a measurement events listener (Play services measurement, renamed here): hears the events string of a bundle.
package analyticsevents;

public interface EventsListener {
    void onEvents(String events);
}
