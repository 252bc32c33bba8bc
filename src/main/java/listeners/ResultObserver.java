package listeners;

import android.util.Log;

import androidx.lifecycle.Observer;

/**
 * Kind 1: PlantDetails' drop-down master lists. ApiResponseCallback2 has already cached them for
 * the edit screens, so the reply is only logged here.
 */
public final class ResultObserver implements Observer {
    public final int kind;

    public ResultObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        Log.d("i", value != null ? "getDropDownMasterList loaded" : "getDropDownMasterList failed");
    }
}
