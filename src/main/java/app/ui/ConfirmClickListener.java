/*
 * Handles taps on confirm buttons of several screens, with the behaviour chosen by the mode fixed
 * at construction. Modes 0 to 5 read a start and end date from two text views and write them into
 * the host screen. Modes 2 to 5 also parse the dates into epoch seconds and trigger that screen's
 * reload. Modes 6 and 7 remove one entry and its row view from a host list. Modes 0 to 7 dismiss
 * the dialog held in dialogOrMethod once they succeed. The second constructor sets mode 8, which
 * falls to the default branch: on the first click it finds the named public method(View) on the
 * view's context chain, caches it with its owner in dialogOrMethod and host, and invokes it
 * reflectively.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mitalio.connect.MyDemoApp.DemoActivity.DemoGenration;
import com.mitalio.connect.MyDemoApp.DemoActivity.DemoPowerCut;
import com.mitalio.connect.R;
import com.mitalio.connect.activity.Overview.HomeConsumptionDetails;
import com.mitalio.connect.activity.Overview.PowerCutDetails;
import com.mitalio.connect.activity.Overview.SavingDetails;
import com.mitalio.connect.activity.Overview.SolerGenerationDetails;
import com.mitalio.connect.activity.Plant.Device_Plant_Info;
import com.mitalio.connect.activity.Plant.SolarInfoActivity;
import com.mitalio.connect.model.request.Loads;
import com.mitalio.connect.model.request.SolarPanelDetails;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import f.h_2;
import util.ResponseLogger;

/**
 * mode, first and second never change after construction; dialogOrMethod and host are rewritten
 * only by the lookup in the default branch.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick; the first constructor takes any value, the second fixes 8,
     * and any value outside 0 to 7 takes the reflective branch.
     */
    public final int mode;
    /**
     * The start-date text view in modes 0 to 5, the Loads entry in mode 6, the row view in mode 7,
     * and the view declaring the attribute in mode 8.
     */
    public final Object first;
    /**
     * The end-date text view in modes 0 to 5, the row view in mode 6, the SolarPanelDetails entry
     * in mode 7, and the method name in mode 8; modes 6 and 7 swap the roles of first and second.
     */
    public final Object second;
    /**
     * Holds a Dialog in modes 0 to 7; in mode 8 it starts null and, after the first successful
     * lookup, holds the Method so later clicks skip the search.
     */
    public Object dialogOrMethod;
    /**
     * Cast to a different activity type in each mode; in mode 8 it becomes the context where the
     * method was found and serves as the invoke target.
     */
    public Context host;

    /**
     * Stores the dialog to dismiss after a successful confirm; mode decides which activity type
     * host is cast to, so a mismatched pairing fails with ClassCastException on click.
     */
    public ConfirmClickListener(h_2 context, Object first, Object second, Dialog dialog, int mode) {
        this.mode = mode;
        this.host = context;
        this.first = first;
        this.second = second;
        this.dialogOrMethod = dialog;
    }

    // Handler for android:onClick; the method is looked up on first click
    public ConfirmClickListener(View view, String methodName) {
        // host and dialogOrMethod stay null here and are filled in by the first click's lookup.
        this.mode = 8;
        this.first = view;
        this.second = methodName;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String startText;
        String endText;
        String idSuffix;
        switch (mode) {
            // Modes 0 and 1 copy the two texts into the demo screen's label, joined by " - ",
            // without checking for empty text, then close the dialog.
            case 0:
                startText = ResponseLogger.textOf((TextView) first);
                endText = ResponseLogger.textOf((TextView) second);
                ((DemoGenration) host).txtDate.setText(startText + " - " + endText);
                ((Dialog) dialogOrMethod).dismiss();
                break;
            case 1:
                startText = ResponseLogger.textOf((TextView) first);
                endText = ResponseLogger.textOf((TextView) second);
                ((DemoPowerCut) host).dateText.setText(startText + " - " + endText);
                ((Dialog) dialogOrMethod).dismiss();
                break;
            // Both texts must be non-empty; otherwise a toast is shown and the dialog stays open
            // so the user can pick again.
            case 2:
                startText = ResponseLogger.textOf((TextView) first);
                endText = ResponseLogger.textOf((TextView) second);
                if (!startText.isEmpty() && !endText.isEmpty()) {
                    // The pattern dd-MM-yyyy is parsed in the default time zone, giving local
                    // midnight of that day; SimpleDateFormat is lenient by default, so an
                    // out-of-range day or month rolls over instead of failing.
                    SimpleDateFormat homeDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                    try {
                        // The parsed time in milliseconds is divided by 1000 into whole epoch
                        // seconds, truncating, e.g. 1,700,000,000,500 ms gives startDate
                        // 1,700,000,000.
                        Date firstDate = homeDateFormat.parse(startText);
                        ((HomeConsumptionDetails) host).startDate = firstDate.getTime() / 1000;
                        System.out.println("Today is " + firstDate.getTime());
                        // The end date is parsed in its own try. Once it succeeds, selectedDate is
                        // cleared and reloadData runs, then the label shows both texts joined by a
                        // bare hyphen and the dialog is dismissed.
                        try {
                            Date lastDate = homeDateFormat.parse(endText);
                            ((HomeConsumptionDetails) host).endDate = lastDate.getTime() / 1000;
                            System.out.println("Today is " + lastDate.getTime());
                            ((HomeConsumptionDetails) host).selectedDate = null;
                            ((HomeConsumptionDetails) host).reloadData();
                            Log.e("DateFirstLast", String.valueOf(((HomeConsumptionDetails) host).startDate) + " " + ((HomeConsumptionDetails) host).endDate);
                            ((HomeConsumptionDetails) host).dateText.setText(startText + "-" + endText);
                            ((Dialog) dialogOrMethod).dismiss();
                            // This break leaves the switch from inside the try, so the dialog is
                            // dismissed only when both dates parsed.
                            break;
                        } catch (ParseException e) {
                            // A parse failure of either text is rethrown unchecked and propagates
                            // out of onClick; any field already written stays set.
                            throw new RuntimeException(e);
                        }
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    Toast.makeText(host, "Please select date", Toast.LENGTH_LONG).show();
                }
                break;
            // Follows the same flow as mode 2 for the power-cut screen: it stores rangeStart and
            // rangeEnd, calls loadPowerCuts, and its label uses " - ".
            case 3:
                startText = ResponseLogger.textOf((TextView) first);
                endText = ResponseLogger.textOf((TextView) second);
                if (!startText.isEmpty() && !endText.isEmpty()) {
                    SimpleDateFormat powerCutDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                    try {
                        Date firstDate = powerCutDateFormat.parse(startText);
                        ((PowerCutDetails) host).rangeStart = firstDate.getTime() / 1000;
                        System.out.println("Today is " + firstDate.getTime());
                        try {
                            Date lastDate = powerCutDateFormat.parse(endText);
                            ((PowerCutDetails) host).rangeEnd = lastDate.getTime() / 1000;
                            System.out.println("Today is " + lastDate.getTime());
                            ((PowerCutDetails) host).selectedDate = null;
                            ((PowerCutDetails) host).loadPowerCuts();
                            Log.e("DateFirstLast", String.valueOf(((PowerCutDetails) host).rangeStart) + " " + ((PowerCutDetails) host).rangeEnd);
                            ((PowerCutDetails) host).dateText.setText(startText + " - " + endText);
                            ((Dialog) dialogOrMethod).dismiss();
                            break;
                        } catch (ParseException e) {
                            throw new RuntimeException(e);
                        }
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    Toast.makeText(host, "Please select date", Toast.LENGTH_LONG).show();
                }
                break;
            // For the savings screen, a start text that fails to parse is ignored and startDate
            // keeps its previous value, while an end text that fails still throws.
            case 4:
                startText = ResponseLogger.textOf((TextView) first);
                endText = ResponseLogger.textOf((TextView) second);
                if (!startText.isEmpty() && !endText.isEmpty()) {
                    SimpleDateFormat savingDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                    try {
                        Date firstDate = savingDateFormat.parse(startText);
                        ((SavingDetails) host).startDate = firstDate.getTime() / 1000;
                        System.out.println("Today is " + firstDate.getTime());
                    } catch (ParseException ignored) {
                    }
                    try {
                        Date lastDate = savingDateFormat.parse(endText);
                        ((SavingDetails) host).endDate = lastDate.getTime() / 1000;
                        System.out.println("Today is " + lastDate.getTime());
                        ((SavingDetails) host).selectedDate = null;
                        ((SavingDetails) host).loadSavings();
                        // After logging, the custom-range button is coloured orangy_red and the
                        // day, month and year buttons slate, marking the custom range as the
                        // active one.
                        Log.e("DateFirstLast", String.valueOf(((SavingDetails) host).startDate) + " " + ((SavingDetails) host).endDate);
                        ((SavingDetails) host).dayButton.setTextColor(((SavingDetails) host).getResources().getColor(R.color.slate));
                        ((SavingDetails) host).monthButton.setTextColor(((SavingDetails) host).getResources().getColor(R.color.slate));
                        ((SavingDetails) host).yearButton.setTextColor(((SavingDetails) host).getResources().getColor(R.color.slate));
                        ((SavingDetails) host).customButton.setTextColor(((SavingDetails) host).getResources().getColor(R.color.orangy_red));
                        ((SavingDetails) host).dateText.setText(startText + " - " + endText);
                        ((Dialog) dialogOrMethod).dismiss();
                        break;
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    Toast.makeText(host, "Please select date", Toast.LENGTH_LONG).show();
                }
                break;
            // For the generation screen, stores startTime and endTime and requests that screen's
            // data with the period name "Custom".
            case 5:
                startText = ResponseLogger.textOf((TextView) first);
                endText = ResponseLogger.textOf((TextView) second);
                if (!startText.isEmpty() && !endText.isEmpty()) {
                    ((SolerGenerationDetails) host).getClass();
                    SimpleDateFormat generationDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                    try {
                        Date firstDate = generationDateFormat.parse(startText);
                        ((SolerGenerationDetails) host).startTime = firstDate.getTime() / 1000;
                        System.out.println("Today is " + firstDate.getTime());
                        try {
                            Date lastDate = generationDateFormat.parse(endText);
                            ((SolerGenerationDetails) host).endTime = lastDate.getTime() / 1000;
                            System.out.println("Today is " + lastDate.getTime());
                            ((SolerGenerationDetails) host).selectedDate = null;
                            ((SolerGenerationDetails) host).fetchPeriodData("Custom");
                            Log.e("DateFirstLast", String.valueOf(((SolerGenerationDetails) host).startTime) + " " + ((SolerGenerationDetails) host).endTime);
                            ((SolerGenerationDetails) host).datetext.setText(startText + " - " + endText);
                            ((Dialog) dialogOrMethod).dismiss();
                            break;
                        } catch (ParseException e) {
                            throw new RuntimeException(e);
                        }
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    Toast.makeText(host, "Please select date", Toast.LENGTH_LONG).show();
                }
                break;
            // The row view and its Loads entry are removed together, so the layout and the list
            // change in the same step.
            case 6:
                ((Device_Plant_Info) host).loadsLayout.removeView((View) second);
                ((Device_Plant_Info) host).loads.remove((Loads) first);
                ((Dialog) dialogOrMethod).dismiss();
                break;
            // Removes the panel row and its details entry, then decrements panelCount and shows
            // the new value in panelCountLabel.
            case 7:
                ((SolarInfoActivity) host).panelContainer.removeView((View) first);
                ((SolarInfoActivity) host).panelDetailsList.remove((SolarPanelDetails) second);
                SolarInfoActivity solarInfoActivity = (SolarInfoActivity) host;
                solarInfoActivity.panelCount--;
                ((SolarInfoActivity) host).getClass();
                ((SolarInfoActivity) host).panelCountLabel.setText(String.valueOf(((SolarInfoActivity) host).panelCount));
                ((Dialog) dialogOrMethod).dismiss();
                break;
           default:
                // Walk up the context chain to find a public method(View) with the given name
                if (((Method) dialogOrMethod) == null) {
                    Context context = ((View) first).getContext();
                    while (true) {
                        String methodName = (String) second;
                        if (context != null) {
                            try {
                                // Restricted contexts are skipped. Class.getMethod finds only
                                // public methods, inherited ones included, and throws
                                // NoSuchMethodException when the name is absent, which moves the
                                // walk to the next context.
                                if (!context.isRestricted()) {
                                    Method method = context.getClass().getMethod(methodName, View.class);
                                    if (method != null) {
                                        dialogOrMethod = method;
                                        host = context;
                                        break;
                                    }
                                }
                            } catch (NoSuchMethodException ignored) {
                            }
                            // Only a ContextWrapper has a base context to climb to; any other
                            // context ends the chain with null, which leads to the error branch.
                            if (!(context instanceof ContextWrapper)) {
                                context = null;
                            } else {
                                context = ((ContextWrapper) context).getBaseContext();
                            }
                        } else {
                            // When the chain is exhausted, the error names the method and the
                            // view's class. If the view has an id other than View.NO_ID (-1), it
                            // also names the id's resource entry name.
                            int id = ((View) first).getId();
                            if (id == -1) {
                                idSuffix = "";
                            } else {
                                idSuffix = " with id '" + ((View) first).getContext().getResources().getResourceEntryName(id) + "'";
                            }
                            throw new IllegalStateException(ResponseLogger.concatToBuilder("Could not find method ", methodName, "(View) in a parent or ancestor Context for android:onClick attribute defined on view ").append(((View) first).getClass()).append(idSuffix).toString());
                        }
                    }
                }
                // IllegalAccessException, and any exception thrown inside the handler (wrapped as
                // InvocationTargetException), are both rethrown as IllegalStateException with the
                // cause attached.
                try {
                    ((Method) dialogOrMethod).invoke(host, view);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("Could not execute method for android:onClick", e);
                }
                break;
        }
    }
}
