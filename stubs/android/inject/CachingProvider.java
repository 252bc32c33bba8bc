// Stand-in for dagger.internal.DoubleCheck.provider as TaggedWrapper names it (inject.CachedProvider under another name).
package inject;

public final class CachingProvider {
    public static ValueProvider of(Object delegate) {
        return CachedProvider.of(delegate);
    }
}
