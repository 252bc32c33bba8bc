/*
 * build() turns the filled fields into a padded, bordered TextView inside a PopupWindow.
 * Tooltip.show() then drops it at the anchor, lifting it when it should sit above. Fields left at
 * zero fall back to their paired field.
 */
package app.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Small explanation bubble next to a view. Callers fill the fields (under the names they use) and
 * call build().show(). The bubble sits above the anchor for gravity TOP (48), below it otherwise.
 */
public class InfoDialogBuilder {
    public final Context context;
    public View anchor, anchorView;
    public CharSequence text;
    public int position, gravity;
    public boolean cancelable, animated, dismissible, showArrow, transparentOverlay;
    /**
     * fillColor defaults to white. A non-zero backgroundColor or strokeColor wins over fillColor
     * or arrowColor.
     */
    public int strokeColor, fillColor = Color.WHITE, backgroundColor, arrowColor;

    public InfoDialogBuilder(Context context) {
        this.context = context;
    }

    public Tooltip build() {
        TextView content = new TextView(context);
        content.setText(text);
        content.setTextColor(Color.BLACK);
        // This is 12 dp in pixels. For example, density 2.0 gives 24 px padding and a 12 px corner
        // radius.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(backgroundColor != 0 ? backgroundColor : fillColor);
        // The border is 1 px wide; a zero strokeColor falls back to arrowColor.
        bubble.setStroke(1, strokeColor != 0 ? strokeColor : arrowColor);
        bubble.setCornerRadius(pad / 2f);
        content.setBackground(bubble);
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Any of the three flags lets an outside touch close the popup. Focusable also lets back
        // dismiss it.
        boolean closesOnTouch = cancelable || dismissible || transparentOverlay;
        popup.setOutsideTouchable(closesOnTouch);
        popup.setFocusable(closesOnTouch);
        // Tapping the bubble itself always closes it, whatever the flags say.
        content.setOnClickListener(v -> popup.dismiss());
        if (animated) {
            popup.setAnimationStyle(android.R.style.Animation_Dialog);
        }
        // anchorView wins over anchor, and position is used only when gravity is 0.
        View target = anchorView != null ? anchorView : anchor;
        int side = gravity != 0 ? gravity : position;
        // Only Gravity.TOP counts as above; for example, BOTTOM or LEFT places the bubble below.
        return new Tooltip(popup, content, target, side == Gravity.TOP);
    }

    /** A built bubble; show() places it at its anchor. */
    public static final class Tooltip {
        public final PopupWindow popup;
        public final View content, anchor;
        public final boolean above;

        Tooltip(PopupWindow popup, View content, View anchor, boolean above) {
            this.popup = popup;
            this.content = content;
            this.anchor = anchor;
            this.above = above;
        }

        public void show() {
            int yOffset = 0;
            if (above) {
                // The bubble has not been laid out yet, so it is measured unconstrained to learn
                // its height.
                content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                // A drop-down starts under the anchor, so lifting it by the anchor height plus the
                // bubble height places it just above. For example, 40 + 60 gives -100.
                yOffset = -(anchor.getHeight() + content.getMeasuredHeight());
            }
            popup.showAsDropDown(anchor, 0, yOffset);
        }
    }
}
