// Stand-in for an RxJava 2 observer that keeps its upstream disposable (an AtomicReference<Disposable>; not served here).
package observers;

import java.util.concurrent.atomic.AtomicReference;

public class SubscriptionHolder extends AtomicReference<Object> {
}
