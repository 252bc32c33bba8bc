/*
 * Loads text styling from a style resource and applies it to a TextPaint. The constructor reads
 * size, color, shadow, font and letter spacing once. The typeface is resolved lazily: from the
 * font resource if it loads, else from the family name, else from the family type code.
 * updateDrawState and updateMeasureState apply whatever is ready at once and, when the font is not
 * already available, fetch it and reapply it later through TypefaceCallbackWithPaint. The typeface
 * and fontResolved fields are shared with TypefaceCallbackWrapper, which fills them when an
 * asynchronous load ends.
 */
package app.text.appearance;

import E.m_2;

import P2.f_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

public final class TextAppearance {
    public final ColorStateList textColor;
    public float textSize;
    public final String fontFamilyName;
    public final float letterSpacing;
    public final int fontFamilyType;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean hasLetterSpacing;
    public final int fontResourceId;
    public final int textStyle;
    public Typeface typeface;
    public boolean fontResolved = false;

    public TextAppearance(Context context, int styleResId) {
        // Attribute indexes refer to positions in t3.a_2.E; missing values default to size 0,
        // style 0 and family type 1.
        TypedArray attributes = context.obtainStyledAttributes(styleResId, t3.a_2.E);
        this.textSize = attributes.getDimension(0, 0.0f);
        this.textColor = N2.a_2.l(context, attributes, 3);
        N2.a_2.l(context, attributes, 4);
        N2.a_2.l(context, attributes, 5);
        this.textStyle = attributes.getInt(2, 0);
        this.fontFamilyType = attributes.getInt(1, 1);
        // Index 12 is preferred when the style sets it, otherwise index 10 supplies both the font
        // resource id and the family name.
        int fontIndex = attributes.hasValue(12) ? 12 : 10;
        this.fontResourceId = attributes.getResourceId(fontIndex, 0);
        this.fontFamilyName = attributes.getString(fontIndex);
        attributes.getBoolean(14, false);
        this.shadowColor = N2.a_2.l(context, attributes, 6);
        this.shadowDx = attributes.getFloat(7, 0.0f);
        this.shadowDy = attributes.getFloat(8, 0.0f);
        this.shadowRadius = attributes.getFloat(9, 0.0f);
        attributes.recycle();
        int[] letterSpacingAttrs = t3.a_2.t;
        TypedArray letterSpacingAttributes = context.obtainStyledAttributes(styleResId, letterSpacingAttrs);
        // hasLetterSpacing records whether spacing was given at all, so applyTextAppearance leaves
        // the paint's spacing untouched when it was not.
        this.hasLetterSpacing = letterSpacingAttributes.hasValue(0);
        this.letterSpacing = letterSpacingAttributes.getFloat(0, 0.0f);
        letterSpacingAttributes.recycle();
    }

    /**
     * Keeps any existing typeface. Otherwise it tries the family name, then maps the type code: 1
     * to sans serif, 2 to serif, 3 to monospace, and any other value to the default. The result is
     * restyled with textStyle; for example, type 2 with style 1 becomes Typeface.create(SERIF, 1).
     */
    public final void ensureTypeface() {
        if (this.typeface == null) {
            String str = this.fontFamilyName;
            int style = this.textStyle;
            if (str != null) {
                this.typeface = Typeface.create(str, style);
            }
        }
        if (this.typeface == null) {
            int familyType = this.fontFamilyType;
            if (familyType != 1) {
                if (familyType != 2) {
                    if (familyType != 3) {
                        this.typeface = Typeface.DEFAULT;
                    } else {
                        this.typeface = Typeface.MONOSPACE;
                    }
                } else {
                    this.typeface = Typeface.SERIF;
                }
            } else {
                this.typeface = Typeface.SANS_SERIF;
            }
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    /**
     * Runs the load only until fontResolved is set, so later calls return the stored typeface.
     * Resource failures are swallowed, and ensureTypeface then supplies a fallback.
     */
    public final Typeface getFont(Context context) {
        if (!this.fontResolved) {
            if (!context.isRestricted()) {
                try {
                    Typeface loaded = m_2.a(context, this.fontResourceId);
                    // A null load clears any earlier typeface, which lets ensureTypeface rebuild
                    // it from the name or the type code.
                    this.typeface = loaded;
                    if (loaded != null) {
                        this.typeface = Typeface.create(loaded, this.textStyle);
                    }
                } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
                } catch (Exception e) {
                    Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
                }
            }
            ensureTypeface();
            this.fontResolved = true;
        }
        return this.typeface;
    }

    public final void fetchFont(Context context, f_2 callback) {
        if (isFontCached(context)) {
            getFont(context);
        } else {
            ensureTypeface();
        }
        int resId = this.fontResourceId;
        // A resource id of 0 means no font resource, so the current typeface is final and is
        // reported synchronously.
        if (resId == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            callback.t(this.typeface, true);
            return;
        }
        try {
            E.b_2 fontCallback = new TypefaceCallbackWrapper(this, callback);
            // Restricted contexts cannot load font resources
            if (context.isRestricted()) {
                // Restricted contexts skip loading and report -4 through the wrapper's a().
                fontCallback.a(-4);
            } else {
                m_2.b(context, resId, new TypedValue(), 0, fontCallback, false, false);
            }
        } catch (Resources.NotFoundException ignored) {
            // A missing resource reports reason 1 and other failures report -3; both mark the font
            // resolved so no retry follows.
            this.fontResolved = true;
            callback.s(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            this.fontResolved = true;
            callback.s(-3);
        }
    }

    /**
     * True only when m_2.b returns a typeface for the resource without a callback; it is false for
     * id 0 or a restricted context.
     */
    public final boolean isFontCached(Context context) {
        Typeface loaded = null;
        int resId = this.fontResourceId;
        if (resId != 0) {
            if (!context.isRestricted()) {
                loaded = m_2.b(context, resId, new TypedValue(), 0, null, false, true);
            }
        }
        return loaded != null;
    }

    public final void updateDrawState(Context context, TextPaint textPaint, f_2 callback) {
        updateMeasureState(context, textPaint, callback);
        // Colors are picked for the paint's current drawableState, falling back to each list's
        // default color when no state matches.
        textPaint.setColor(textColor != null ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor()) : -16777216);
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor != null ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor()) : 0);
    }

    public final void updateMeasureState(Context context, TextPaint textPaint, f_2 callback) {
        // When the font is immediately available it is applied directly. Otherwise the fallback is
        // applied now, and the fetched font replaces it when the callback fires.
        if (isFontCached(context)) {
            applyTextAppearance(context, textPaint, getFont(context));
        } else {
            ensureTypeface();
            applyTextAppearance(context, textPaint, typeface);
            fetchFont(context, new TypefaceCallbackWithPaint(this, context, textPaint, callback));
        }
    }

    public final void applyTextAppearance(Context context, TextPaint textPaint, Typeface typeface) {
        // T0.f_2.i may return a typeface adjusted for the configuration; null keeps the given one.
        Typeface adjusted = T0.f_2.i(context.getResources().getConfiguration(), typeface);
        if (adjusted != null) {
            typeface = adjusted;
        }
        textPaint.setTypeface(typeface);
        // Style bits the typeface lacks are emulated with fake bold and skew
        int style = (~typeface.getStyle()) & this.textStyle;
        textPaint.setFakeBoldText((style & 1) != 0);
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
