// Stand-in for com.google.android.material.shape.MaterialShapeDrawable (not served here): fills its bounds with the shape's rounded corners in the fill colour.
package shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import app.theme.ThemeAttributes;

public class ShapeBackgroundDrawable extends Drawable {
    public final DrawableState drawableState = new DrawableState();
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    ColorStateList fillColor = ColorStateList.valueOf(0);
    ThemeAttributes elevationOverlay;
    float elevation;

    /**
     * The attributes are ignored here, unlike material, which builds the shape appearance from
     * them, so the shape starts with zero-size corners.
     */
    public ShapeBackgroundDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }

    public void initElevationOverlay(Context context) {
        elevationOverlay = new ThemeAttributes(context);
        invalidateSelf();
    }

    public void setFillColor(ColorStateList color) {
        fillColor = color;
        invalidateSelf();
    }

    public void setShapeAppearanceModel(ShapeModel model) {
        drawableState.shapeModel = model;
        invalidateSelf();
    }

    public void setElevation(float elevation) {
        this.elevation = elevation;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        int color = fillColor.getColorForState(getState(), fillColor.getDefaultColor());
        ThemeAttributes overlay = elevationOverlay;
        if (overlay != null && overlay.enabled && color == overlay.backgroundColor && elevation > 0) {
            // Raised surfaces of a custom theme take a little of its primary colour, more the higher they are.
            float share = Math.min(1f, elevation / overlay.density * ThemeAttributes.scaleFactor / 255f);
            color = blend(color, overlay.primaryColor, share);
        }
        paint.setColor(color);
        ShapeModel shape = drawableState.shapeModel;
        // Every corner is drawn rounded; material's cut corner family has no counterpart here.
        float[] radii = {shape.topLeftCorner.size, shape.topLeftCorner.size, shape.topRightCorner.size, shape.topRightCorner.size,
                shape.bottomRightCorner.size, shape.bottomRightCorner.size, shape.bottomLeftCorner.size, shape.bottomLeftCorner.size};
        Path path = new Path();
        path.addRoundRect(new RectF(getBounds()), radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    static int blend(int base, int over, float share) {
        int r = Math.round(((base >> 16) & 0xFF) * (1 - share) + ((over >> 16) & 0xFF) * share);
        int g = Math.round(((base >> 8) & 0xFF) * (1 - share) + ((over >> 8) & 0xFF) * share);
        int b = Math.round((base & 0xFF) * (1 - share) + (over & 0xFF) * share);
        return (base & 0xFF000000) | (r << 16) | (g << 8) | b;
    }

    @Override
    public boolean isStateful() { return fillColor.isStateful(); }

    @Override
    public void setAlpha(int alpha) { paint.setAlpha(alpha); }

    @Override
    public void setColorFilter(ColorFilter filter) { paint.setColorFilter(filter); }

    @Override
    public int getOpacity() { return PixelFormat.TRANSLUCENT; }

    /** The drawable's shared state: its shape. */
    public static final class DrawableState {
        public ShapeModel shapeModel = new ShapeModelBuilder().build();
    }
}
