// Stand-in for dagger.internal.DoubleCheck.provider (Dagger, not served here): caches what the wrapped provider gives, via provider.ScopedProvider.
package inject;

import di.InstanceProvider;
import provider.ScopedProvider;

public final class CachedProvider {
    public static ValueProvider of(Object delegate) {
        if (delegate instanceof ValueProvider) return (ValueProvider) delegate;
        InstanceProvider scoped = ScopedProvider.of(() -> ((InstanceProvider) delegate).get());
        return scoped::get;
    }
}
