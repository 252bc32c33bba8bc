// Stand-in for an AlertDialog.Builder (appcompat / material dialog builder) under the shortened name A3.e_2 (n = its f.a_2 params, d = create).
package A3;

import android.app.AlertDialog;
import android.content.Context;

public class e_2 {
    public final Context context;
    public final Object n = new f.a_2();

    public e_2(Context context) {
        this.context = context;
    }

    public AlertDialog d() {
        f.a_2 params = (f.a_2) n;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(params.k);
        if (params.f != null) builder.setMessage(params.f);
        if (params.g != null) builder.setPositiveButton(params.g, params.h);
        if (params.i != null) builder.setNegativeButton(params.i, params.j);
        return builder.create();
    }
}
