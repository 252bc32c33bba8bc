// Stand-in for the sign-in Storage singleton (Play services auth, not served here): one per process, used as a lock.
package app.dispatch2;

import android.content.Context;

public final class i_2 {
    private static i_2 instance;

    public static synchronized i_2 y(Context context) {
        if (instance == null) instance = new i_2();
        return instance;
    }
}
