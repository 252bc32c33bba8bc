// Stand-in for RxJava 2 DisposableHelper.set (not served here): stores the new disposable, disposing the one it replaces.
package disposal;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableHelper {
    private DisposableHelper() {}

    public static boolean set(AtomicReference<Object> field, Cancellable disposable) {
        Object old = field.getAndSet(disposable);
        if (old instanceof Cancellable) ((Cancellable) old).dispose();
        return true;
    }
}
