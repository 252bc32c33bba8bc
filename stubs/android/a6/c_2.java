// Stand-in for an R8-merged class (obfuscated name): kind 2 is the Play services updating dialog's package-added callback (dismisses the dialog); the static `t()` is WifiUtils' connection holder.
package a6;

import android.app.Dialog;

public class c_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object dialog;

    public c_2(int kind, Object owner, Object dialog, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    public static client.ApiCallback t() {
        return client.ApiCallback.getInstance();
    }

    @Override
    public void run() {
        if (kind == 2 && dialog instanceof Dialog && ((Dialog) dialog).isShowing()) {
            ((Dialog) dialog).dismiss();
        }
    }
}
