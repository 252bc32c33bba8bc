// Stand-in for a showcase library's animation factory (renamed here): circular hide and reveal around a point.
package reveal;

import android.graphics.Point;
import android.view.View;

import app.work.MultiCallbackHolder;

import otp.OtpService;

public interface AnimationHost {
    void animateHide(RevealView view, Point center, long duration, MultiCallbackHolder callback);

    void animateReveal(View view, Point center, long duration, OtpService callback);
}
