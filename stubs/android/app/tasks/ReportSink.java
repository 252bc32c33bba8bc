// Stand-in for the Play Core TaskCompletionSource as NativeStub names it (tasks.TaskCompletionSource under another name).
package app.tasks;

public class ReportSink extends tasks.TaskCompletionSource {
}
