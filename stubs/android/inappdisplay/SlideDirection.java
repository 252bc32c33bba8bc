// Stand-in for the FIAM display animator's slide directions (Firebase In-App Messaging display; not served here): the start point off the screen edge for a view.
package inappdisplay;

import android.graphics.Point;
import android.view.View;

public enum SlideDirection {
    LEFT, RIGHT, TOP, BOTTOM;

    public static Point getPoint(SlideDirection direction, View view) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        switch (direction) {
            case LEFT: return new Point(-view.getMeasuredWidth(), 0);
            case RIGHT: return new Point(view.getMeasuredWidth(), 0);
            case TOP: return new Point(0, -view.getMeasuredHeight());
            default: return new Point(0, view.getMeasuredHeight());
        }
    }
}
