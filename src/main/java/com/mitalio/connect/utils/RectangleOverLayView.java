/*
 * Dims everything drawn by its children with a half-transparent black layer. It cuts a rounded
 * square window out of that layer and outlines the window in white. The layer is built once into a
 * cached bitmap during dispatchDraw. onLayout drops the cache, so the next draw rebuilds the
 * bitmap at the current size.
 */
package com.mitalio.connect.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.mitalio.connect.R;

public class RectangleOverLayView extends LinearLayout {
    public Bitmap overlay;

    public RectangleOverLayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean isInEditMode() {
        // Always reports true, so any code asking this view whether it is in an editor preview
        // gets true even on a device.
        return true;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the overlay bitmap drawn last covers them.
        super.dispatchDraw(canvas);

        if (overlay == null) {
            // Enables this layout's own drawing and puts it on a hardware layer; both calls run
            // only when a new bitmap is being built.
            this.setWillNotDraw(false);
            this.setLayerType(View.LAYER_TYPE_HARDWARE, null);

            // createBitmap throws if the width or height is 0, so this branch needs a laid-out
            // view with a nonzero size.
            overlay = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas overlayCanvas = new Canvas(overlay);
            RectF outerRectangle = new RectF(0, 0, getWidth(), getHeight());

            Paint transparentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            transparentPaint.setColor(getResources().getColor(R.color.black_50));
            overlayCanvas.drawRect(outerRectangle, transparentPaint);

            transparentPaint.setColor(Color.TRANSPARENT);
            // With SRC_OUT and a transparent source, each pixel this paint covers becomes fully
            // transparent, so drawing a shape punches a hole in the dark layer.
            transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

            // Example with width 500 and height 1000: rectangleWidth is 100 and arcWidth is 400,
            // so the window runs from x 100 to 400. Its half-height is (400 - 100) / 2 = 150, so
            // it runs from y 350 to 650: a 300 by 300 window centred vertically. getHeight() / 2
            // uses integer division.
            float rectangleWidth = getWidth() / 5f;
            float arcWidth = getWidth() - rectangleWidth;

            float arcPositionX = rectangleWidth;
            float arcPositionY = (getHeight() / 2) - ((arcWidth - rectangleWidth) / 2);

            float arcHeight = (getHeight() / 2) + ((arcWidth - rectangleWidth) / 2);

            RectF innerRectangle = new RectF(
                    arcPositionX,
                    arcPositionY,
                    arcWidth,
                    arcHeight
            );

            overlayCanvas.drawRoundRect(innerRectangle, 100f, 100f, transparentPaint);

            // The border rectangle is inset by 10 on every side and uses radius 90, so its corner
            // arcs share centres with the window's radius-100 arcs.
            RectF rectangle = new RectF(
                    arcPositionX + 10f,
                    arcPositionY + 10,
                    arcWidth - 10f,
                    arcHeight - 10f
            );

            // The paint still uses SRC_OUT, so the white stroke shows only where the layer was
            // already cleared. The 10-pixel stroke spans insets 5 to 15, all inside the window.
            transparentPaint.setStyle(Paint.Style.STROKE);
            transparentPaint.setStrokeWidth(10f);
            transparentPaint.setColor(Color.WHITE);
            overlayCanvas.drawRoundRect(rectangle, 90f, 90f, transparentPaint);
        }

        // Runs on every pass, drawing the cached bitmap at the view's origin.
        canvas.drawBitmap(overlay, 0, 0, null);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Clears the cache on every layout, even when changed is false, so the next dispatchDraw
        // rebuilds the bitmap.
        overlay = null;
    }
}
