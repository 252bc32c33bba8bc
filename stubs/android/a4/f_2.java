// Stand-in for a library helper built on the application context, under the shortened name a4.f_2.
package a4;

import android.content.Context;

public class f_2 {
    public final Context context;

    public f_2(Context context) {
        this.context = context;
    }
}
