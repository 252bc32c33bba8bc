/*
 * Receives the date chosen in a DatePickerDialog and writes it, formatted, into a TextView owned
 * by whoever opened the picker. kind selects the handler, and target must have that handler's cast
 * type or a ClassCastException is thrown on date set. Kinds 0–1 take
 * app.ui.DatePickerClickListener, 2–3 OpenGenerationDatePicker, 4–5 OpenPowerCutDatePicker, 6–7
 * the overview-dialog DatePickerClickListener, 8–9 PowerCutDateClickListener, 10–11
 * SavingDateClickListener, 12–13 DatePickerClickListener2, 14 Battery_info_plant, and any other
 * value Inverter_Info. Kinds 6, 8, 10 and 12 also store the picked moment in milliseconds on the
 * target's details object.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import app.overview.dialogs.DatePickerClickListener2;
import app.overview.dialogs.PowerCutDateClickListener;
import app.overview.dialogs.SavingDateClickListener;
import app.util.UiHelper;

import com.mitalio.connect.activity.Plant.Battery_info_plant;
import com.mitalio.connect.activity.Plant.Inverter_Info;

import java.util.Calendar;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Selects the handler in onDateSet; any value above 14 or below 0 reaches the Inverter_Info
     * handler.
     */
    public final int kind;
    /**
     * Downcast per kind. The activities used by kinds 14 and 15 arrive through this same field, so
     * they must implement View.OnClickListener to be passed in.
     */
    public final View.OnClickListener target;

    public DatePickerListener(View.OnClickListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (kind) {
            case 0:
                // getInstance starts from the current moment and set(year, month, dayOfMonth)
                // replaces only the date fields, so the hour, minute, second and millisecond of
                // the tap remain; month is 0-based, so 0 is January.
                Calendar selectedDatecal = Calendar.getInstance();
                selectedDatecal.set(year, month, dayOfMonth);
                DatePickerListener0(selectedDatecal);
                break;
            case 1:
                Calendar selectedDatecal1 = Calendar.getInstance();
                selectedDatecal1.set(year, month, dayOfMonth);
                DatePickerListener1(selectedDatecal1);
                break;
            case 2:
                Calendar selectedDatecal2 = Calendar.getInstance();
                selectedDatecal2.set(year, month, dayOfMonth);
                DatePickerListener2(selectedDatecal2);
                break;
            case 3:
                Calendar selectedDatecal3 = Calendar.getInstance();
                selectedDatecal3.set(year, month, dayOfMonth);
                DatePickerListener3(selectedDatecal3);
                break;
            case 4:
                Calendar selectedDatecal4 = Calendar.getInstance();
                selectedDatecal4.set(year, month, dayOfMonth);
                DatePickerListener4(selectedDatecal4);
                break;
            case 5:
                Calendar selectedDatecal5 = Calendar.getInstance();
                selectedDatecal5.set(year, month, dayOfMonth);
                DatePickerListener5(selectedDatecal5);
                break;
            case 6:
                Calendar selectedDatecal6 = Calendar.getInstance();
                selectedDatecal6.set(year, month, dayOfMonth);
                DatePickerListener6(selectedDatecal6);
                break;
            case 7:
                Calendar selectedDatecal7 = Calendar.getInstance();
                selectedDatecal7.set(year, month, dayOfMonth);
                DatePickerListener7(selectedDatecal7);
                break;
            case 8:
                Calendar selectedDatecal8 = Calendar.getInstance();
                selectedDatecal8.set(year, month, dayOfMonth);
                DatePickerListener8(selectedDatecal8);
                break;
            case 9:
                Calendar selectedDatecal9 = Calendar.getInstance();
                selectedDatecal9.set(year, month, dayOfMonth);
                DatePickerListener9(selectedDatecal9);
                break;
            case 10:
                Calendar selectedDatecal10 = Calendar.getInstance();
                selectedDatecal10.set(year, month, dayOfMonth);
                DatePickerListener10(selectedDatecal10);
                break;
            case 11:
                Calendar selectedDatecal11 = Calendar.getInstance();
                selectedDatecal11.set(year, month, dayOfMonth);
                DatePickerListener11(selectedDatecal11);
                break;
            case 12:
                Calendar selectedDatecal12 = Calendar.getInstance();
                selectedDatecal12.set(year, month, dayOfMonth);
                DatePickerListener12(selectedDatecal12);
                break;
            case 13:
                Calendar selectedDatecal13 = Calendar.getInstance();
                selectedDatecal13.set(year, month, dayOfMonth);
                DatePickerListener13(selectedDatecal13);
                break;
            case 14:
                Calendar selectedDatecal14 = Calendar.getInstance();
                selectedDatecal14.set(year, month, dayOfMonth);
                DatePickerListener14(selectedDatecal14);
                break;
            // Catches 15 and every value outside 0–14, including negatives.
            default:
                Calendar selectedDatecal15 = Calendar.getInstance();
                selectedDatecal15.set(year, month, dayOfMonth);
                DatePickerListener15(selectedDatecal15);
                break;
        }
    }

    /**
     * Used by both tags that app.ui.DatePickerClickListener creates; only the label changes,
     * nothing is stored.
     */
    private void DatePickerListener0(Calendar selectedDatecal) {
        DatePickerClickListener f = (DatePickerClickListener) target;
        TextView v = f.dateText;
        // UiHelper.setDateText receives the Calendar, the opening screen's format and the label;
        // formatting and display happen there.
        UiHelper.setDateText(selectedDatecal, f.consumption.dateFormat, v);
    }

    private void DatePickerListener1(Calendar selectedDatecal) {
        DatePickerClickListener f = (DatePickerClickListener) target;
        TextView v = f.dateText;
        UiHelper.setDateText(selectedDatecal, f.consumption.dateFormat, v);
    }

    private void DatePickerListener2(Calendar selectedDatecal) {
        // Kinds 2 and 3 read view and generation.dateFormat from OpenGenerationDatePicker, and
        // neither writes a stored value.
        OpenGenerationDatePicker f = (OpenGenerationDatePicker) target;
        TextView v = f.view;
        UiHelper.setDateText(selectedDatecal, f.generation.dateFormat, v);
    }

    private void DatePickerListener3(Calendar selectedDatecal) {
        OpenGenerationDatePicker f = (OpenGenerationDatePicker) target;
        TextView v = f.view;
        UiHelper.setDateText(selectedDatecal, f.generation.dateFormat, v);
    }

    private void DatePickerListener4(Calendar selectedDatecal) {
        OpenPowerCutDatePicker f = (OpenPowerCutDatePicker) target;
        TextView v = f.view;
        UiHelper.setDateText(selectedDatecal, f.cut.dateFormat, v);
    }

    private void DatePickerListener5(Calendar selectedDatecal) {
        OpenPowerCutDatePicker f = (OpenPowerCutDatePicker) target;
        TextView v = f.view;
        UiHelper.setDateText(selectedDatecal, f.cut.dateFormat, v);
    }

    private void DatePickerListener6(Calendar selectedDatecal) {
        // Fully qualified because app.ui has its own DatePickerClickListener, with dateText and
        // consumption instead of target and details.
        app.overview.dialogs.DatePickerClickListener f = (app.overview.dialogs.DatePickerClickListener) target;
        TextView v = f.target;
        UiHelper.setDateText(selectedDatecal, f.details.dateFormat, v);
        // Stores the full millisecond value, including the time of day carried over from onDateSet
        // rather than midnight; a date picked at 14:05 is stored as that date at 14:05 in the
        // default time zone.
        f.details.timestamp = selectedDatecal.getTimeInMillis();
    }

    private void DatePickerListener7(Calendar selectedDatecal) {
        app.overview.dialogs.DatePickerClickListener f = (app.overview.dialogs.DatePickerClickListener) target;
        TextView v = f.target;
        // Kind 7 shares the target type with kind 6 but leaves details.timestamp unchanged.
        UiHelper.setDateText(selectedDatecal, f.details.dateFormat, v);
    }

    private void DatePickerListener8(Calendar selectedDatecal) {
        PowerCutDateClickListener f = (PowerCutDateClickListener) target;
        TextView v = f.dateView;
        UiHelper.setDateText(selectedDatecal, f.details.dateFormat, v);
        f.details.timestamp = selectedDatecal.getTimeInMillis();
    }

    private void DatePickerListener9(Calendar selectedDatecal) {
        PowerCutDateClickListener f = (PowerCutDateClickListener) target;
        TextView v = f.dateView;
        UiHelper.setDateText(selectedDatecal, f.details.dateFormat, v);
    }

    private void DatePickerListener10(Calendar selectedDatecal) {
        SavingDateClickListener f = (SavingDateClickListener) target;
        TextView v = f.dateView;
        UiHelper.setDateText(selectedDatecal, f.details.dateFormat, v);
        // The value goes into sumCC rather than a timestamp field, so readers of sumCC get epoch
        // milliseconds.
        f.details.sumCC = selectedDatecal.getTimeInMillis();
    }

    private void DatePickerListener11(Calendar selectedDatecal) {
        SavingDateClickListener f = (SavingDateClickListener) target;
        TextView v = f.dateView;
        UiHelper.setDateText(selectedDatecal, f.details.dateFormat, v);
    }

    private void DatePickerListener12(Calendar selectedDatecal) {
        DatePickerClickListener2 f = (DatePickerClickListener2) target;
        TextView v = f.view;
        UiHelper.setDateText(selectedDatecal, f.details.dateFormat, v);
        // lastRefreshTime receives the picked date in epoch milliseconds, with the current time of
        // day.
        f.details.lastRefreshTime = selectedDatecal.getTimeInMillis();
    }

    private void DatePickerListener13(Calendar selectedDatecal) {
        DatePickerClickListener2 f = (DatePickerClickListener2) target;
        TextView v = f.view;
        UiHelper.setDateText(selectedDatecal, f.details.dateFormat, v);
    }

    private void DatePickerListener14(Calendar selectedDatecal) {
        Battery_info_plant f = (Battery_info_plant) target;
        TextView v = f.dateText;
        // Battery_info_plant and Inverter_Info hold their own dateFormat, while the other handlers
        // read it from a consumption, generation, cut or details object.
        UiHelper.setDateText(selectedDatecal, f.dateFormat, v);
    }

    private void DatePickerListener15(Calendar selectedDatecal) {
        Inverter_Info f = (Inverter_Info) target;
        TextView v = f.dateOfPurchaseText;
        UiHelper.setDateText(selectedDatecal, f.dateFormat, v);
    }
}
