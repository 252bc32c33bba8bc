// Stand-in for Crashlytics StackTraceTrimmingStrategy (not served here).
package trace;

public interface StackTraceCompressor {
    StackTraceElement[] compressStackTrace(StackTraceElement[] elements);
}
