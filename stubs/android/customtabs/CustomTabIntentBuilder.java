// Stand-in for androidx.browser.customtabs.CustomTabsIntent.Builder under the name customtabs.CustomTabIntentBuilder: a VIEW intent with the tab's toolbar colour and start animation.
package customtabs;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class CustomTabIntentBuilder {
    public Object startAnimationOptions; // ActivityOptions
    private final Intent intent = new Intent(Intent.ACTION_VIEW);

    public CustomTabIntentBuilder() {
        intent.putExtra("android.support.customtabs.extra.SESSION", (Bundle) null);
    }

    public void setColor(int color) { intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color); }

    /** Exit animations back to the calling activity. */
    public void prepare(Context context) {
        intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE",
                ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
    }

    public T0.c_2 build() {
        return new T0.c_2(intent, startAnimationOptions == null ? null : ((ActivityOptions) startAnimationOptions).toBundle());
    }
}
