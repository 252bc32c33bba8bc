/*
 * Carries a side sheet's state value through a Parcel together with the superclass state.
 * writeToParcel writes the int after the superclass data, and the Parcel constructor reads it back
 * in that same order, so the two must stay in step.
 */
package sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import parcel.StateCreator;

import state.SavedStateBase;

public final class SideSheetSavedState extends SavedStateBase {

    public final int expandedState;
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new StateCreator(7);

    public SideSheetSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        this.expandedState = parcel.readInt();
    }

    public SideSheetSavedState(AbsSavedState superState, SideSheetBehavior behavior) {
        super(superState);
        this.expandedState = behavior.h;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.expandedState);
    }
}
