// Stand-in for RxJava 2 LambdaSubscriber (not served here): hands each item to the callback; errors are logged.
package subscribers;

import android.util.Log;

import callbacks.SubscriberCallback;
import operators.SubscribeAction;
import reactive.EventReceiver;

public final class CallbackSubscriber implements EventReceiver {
    public final SubscriberCallback onNext;
    public final SubscribeAction onSubscribe;

    public CallbackSubscriber(SubscriberCallback onNext, SubscribeAction onSubscribe) {
        this.onNext = onNext;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void onNext(Object value) {
        onNext.accept(value);
    }

    @Override
    public void onError(Throwable error) {
        Log.e("RxJava", "Stream failed", error);
    }

    @Override
    public void onComplete() {
    }
}
