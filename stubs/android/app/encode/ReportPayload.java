// Stand-in for the Crashlytics CrashlyticsReport (Crashlytics, not served here): the report body a transport event carries.
package app.encode;

public class ReportPayload {
}
