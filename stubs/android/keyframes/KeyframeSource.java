// Stand-in for Crashlytics' CurrentTimeProvider (renamed here; the name is misleading): the clock settings expiry is computed from.
package keyframes;

public interface KeyframeSource {
    long getCurrentTimeMillis();
}
