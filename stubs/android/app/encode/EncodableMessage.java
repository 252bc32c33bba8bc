// Stand-in for the Crashlytics CrashlyticsReport as the JSON transform takes it (not served here): the report's session events.
package app.encode;

import java.util.ArrayList;
import java.util.List;

public class EncodableMessage extends ReportPayload {
    public final List<Object> events = new ArrayList<>();
}
