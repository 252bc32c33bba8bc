// Stand-in for androidx.browser.customtabs.CustomTabsIntent under its shortened name T0.c_2 (n = intent, k = launchUrl); R8 merged the
// cloud-messaging messenger wrapper into the same name (ctor(IBinder)).
package T0;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

public class c_2 {
    public final Object n;
    private final Bundle startAnimationBundle;

    public c_2(Intent intent, Bundle startAnimationBundle) {
        n = intent;
        this.startAnimationBundle = startAnimationBundle;
    }

    /** Also the cloud-messaging messenger wrapper (same shortened name): n = the Messenger of the binder. */
    public c_2(IBinder binder) throws RemoteException {
        n = new Messenger(binder);
        this.startAnimationBundle = null;
    }

    public void k(Context context, Uri url) {
        ((Intent) n).setData(url);
        context.startActivity((Intent) n, startAnimationBundle);
    }

    public void launch(Context context, Uri url) { k(context, url); }
}
