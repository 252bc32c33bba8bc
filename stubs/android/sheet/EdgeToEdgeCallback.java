// Stand-in for BottomSheetDialog's edge-to-edge callback (material, not served here): pads the sheet below the status bar while it is expanded at the top of the window.
package sheet;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class EdgeToEdgeCallback extends BottomSheetBehavior.BottomSheetCallback {
    final View sheet;
    /** The window insets given at creation; the status bar height is read from the window's current insets. */
    final Object insets;
    Window window;

    public EdgeToEdgeCallback(View sheet, Object insets) {
        this.sheet = sheet;
        this.insets = insets;
    }

    public void setWindow(Window window) { this.window = window; }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        android.view.WindowInsets current = bottomSheet.getRootWindowInsets();
        int topInset = current == null ? 0 : current.getInsets(android.view.WindowInsets.Type.statusBars()).top;
        int top = newState == BottomSheetBehavior.STATE_EXPANDED && bottomSheet.getTop() < topInset ? topInset : 0;
        bottomSheet.setPadding(bottomSheet.getPaddingLeft(), top, bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
    }
}
