// Stand-in for BottomSheetDialog's edge-to-edge callback (material, not served here): pads the sheet below the status bar while it is expanded.
package sheet;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import compat.WindowInsetsWrapper;

public class EdgeToEdgeCallback extends BottomSheetBehavior.BottomSheetCallback {
    final View sheet;
    final int topInset;
    Window window;

    public EdgeToEdgeCallback(View sheet, WindowInsetsWrapper insets) {
        this.sheet = sheet;
        this.topInset = insets.getTop();
    }

    public void setWindow(Window window) { this.window = window; }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        int top = newState == BottomSheetBehavior.STATE_EXPANDED && bottomSheet.getTop() < topInset ? topInset : 0;
        bottomSheet.setPadding(bottomSheet.getPaddingLeft(), top, bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
    }
}
