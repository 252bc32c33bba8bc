// Stand-in for SideSheetBehavior's post-layout settle runnable (material, not served here): moves the sheet to its state.
package behavior;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SheetRunnable implements Runnable {
    public final SideSheetBehavior sheet;
    public final int state;
    public final int kind;

    public SheetRunnable(SideSheetBehavior sheet, int state, int kind) {
        this.sheet = sheet;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() { sheet.r(state); }
}
