// Stand-in for the Crashlytics CrashlyticsReportWithSessionId (Crashlytics, not served here).
package report;

import app.encode.ReportPayload;

public final class CrashReport {
    public final ReportPayload payload;
    public final String reportId;

    public CrashReport(ReportPayload payload, String reportId) {
        this.payload = payload;
        this.reportId = reportId;
    }
}
