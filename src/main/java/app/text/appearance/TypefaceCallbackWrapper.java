/*
 * Turns E.b_2 load results into f_2 calls on the given callback. It marks the appearance resolved
 * on both failure and success, so getFont and fetchFont do not load again. On success it stores
 * the typeface restyled with textStyle and reports it with isSynchronous false.
 */
package app.text.appearance;

import P2.f_2;

import android.graphics.Typeface;

public final class TypefaceCallbackWrapper extends E.b_2 {
    public final TextAppearance appearance;
    public final f_2 callback;

    public TypefaceCallbackWrapper(TextAppearance textAppearance, f_2 callback) {
        this.appearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public final void g(int reason) {
        appearance.fontResolved = true;
        callback.s(reason);
    }

    @Override
    public final void h(Typeface typeface) {
        TextAppearance textAppearance = appearance;
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontResolved = true;
        callback.t(textAppearance.typeface, false);
    }
}
