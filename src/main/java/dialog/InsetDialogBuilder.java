/*
 * Builds alert dialogs whose window background is a shape drawable drawn inside margins, both read
 * from the dialog's theme. The constructor resolves a themed context and theme id before the
 * superclass is built. It then reads the four insets, mirrors them for right-to-left layouts, and
 * prepares the background's fill color, elevation overlay and corner radius. buildDialog copies
 * the window's elevation to that background and installs it inside an InsetDrawable. It also adds
 * a touch listener that uses the same insets to tell touches outside the content from touches
 * inside.
 */
package dialog;

import alert.AddLoadDialog;
import alert.AlertBuilder;

import app.base.MultiTypeHolder;

import app.encode.ThemeAttrUtils;

import compat.ViewApiHelper;
import compat.ViewCompatStatics;

import enforce.ThemeChecks;

import overlay.ThemeOverlay;

import res.Styleables;

import shape.FixedCornerSize;
import shape.ShapeBackgroundDrawable;
import shape.ShapeModelBuilder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import themes.ThemedContext;

import java.util.WeakHashMap;

public final class InsetDialogBuilder extends MultiTypeHolder {
    public final ShapeBackgroundDrawable background;
    /**
     * Pixel margins around the dialog background, shared by the window background and the
     * outside-touch check.
     */
    public final Rect insets;

    public InsetDialogBuilder(Context context, int themeResId) {
        super(themedContext(context), dialogThemeId(context, themeResId));
        // value holds the AlertBuilder set up by the superclass; its context carries the theme
        // overlay, so every attribute below is read against it.
        Context dialogContext = ((AlertBuilder) this.value).context;
        Resources.Theme theme = dialogContext.getTheme();
        int[] insetAttrs = Styleables.DIALOG_INSETS;
        ThemeChecks.checkTheme(dialogContext, null, 2130968621, 2132083003);
        ThemeChecks.checkAppearance(dialogContext, null, insetAttrs, 2130968621, 2132083003, new int[0]);
        TypedArray array = dialogContext.obtainStyledAttributes(null, insetAttrs, 2130968621, 2132083003);
        // Styled indices 2, 3, 1 and 0 supply left, top, right and bottom, and each falls back to
        // its own dimension resource when the theme leaves it unset.
        int left = array.getDimensionPixelSize(2, dialogContext.getResources().getDimensionPixelSize(2131165691));
        int top = array.getDimensionPixelSize(3, dialogContext.getResources().getDimensionPixelSize(2131165692));
        int right = array.getDimensionPixelSize(1, dialogContext.getResources().getDimensionPixelSize(2131165690));
        int bottom = array.getDimensionPixelSize(0, dialogContext.getResources().getDimensionPixelSize(2131165689));
        array.recycle();
        // In right-to-left layouts the start and end insets trade places
        if (dialogContext.getResources().getConfiguration().getLayoutDirection() == 1) {
            int swap = right;
            right = left;
            left = swap;
        }
        this.insets = new Rect(left, top, right, bottom);
        TypedValue colorValue = ThemeAttrUtils.getColorValue(2130968876, dialogContext, InsetDialogBuilder.class.getCanonicalName());
        int colorResId = colorValue.resourceId;
        // A color given as a resource reference is resolved through the context; otherwise the
        // attribute's raw data is the color itself.
        int color = colorResId != 0 ? dialogContext.getColor(colorResId) : colorValue.data;
        ShapeBackgroundDrawable backgroundDrawable = new ShapeBackgroundDrawable(dialogContext, null, 2130968621, 2132083003);
        backgroundDrawable.initElevationOverlay(dialogContext);
        backgroundDrawable.setFillColor(ColorStateList.valueOf(color));
        TypedValue typedValue = new TypedValue();
        // Corners are overridden only when the resolved radius has type 5 and is not negative;
        // otherwise the shape keeps the corners from its style.
        theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
        float dimension = typedValue.getDimension(((AlertBuilder) this.value).context.getResources().getDisplayMetrics());
        if (typedValue.type == 5 && dimension >= 0.0F) {
            ShapeModelBuilder builder = backgroundDrawable.drawableState.shapeModel.toBuilder();
            builder.topLeftCorner = new FixedCornerSize(dimension);
            builder.topRightCorner = new FixedCornerSize(dimension);
            builder.bottomRightCorner = new FixedCornerSize(dimension);
            builder.bottomLeftCorner = new FixedCornerSize(dimension);
            backgroundDrawable.setShapeAppearanceModel(builder.build());
        }
        this.background = backgroundDrawable;
    }

    /**
     * Static because it runs inside the super call, before the instance exists. The overlay
     * wrapping is always applied, and a non-zero theme attribute adds a second themed layer on
     * top.
     */
    private static Context themedContext(Context context) {
        TypedValue themeValue = ThemeAttrUtils.getThemeValue(context, 2130969347);
        int overlayResId = themeValue == null ? 0 : themeValue.data;
        Context wrapped = ThemeOverlay.wrap(context, null, 2130968621, 2132083003);
        return overlayResId != 0 ? new ThemedContext(wrapped, overlayResId) : wrapped;
    }

    private static int dialogThemeId(Context context, int themeResId) {
        // Zero means no explicit theme, so the theme attribute is used instead, and that also
        // becomes zero when it does not resolve.
        if (themeResId == 0) {
            TypedValue themeValue = ThemeAttrUtils.getThemeValue(context, 2130969347);
            themeResId = themeValue == null ? 0 : themeValue.data;
        }
        return themeResId;
    }

    @Override
    public final AddLoadDialog buildDialog() {
        AddLoadDialog buildDialog = super.buildDialog();
        Window window = buildDialog.getWindow();
        View decorView = window.getDecorView();
        ShapeBackgroundDrawable drawable = this.background;
        if (drawable != null) {
            WeakHashMap weakHashMap = ViewCompatStatics.viewMap;
            // The background takes the decor view's elevation so that its elevation overlay
            // matches the window.
            drawable.setElevation(ViewApiHelper.getElevation(decorView));
        }
        Rect rect = this.insets;
        window.setBackgroundDrawable(new InsetDrawable(drawable, rect.left, rect.top, rect.right, rect.bottom));
        // The listener gets the same insets so its content bounds line up with where the
        // background is drawn.
        decorView.setOnTouchListener(new OutsideTouchListener(buildDialog, rect));
        return buildDialog;
    }

    public final void setPositiveButton(DialogInterface.OnClickListener onClickListener) {
        AlertBuilder alertBuilder = (AlertBuilder) this.value;
        // The label is always OK; only the listener varies.
        alertBuilder.positiveButtonText = "OK";
        alertBuilder.positiveButtonListener = onClickListener;
    }
}
