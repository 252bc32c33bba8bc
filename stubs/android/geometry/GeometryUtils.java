// Stand-in for Lottie's MiscUtils (renamed here): tempPoint = a shared scratch point.
package geometry;

import android.graphics.PointF;

public final class GeometryUtils {
    public static final PointF tempPoint = new PointF();
}
