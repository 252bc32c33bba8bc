// Stand-in for Crashlytics' HttpGetRequest (renamed here into app.work): the request headers being built.
package app.work;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {
    public final Map headers = new HashMap();
}
