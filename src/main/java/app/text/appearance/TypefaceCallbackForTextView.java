/*
 * Passes font load results to the L3.b_2 held in the holder's n field unless cancelled is set. A
 * failure offers the fallback typeface given at construction, and a success offers the loaded one.
 * In both cases h(false) runs only when j accepts the typeface.
 */
package app.text.appearance;

import P2.f_2;

import T0.l_2;

import android.graphics.Typeface;

public final class TypefaceCallbackForTextView extends f_2 {
    public boolean cancelled;
    public final Typeface fallbackTypeface;
    public final l_2 textAppearanceHolder;

    public TypefaceCallbackForTextView(l_2 multiCallbackHolder, Typeface fallbackTypeface) {
        this.fallbackTypeface = fallbackTypeface;
        this.textAppearanceHolder = multiCallbackHolder;
    }

    @Override
    public final void s(int reason) {
        if (!this.cancelled) {
            Object payload = textAppearanceHolder.n;
            L3.b_2 target = (L3.b_2) payload;
            if (target.j(this.fallbackTypeface)) {
                target.h(false);
            }
        }
    }

    @Override
    public final void t(Typeface typeface, boolean isSynchronous) {
        if (!this.cancelled) {
            Object payload = textAppearanceHolder.n;
            L3.b_2 target = (L3.b_2) payload;
            if (target.j(typeface)) {
                target.h(false);
            }
        }
    }
}
