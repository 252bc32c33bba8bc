// Stand-in for the TaskCompletionSource as Crashlytics code names it (tasks.TaskCompletionSource under another name).
package tasks;

public class ReportSink extends TaskCompletionSource {
}
