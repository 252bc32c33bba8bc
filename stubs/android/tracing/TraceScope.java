// Stand-in for the unidentified trace scope of TaskRunnable case 27 (renamed here): begin makes a current context.
package tracing;

public final class TraceScope {
    public static TraceContext current;

    public static void begin() {
        if (current == null) current = new TraceContext();
    }
}
