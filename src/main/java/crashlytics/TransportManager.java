/*
 * Hands crash reports to a ReportTransport and keeps a single-threaded executor whose queue size
 * comes from a Keyframe config. sendReport wraps each report's payload in a TransportEvent and
 * registers a ReportCallback, which later passes this manager to its own task. computeTokens moves
 * a counter up while the executor queue is full and down while it is not, by one step per elapsed
 * interval.
 */
package crashlytics;

import app.encode.ReportPayload;

import app.work.PlantServiceHolder;

import android.os.SystemClock;
import android.util.Log;

import app.settings.data.Keyframe;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import report.CrashReport;

import sending.ReportTransport;

import tasks.ReportSink;

import transport.AddonSettingsManager;
import transport.TransportEvent;

public final class TransportManager {
    public final double maxBurst;
    public final ReportTransport transport;
    public final double refillPerSecond;
    public final long intervalMillis;
    public final long startedAt;
    public final ThreadPoolExecutor executor;
    public final PlantServiceHolder settings;
    public final int bucketSize;
    public final ArrayBlockingQueue queue;
    public int tokens;
    public long lastRefill;


    public TransportManager(ReportTransport transport, Keyframe config, PlantServiceHolder settings) {
        // startValue is cut to an int for the queue capacity, so 4.7 gives 4, and
        // ArrayBlockingQueue rejects a capacity below 1.
        this.maxBurst = config.startValue;
        this.refillPerSecond = config.endValue;
        // frameCount is taken as seconds; a zero value makes the division in computeTokens throw
        // ArithmeticException.
        this.intervalMillis = config.frameCount * 1000L;

        this.transport = transport;
        this.settings = settings;

        this.startedAt = SystemClock.elapsedRealtime();
        this.bucketSize = (int) maxBurst;

        this.queue = new ArrayBlockingQueue<Runnable>(bucketSize);
        this.executor = new ThreadPoolExecutor(
                1,
                1,
                0L,
                TimeUnit.MILLISECONDS,
                queue
        );

        this.tokens = 0;
        this.lastRefill = 0L;
    }

    public final void sendReport(CrashReport crashReport, ReportSink sink) {
        ReportPayload payload = crashReport.payload;

        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            String message = "Sending report through Google DataTransport: " + crashReport.reportId;
            Log.d("FirebaseCrashlytics", message, null);
        }

        // Reports sent within two seconds of construction get a callback that waits before
        // completing.
        boolean immediateComplete = (SystemClock.elapsedRealtime() - startedAt) < 2000L;


        AddonSettingsManager addonSettings = AddonSettingsManager.HIGHEST;
        TransportEvent telemetry = new TransportEvent(payload, addonSettings, null);

        ReportCallback callback = new ReportCallback(this, sink, immediateComplete, crashReport);

        transport.schedule(telemetry, callback);
    }

    public final int computeTokens() {
        // The first call starts the clock here, so it always sees zero elapsed intervals.
        if (lastRefill == 0L) {
            lastRefill = System.currentTimeMillis();
        }

        // With a 60000 ms interval and 130000 ms elapsed this is 2. A full queue with 5 tokens
        // then gives 7, capped at 100, and a non-full one gives 3, floored at 0.
        int elapsedIntervals = (int) ((System.currentTimeMillis() - lastRefill) / intervalMillis);
        int newTokens;

        if (queue.size() == bucketSize) {
            newTokens = Math.min(100, tokens + elapsedIntervals);
        } else {
            newTokens = Math.max(0, tokens - elapsedIntervals);
        }

        // The timestamp moves only when the count changes, so partial intervals keep adding up
        // across calls until a whole step is reached.
        if (tokens != newTokens) {
            tokens = newTokens;
            lastRefill = System.currentTimeMillis();
        }

        return newTokens;
    }
}
