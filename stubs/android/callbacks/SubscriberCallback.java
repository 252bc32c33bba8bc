// Stand-in for the In-App Messaging merged consumer lambda (kind 3 = FirebaseInAppMessaging::triggerInAppMessage; not served here).
package callbacks;

import app.experiment.ObservableSubscriber;
import functions.ValueConsumer;

public final class SubscriberCallback implements ValueConsumer {
    public final int kind;
    public final Object target;

    public SubscriberCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Hands a triggered message to the display, when one is attached. */
    @Override
    public void accept(Object message) {
        ObservableSubscriber fiam = (ObservableSubscriber) target;
        if (fiam.callback != null) fiam.callback.show(message);
    }
}
