// Stand-in for androidx.cardview.widget.CardView (not served here): a FrameLayout on a rounded, coloured, raised background.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import res.Styleables;

public class CardView extends FrameLayout {
    final GradientDrawable shape = new GradientDrawable();

    public CardView(Context context) { this(context, null); }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = Styleables.obtain(context, attrs, "cardCornerRadius");
        shape.setCornerRadius(a.getDimension(0, 2 * density));
        a.recycle();
        a = Styleables.obtain(context, attrs, "cardBackgroundColor");
        ColorStateList color = a.getColorStateList(0);
        // Without cardBackgroundColor the card is always white here, while the AndroidX class
        // picks a light or dark default from the theme's colorBackground.
        shape.setColor(color != null ? color : ColorStateList.valueOf(Color.WHITE));
        a.recycle();
        a = Styleables.obtain(context, attrs, "cardElevation");
        setElevation(a.getDimension(0, 2 * density));
        a.recycle();
        setBackground(shape);
        setClipToOutline(true);
    }

    public void setCardBackgroundColor(int color) { shape.setColor(color); }
}
