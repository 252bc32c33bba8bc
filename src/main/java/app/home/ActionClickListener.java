/*
 * Dispatches a view click to one of nine behaviours chosen by the integer given at construction,
 * and casts the stored target to the type that behaviour expects. Values 0 to 7 each have their
 * own case, and any other value falls to the toolbar case. A mismatched action and target
 * therefore fails with a ClassCastException only when the view is clicked. The behaviours include
 * opening a popup at a card's screen position, filling a builder with the savings explanation,
 * starting an activity, lazily creating and showing a picker dialog, and sending dialog-button
 * messages.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import app.overview.OverviewFragment;

import com.mitalio.connect.activity.Plant.DataLoggerInfo;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import k.X0_2;

// Shared click listener; the action selects what kind of target is handled.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chosen once at construction and fixed for the listener's lifetime, so one instance always
     * runs the same case.
     */
    public final int action;
    /**
     * Its runtime type must match the cast in the case that the action selects; no type check is
     * made beforehand.
     */
    public final Object target;

    public ActionClickListener(int action, Object obj) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // getLocationOnScreen fills this two-element array with the card's x and y in
                // screen pixels, and showAtLocation then uses them as the popup position.
                int[] location = new int[2];
                PopupCardViewHolder popupCardViewHolder = (PopupCardViewHolder) this.target;
                View view2 = popupCardViewHolder.card;
                view2.getLocationOnScreen(location);
                // The adapter's callback must be a LayoutInflater or this cast fails. The layout
                // is inflated without a parent, so the popup window becomes its only container.
                View inflate = ((LayoutInflater) popupCardViewHolder.adapter.callback).inflate(2131558556, null, false);
                // -2 is WRAP_CONTENT for both width and height, so the popup sizes itself to the
                // inflated layout.
                PopupWindow popupWindow = new PopupWindow(inflate, -2, -2, false);
                popupWindow.setTouchable(true);
                // Being focusable and outside-touchable lets a tap outside the popup dismiss it.
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                // Gravity 0 applies no gravity, so the x and y are taken as screen coordinates and
                // the popup opens at the card's top-left corner.
                popupWindow.showAtLocation(view2, 0, location[0], location[1]);
                TextView textView = (TextView) inflate.findViewById(2131361927);
                TextView textView2 = (TextView) inflate.findViewById(2131362422);
                return;
            case 1:
                OverviewFragment overviewFragment = (OverviewFragment) this.target;
                FragmentActivity activity = overviewFragment.m();
                e6.f_2 infoDialogBuilder = new e6.f_2(activity);
                // The builder gets the fragment's savings text view, a fixed explanation and two
                // colours from the fragment's resources, and only then are the chained a() calls
                // made.
                infoDialogBuilder.f = overviewFragment.textSavings;
                infoDialogBuilder.e = "Savings are calculated from the date when you created your plant within the app. This is an approximate estimate of your savings and may vary based on the tariff rate you've set. These savings demonstrate substantial progress towards covering the initial investment cost.";
                infoDialogBuilder.h = 48;
                infoDialogBuilder.l = true;
                infoDialogBuilder.s = overviewFragment.s().getColor(2131099789);
                infoDialogBuilder.q = overviewFragment.s().getColor(2131100374);
                infoDialogBuilder.i = true;
                infoDialogBuilder.a().a();
                return;
            case 2:
                FragmentActivity fragmentActivity = (FragmentActivity) this.target;
                // Starts the data-logger info screen as a new activity on top of the target
                // activity.
                fragmentActivity.startActivity(new Intent(fragmentActivity, DataLoggerInfo.class));
                return;
            case 3:
                CountryCodePicker countryCodePicker = (CountryCodePicker) this.target;
                if (countryCodePicker.K) {
                    // The dialog is built only on the first enabled click and stored on the
                    // picker, so later clicks show that same instance.
                    if (countryCodePicker.L == null) {
                        Context context = countryCodePicker.getContext();
                        Y5.d countryPickerDialog = new Y5.d(context);
                        countryPickerDialog.q = countryCodePicker;
                        countryCodePicker.L = countryPickerDialog;
                    }
                    countryCodePicker.L.show();
                    return;
                }
                return;
            case 4:
                com.google.android.material.datepicker.j_2 calendar = (com.google.android.material.datepicker.j_2) this.target;
                com.google.android.material.datepicker.j_2.a_2 selector = calendar.m0;
                com.google.android.material.datepicker.j_2.a_2 yearSelector = com.google.android.material.datepicker.j_2.a_2.YEAR;
                // Swaps YEAR and DAY: a current value of YEAR passes DAY, and DAY passes YEAR. Any
                // other selector value leaves the calendar unchanged.
                if (selector == yearSelector) {
                    calendar.a0(com.google.android.material.datepicker.j_2.a_2.DAY);
                    return;
                } else if (selector == com.google.android.material.datepicker.j_2.a_2.DAY) {
                    calendar.a0(yearSelector);
                    return;
                } else {
                    return;
                }
            case 5:
                ((com.google.android.material.datepicker.l_2) this.target).f0();
                throw null;
            case 6:
                f.d alertDialogHolder = (f.d) this.target;
                Message firstButtonMessage;
                Message message;
                // Only the first button view that matches the clicked view and also has a stored
                // message is used. Message.obtain copies that message, so the stored original
                // stays available for later clicks.
                if (view == alertDialogHolder.i && (firstButtonMessage = alertDialogHolder.k) != null) {
                    message = Message.obtain(firstButtonMessage);
                } else {
                    Message secondButtonMessage;
                    if (view == alertDialogHolder.l && (secondButtonMessage = alertDialogHolder.n) != null) {
                        message = Message.obtain(secondButtonMessage);
                    } else {
                        Message thirdButtonMessage;
                        if (view == alertDialogHolder.o && (thirdButtonMessage = alertDialogHolder.q) != null) {
                            message = Message.obtain(thirdButtonMessage);
                        } else {
                            message = null;
                        }
                    }
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Runs on every click in this case, including clicks on views that match no
                // button.
                alertDialogHolder.E.obtainMessage(1, alertDialogHolder.b).sendToTarget();
                return;
            case 7:
                ((i.a_2) this.target).a();
                return;
            default:
                Toolbar toolbar = (Toolbar) this.target;
                // A null presenter, or one with no expanded item, makes the click a no-op;
                // otherwise the expanded action view is collapsed.
                X0_2 presenter = toolbar.a0;
                j.m_2 expandedItem;
                if (presenter == null) {
                    expandedItem = null;
                } else {
                    expandedItem = presenter.n;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
        }
    }
}
