// Stand-in for androidx.fragment.app.FragmentManagerViewModel under its shortened name N_2: whether the state is saved automatically.
package androidx.fragment.app;

import androidx.lifecycle.S_2;

public class N_2 extends S_2 {
    public final boolean stateAutomaticallySaved;

    public N_2(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
