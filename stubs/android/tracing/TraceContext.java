// Stand-in for the unidentified trace context of TaskRunnable case 27 (renamed here; only null-checked).
package tracing;

public class TraceContext {
}
