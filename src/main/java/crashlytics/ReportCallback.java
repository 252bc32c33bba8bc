/*
 * Finishes one crash report send once the transport reports back. A failure is passed to the sink
 * as its exception, and a success sets the sink's result to the report. When waitForSend is set,
 * it first starts a thread running an IndexedTask built from the manager and a latch. It then
 * blocks the calling thread for up to two seconds on that latch.
 */
package crashlytics;

import runner.IndexedTask;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import report.CrashReport;
import report.ReportExecutors;

import tasks.ReportSink;

import transport.CompletionListener;

public final class ReportCallback implements CompletionListener {
    public final TransportManager manager;
    public final ReportSink handler;
    public final CrashReport report;
    /**
     * True when the manager sent the report within two seconds of its own creation; only then does
     * onComplete block before setting the result.
     */
    public final boolean waitForSend;

    public ReportCallback(TransportManager transportManager, ReportSink reportSink, boolean waitForSend, CrashReport crashReport) {
        this.manager = transportManager;
        this.handler = reportSink;
        this.waitForSend = waitForSend;
        this.report = crashReport;
    }

    @Override
    public final void onComplete(Exception exc) {
        TransportManager transportManager = this.manager;
        ReportSink reportSink = this.handler;
        if (exc != null) {
            reportSink.setException(exc);
            return;
        }
        if (waitForSend) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new IndexedTask(transportManager, 1, countDownLatch)).start();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            ExecutorService executorService = ReportExecutors.executor;
            // Wait up to two seconds for the latch, restoring the interrupt status afterwards
            boolean interrupted = false;
            try {
                long remaining = timeUnit.toNanos(2);
                long deadline = System.nanoTime() + remaining;
                while (true) {
                    try {
                        countDownLatch.await(remaining, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException unused) {
                        interrupted = true;
                        // After an interrupt the wait resumes for the time left. With a 2 s budget
                        // and an interrupt at 0.5 s, about 1.5 s remain, and once the deadline has
                        // passed the next await returns at once.
                        remaining = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        reportSink.setResult(this.report);
    }
}
