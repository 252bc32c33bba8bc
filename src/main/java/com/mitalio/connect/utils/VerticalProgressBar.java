/*
 * Shows a ProgressBar turned to fill from bottom to top. It swaps width and height when measuring
 * and sizing, and rotates the canvas before drawing. Touch drags set progress from the finger's
 * height. The last sizes given to onSizeChanged are kept in public fields so setProgress can
 * replay them.
 */
package com.mitalio.connect.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ProgressBar;

public class VerticalProgressBar extends ProgressBar
{
    public int width;
    public int height;
    public int oldWidth;
    public int oldHeight;

    public VerticalProgressBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas c)
    {
        // Rotating by -90 turns the bar's length upward; shifting by -getHeight() brings the
        // drawing back into view, so progress starts at the bottom edge.
        c.rotate(-90);
        c.translate(-getHeight(), 0);

        super.onDraw(c);
    }

    @Override
    public synchronized void setProgress(int progress)
    {
        // Negative values clamp to 0.
        if (progress >= 0)
        {
            super.setProgress(progress);
        }
        else
        {
            super.setProgress(0);
        }


        // Replays the stored sizes, which onSizeChanged hands swapped to ProgressBar again. All
        // four are 0 before the first size change.
        onSizeChanged(width, height, oldWidth, oldHeight);

        invalidate();
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // ProgressBar measures with the specs swapped, as if it were horizontal, and the result is
        // swapped back so this view reports a tall, narrow size.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        // The superclass gets the sizes swapped to match the rotated drawing, while the fields
        // keep the unswapped values for setProgress to replay.
        super.onSizeChanged(h, w, oldh, oldw);
        width = w;
        height = h;
        oldWidth = oldw;
        oldHeight = oldh;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event)
    {
        if (!isEnabled())
        {
            // A disabled bar returns false, so its touches are not consumed.
            return false;
        }

        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                setSelected(true);
                setPressed(true);
                break;

            case MotionEvent.ACTION_MOVE:
                // Example with max 100 and height 400: a touch at y 100 gives 100 - (int)(100 *
                // 100 / 400) = 75. A touch below the view gives a negative value, which
                // setProgress clamps to 0.
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                // Passes the current size with zero old sizes, which also overwrites oldWidth and
                // oldHeight with 0.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;

            case MotionEvent.ACTION_UP:
                setSelected(false);
                setPressed(false);
                break;
        }

        // When enabled, every action is consumed, including ones the switch does not handle.
        return true;
    }

    @Override public final void drawableStateChanged()
    {
        super.drawableStateChanged();
    }
}
