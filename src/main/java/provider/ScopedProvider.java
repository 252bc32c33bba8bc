package provider;

import di.InstanceProvider;

/**
 * An implementation of {@link InstanceProvider} that caches the instance from the given
 * {@link ScopedProviderRef} permanently.
 *
 * <p>The cached instance is not reclaimed by garbage collector unless no one refers to this
 * provider.
 */
public final class ScopedProvider implements InstanceProvider {
    public static final Object UNINITIALIZED = new Object();

    public volatile ScopedProviderRef delegate;
    public volatile Object instance;

    /**
     * Wraps {@code delegate} in a caching {@link ScopedProvider} unless it already is one.
     */
    public static InstanceProvider of(final ScopedProviderRef delegate) {
        // An existing ScopedProvider is returned as is, so caching is never nested.
        if ((Object) delegate instanceof ScopedProvider) {
            return delegate;
        }
        final ScopedProvider provider = new ScopedProvider();
        // A sentinel rather than null marks the empty cache, so a delegate that returns null is
        // cached too.
        provider.instance = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    @Override
    public Object get() {
        Object result = instance;
        // Double-checked locking. The volatile read skips the lock once the cache is filled. The
        // second read under the lock keeps two threads from both calling the delegate.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // Read again because delegate.get() may have re-entered get() on this thread
                    // and already stored a value.
                    final Object provided = instance;
                    // assert that recursive call didn't change the instance
                    if (provided != UNINITIALIZED && provided != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + provided
                                        + " & "
                                        + result
                                        + ". This is likely due to a circular dependency.");
                    }
                    // Stored under the lock before delegate is cleared, so any later caller sees
                    // the instance and never touches the null delegate.
                    instance = result;
                    // We no longer need to keep a reference to the provider.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
