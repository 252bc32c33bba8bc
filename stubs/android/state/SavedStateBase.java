// Stand-in for androidx.customview.view.AbsSavedState under the name state.SavedStateBase: a saved state that carries its super state.
package state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public abstract class SavedStateBase implements Parcelable {
    public final Parcelable superState;

    protected SavedStateBase(AbsSavedState superState) { this.superState = superState; }

    protected SavedStateBase(Parcel parcel, ClassLoader loader) {
        Parcelable state = parcel.readParcelable(loader);
        this.superState = state != null ? state : AbsSavedState.EMPTY_STATE;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) { out.writeParcelable(superState, flags); }
}
