// Stand-in for antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator (not served here): a ring showing progress out of a maximum, with a dot at its end and the value as text.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class CircularProgressIndicator extends View {
    private double maxProgress = 100;
    private double progress;
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dotWidth;

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        background.setStyle(Paint.Style.STROKE);
        ring.setColor(Color.BLUE);
        background.setColor(Color.LTGRAY);
        dot.setColor(Color.BLUE);
        text.setTextAlign(Paint.Align.CENTER);
        setProgressStrokeWidthDp(8);
        setProgressBackgroundStrokeWidthDp(8);
        setDotWidthDp(8);
        setTextSizeSp(24);
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setMaxProgress(double max) {
        maxProgress = max;
        invalidate();
    }

    /**
     * The new value is drawn at once with no animation, unlike the library, which animates the
     * ring to the new value by default.
     */
    public void setCurrentProgress(double current) {
        progress = current;
        invalidate();
    }

    /** 0 is a butt cap, 1 a round cap. */
    public void setProgressStrokeCap(int cap) {
        ring.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        invalidate();
    }

    public void setProgressStrokeWidthDp(int width) {
        ring.setStrokeWidth(dp(width));
        invalidate();
    }

    public void setProgressBackgroundStrokeWidthDp(int width) {
        background.setStrokeWidth(dp(width));
        invalidate();
    }

    public void setDotWidthDp(int width) {
        dotWidth = dp(width);
        invalidate();
    }

    public void setTextSizeSp(int size) {
        text.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setTextColor(int color) {
        text.setColor(color);
        invalidate();
    }

    public void setProgressColor(int color) {
        ring.setColor(color);
        invalidate();
    }

    public void setProgressBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
    }

    public void setDotColor(int color) {
        dot.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pad = Math.max(Math.max(ring.getStrokeWidth(), background.getStrokeWidth()), dotWidth) / 2f + 1f;
        float size = Math.min(getWidth(), getHeight()) - 2 * pad;
        if (size <= 0) {
            return;
        }
        RectF box = new RectF((getWidth() - size) / 2f, (getHeight() - size) / 2f, (getWidth() + size) / 2f, (getHeight() + size) / 2f);
        float sweep = maxProgress <= 0 ? 0f : (float) (360.0 * Math.max(0, Math.min(progress, maxProgress)) / maxProgress);
        canvas.drawArc(box, 0f, 360f, false, background);
        // The arc always starts at angle 0, the three o'clock point, unlike the library, which
        // starts at 270, twelve o'clock, by default and lets a start angle be set.
        canvas.drawArc(box, 0f, sweep, false, ring);
        double angle = Math.toRadians(sweep);
        canvas.drawCircle(box.centerX() + (float) (size / 2 * Math.cos(angle)), box.centerY() + (float) (size / 2 * Math.sin(angle)), dotWidth / 2f, dot);
        String value = progress == Math.rint(progress) ? String.valueOf((long) progress) : String.valueOf(progress);
        canvas.drawText(value, box.centerX(), box.centerY() - (text.descent() + text.ascent()) / 2f, text);
    }
}
