// Stand-in for SimpleTooltip.Builder (tooltip library, obfuscated name): anchor `f`, text `e`, gravity `h`, arrow `l`, arrow colour `s`, background colour `q`, animated `i`, dismiss on inside / outside touch `b` / `c`; `a()` builds.
package e6;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import tooltip.Tooltip;

public class f_2 {
    public final Context context;
    public View f;
    public CharSequence e;
    public int h = Gravity.BOTTOM;
    public boolean l = true;
    public int s = Color.BLACK;
    public int q = Color.BLACK;
    public boolean i;
    public boolean b = true;
    public boolean c = true;

    public f_2(Context context) {
        this.context = context;
    }

    /** Build. */
    public Tooltip a() {
        float dp = context.getResources().getDisplayMetrics().density;
        TextView content = new TextView(context);
        content.setText(e);
        content.setTextColor(Color.WHITE);
        content.setGravity(Gravity.CENTER);
        content.setPadding((int) (10 * dp), (int) (8 * dp), (int) (10 * dp), (int) (8 * dp));
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(q);
        bubble.setCornerRadius(6 * dp);
        // With l set, this stub only outlines the bubble in colour s, while the library draws a
        // separate arrow pointing at the anchor.
        if (l) {
            bubble.setStroke((int) (2 * dp), s);
        }
        content.setBackground(bubble);
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(c);
        if (i) {
            popup.setAnimationStyle(android.R.style.Animation_Dialog);
        }
        if (b) {
            content.setOnClickListener(v -> popup.dismiss());
        }
        return new Tooltip(f, content, popup);
    }
}
