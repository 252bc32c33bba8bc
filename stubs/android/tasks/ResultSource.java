// Stand-in for the TaskCompletionSource as HomeActivity names it (tasks.TaskCompletionSource under another name).
package tasks;

public class ResultSource extends app.tasks.ReportSink {
}
