/*
 * Sits between TextAppearance.updateMeasureState and the caller's callback. On success it
 * reapplies the appearance to the stored paint with the new typeface before passing the result on,
 * so the paint matches what the caller is told. A failure reason is forwarded unchanged.
 */
package app.text.appearance;

import P2.f_2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TypefaceCallbackWithPaint extends f_2 {
    public final TextAppearance appearance;
    public final Context context;
    public final f_2 callback;
    public final TextPaint paint;

    public TypefaceCallbackWithPaint(TextAppearance textAppearance, Context context, TextPaint textPaint, f_2 callback) {
        this.appearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.callback = callback;
    }

    @Override
    public final void s(int reason) {
        callback.s(reason);
    }

    @Override
    public final void t(Typeface typeface, boolean isSynchronous) {
        appearance.applyTextAppearance(context, paint, typeface);
        callback.t(typeface, isSynchronous);
    }
}
