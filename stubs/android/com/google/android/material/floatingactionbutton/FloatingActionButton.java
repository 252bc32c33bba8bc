// Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton (not served here): a round, raised image button in the theme's accent colour.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) { this(context, null); }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No fixed size is set here, unlike Material, which sizes a normal button at 56dp.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background") == null) {
            TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorAccent});
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(a.getColor(0, 0xFF6200EE));
            a.recycle();
            setBackground(circle);
        }
        setElevation(6 * getResources().getDisplayMetrics().density);
        setScaleType(ScaleType.CENTER);
    }
}
