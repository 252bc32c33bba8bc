// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog under the name sheet.SheetDialog: a dialog whose content sits in an expanded bottom sheet.
package sheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetDialog extends Dialog {
    public final FrameLayout container;
    public final FrameLayout sheet;
    public final BottomSheetBehavior behavior;
    public EdgeToEdgeCallback edgeToEdgeCallback;

    public SheetDialog(Context context) {
        super(context);
        container = new CoordinatorLayout(context);
        sheet = new FrameLayout(context);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-1, -2);
        params.gravity = Gravity.BOTTOM;
        params.behavior = new BottomSheetBehavior();
        // Unlike BottomSheetDialog, no touch-outside view is added, so a tap above the sheet does
        // not cancel the dialog.
        container.addView(sheet, params);
        behavior = BottomSheetBehavior.from(sheet);
        behavior.L = BottomSheetBehavior.STATE_EXPANDED;
        super.setContentView(container);
    }

    @Override
    public void setContentView(View view) {
        sheet.removeAllViews();
        sheet.addView(view);
    }

    @Override
    public void setContentView(int layoutResId) {
        setContentView(getLayoutInflater().inflate(layoutResId, sheet, false));
    }
}
