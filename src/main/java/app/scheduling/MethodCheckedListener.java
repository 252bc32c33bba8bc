/*
 * Reacts to a change in the cleaning-method radio group by storing the checked button's label in
 * the fragment and, by the checked id, showing or hiding the fragment's free-text method field.
 */
package app.scheduling;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.view.View;

import com.mitalio.connect.R;

public final class MethodCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final SolarCleaningFragment fragment;

    public MethodCheckedListener(SolarCleaningFragment solarCleaningFragment) {
        this.fragment = solarCleaningFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i10) {
        // The label is stored for every id, even ones the switch ignores; the fragment later sends
        // it joined with the free-text field's content.
        String charSequence = ((RadioButton) radioGroup.findViewById(i10)).getText().toString();
        SolarCleaningFragment solarCleaningFragment = this.fragment;
        solarCleaningFragment.selectedMethod = charSequence;
        // only one option shows the free-text field; the known others hide it
        if (i10 != R.id.chemicalOther) {
            switch (i10) {
                case R.id.chemical /* 2131363077 */:
                case R.id.dryCloth /* 2131363078 */:
                case R.id.duster /* 2131363079 */:
                case 2131363081:
                case 2131363082:
                case 2131363083:
                    break;
                // Only this case makes the field visible; ids outside the switch return early and
                // leave its visibility as it was.
                case 2131363080:
                    solarCleaningFragment.cleaningMethodOther.setVisibility(View.VISIBLE);
                    return;
                default:
                    return;
            }
        }
        // Reached for R.id.chemicalOther and for the listed case ids that break out of the switch.
        solarCleaningFragment.cleaningMethodOther.setVisibility(View.GONE);
    }
}
