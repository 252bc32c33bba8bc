// Stand-in for the Crashlytics ReportQueue flush runnable (Crashlytics, not served here): releases the waiting sender.
package runner;

import java.util.concurrent.CountDownLatch;

import crashlytics.TransportManager;

public final class IndexedTask implements Runnable {
    private final TransportManager manager;
    private final CountDownLatch latch;

    public IndexedTask(TransportManager manager, int kind, CountDownLatch latch) {
        this.manager = manager;
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
