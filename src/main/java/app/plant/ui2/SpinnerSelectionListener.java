/*
 * Shared item-selection listener whose action code also decides what the target object is. Action
 * 0 expects an OrientationObserver and stores the chosen orientation on its activity. Action 1
 * expects a ListPopup and shows its drop-down list's selection, and any other code forwards the
 * position to a SearchView. A target of another class makes the cast throw ClassCastException.
 */
package app.plant.ui2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.mitalio.connect.R;
import popup.ListPopup;
import popup.PopupListView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int action;

    public final Object target;

    public SpinnerSelectionListener(final int action, final Object target) {
        this.action  = action;
        this.target = target;
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        switch (this.action) {
            case 0: {
                ((TextView) adapterView.getChildAt(0)).setTextColor(((OrientationObserver) this.target).activity.getResources().getColor(R.color.color_EC008C));
                final String screenOrientation = adapterView.getItemAtPosition(position).toString();
                ((OrientationObserver) this.target).activity.orientation=( screenOrientation);
                break;
            }
            case 1: {
                // A position of -1 leaves the list untouched, as does a popup whose drop-down list
                // is still null.
                if (position != -1) {
                    final PopupListView dropDownList = ((ListPopup) this.target).dropDownList;
                    if (dropDownList != null) {
                        dropDownList.setListSelectionHidden(false);
                    }
                    break;
                }
                break;
            }
            default: {
                ((SearchView) this.target).onItemSelected(position);
                break;
            }
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
