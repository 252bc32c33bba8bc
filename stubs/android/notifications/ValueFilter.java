// Stand-in for RxJava 2 NotificationLite (not served here): a stored notification is a value, COMPLETE, or an Error box.
package notifications;

import reactive.EventReceiver;

public final class ValueFilter {
    public static final Object COMPLETE = new Object();

    private ValueFilter() {}

    public static final class Error {
        public final Throwable error;

        public Error(Throwable error) { this.error = error; }
    }

    /** Delivers the notification; true when it ended the stream. */
    public static boolean accept(Object notification, EventReceiver receiver) {
        if (notification == COMPLETE) {
            receiver.onComplete();
            return true;
        }
        if (notification instanceof Error) {
            receiver.onError(((Error) notification).error);
            return true;
        }
        receiver.onNext(notification);
        return false;
    }
}
