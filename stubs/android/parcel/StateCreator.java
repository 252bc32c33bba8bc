// Stand-in for the merged Parcelable creators of material saved states; kind 7 makes SideSheetBehavior's saved state.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import sidesheet.SideSheetSavedState;

public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public StateCreator(int kind) { this.kind = kind; }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) { return new SideSheetSavedState(parcel, loader); }

    @Override
    public Object createFromParcel(Parcel parcel) { return createFromParcel(parcel, null); }

    @Override
    public Object[] newArray(int size) { return new SideSheetSavedState[size]; }
}
