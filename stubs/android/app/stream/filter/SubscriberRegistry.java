// Stand-in for io.reactivex.subjects.BehaviorSubject (RxJava 2, not served here): keeps the latest notification and hands it to each observer.
package app.stream.filter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import notifications.ValueFilter;
import reactive.EventReceiver;

/**
 * Keeps the latest event and replays it to each new observer; here events after termination still
 * publish and null is stored, while BehaviorSubject ignores the former and throws on null.
 */
public final class SubscriberRegistry implements EventReceiver {
    private final List<FilteringObserver> observers = new CopyOnWriteArrayList<>();
    private Object latest;
    private long version;

    public FilteringObserver subscribe(EventReceiver receiver) {
        FilteringObserver observer = new FilteringObserver(receiver, this);
        observers.add(observer);
        Object current;
        long at;
        synchronized (this) { current = latest; at = version; }
        if (current != null) observer.emit(at, current);
        return observer;
    }

    public void remove(FilteringObserver observer) {
        observers.remove(observer);
    }

    private void publish(Object notification) {
        long at;
        synchronized (this) { latest = notification; at = ++version; }
        for (FilteringObserver o : observers) o.emit(at, notification);
    }

    @Override
    public void onNext(Object value) { publish(value); }

    @Override
    public void onError(Throwable error) { publish(new ValueFilter.Error(error)); }

    @Override
    public void onComplete() { publish(ValueFilter.COMPLETE); }
}
