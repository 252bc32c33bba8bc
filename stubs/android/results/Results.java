// Stand-in for the Play Core Tasks helper (Tasks.forException / forResult; not served here).
package results;

import tasks.AsyncResult;

public final class Results {
    public static AsyncResult forException(Exception e) {
        AsyncResult r = new AsyncResult();
        r.complete(null, e);
        return r;
    }
}
