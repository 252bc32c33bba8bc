// Stand-in for the Crashlytics worker executor (Crashlytics, not served here).
package report;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReportExecutors {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
