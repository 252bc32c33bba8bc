/*
 * A plain ViewModel without an Application reference that holds one MutableLiveData named state
 * for observers.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class StateViewModel extends ViewModel {

    public final MutableLiveData state = new MutableLiveData<>();

    public StateViewModel() {
        // Created but never stored
        new MutableLiveData<>();
    }
}
