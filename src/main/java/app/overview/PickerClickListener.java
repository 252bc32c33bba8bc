/*
 * Dispatches clicks on the profile edit screen by a fixed selector. Values 0 and 1 both start
 * ProfileEditFragment.launchImagePicker, and any other value puts a new ProfileFragment into a
 * container through an a_2 built from the fragment's manager.
 */
package app.overview;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

public final class PickerClickListener extends Object implements View.OnClickListener {

    /**
     * Set once at construction. ProfileEditFragment passes 0 for the photo view, 1 for the
     * choose-photo text and 2 for the cancel text.
     */
    public final int which;
    public final ProfileEditFragment fragment;

    public PickerClickListener(ProfileEditFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch(this.which) {
            case 0:
                ProfileEditFragment.launchImagePicker(this.fragment);
                break;
            case 1:
                ProfileEditFragment.launchImagePicker(this.fragment);
                break;
            default:
                ProfileFragment profileFragment = new ProfileFragment();
                FragmentManager fragmentManager = this.fragment.T().s();
                a_2 transaction = new a_2(fragmentManager);
                transaction.h(2131362759, profileFragment, (String)null);
                transaction.c((String)null);
                transaction.e(false);
                break;
        }
    }
}
