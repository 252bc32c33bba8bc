/*
 * Static helpers for a dashboard slider: they fill a page's views from a SliderUtils snapshot,
 * show a bottom confirm dialog, start the login screen, and format, hash and validate strings. The
 * three updateAnimationFlow methods share one pattern: find views by id under the given parent,
 * set labels and state icons, then parse several numeric fields inside a try so that any malformed
 * value logs and skips the flow step, and finally match the flow code to show or hide progress
 * bars and layouts. Nothing is kept between calls except the two public static fields, so each
 * call works only from its arguments, the views it changes and the application's static context.
 */
package app.slider;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.listeners.DialogClickListener;

import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.activity.LoginSingUpActivity;
import com.mitalio.connect.model.response.SliderUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Declared abstract although every member is static, so it cannot be instantiated directly and its
 * members are reached through the class name.
 */
public abstract class SliderViewHelper {

    /**
     * Fallback returned by parseIntOrZero when a string does not parse; a caller cannot tell it
     * apart from a real "0".
     */
    public static final int ZERO = 0;

    /**
     * Twelve resource ids kept in a fixed order; the array is public and its elements can be
     * changed in place, and such a change is seen by every reader.
     */
    public static final int[] colorResIds = {
            2131100375, 2131099732,
            2131099787, 2131100329,
            2131100365, 2131100344,
            2131099686, 2131099788,
            2131100330, 2131099733,
            2131100356, 2131100343,
    };

    /**
     * Picks one of five battery drawables for the battery icon under parent, in steps of 20: 35
     * falls in (20, 40] and gets the second drawable, 100 gets the fifth. The ranges cover every
     * int, so a negative reading takes the first and some drawable is always set. The activity
     * argument serves only as the source of the drawables.
     */
    public static void updateBatteryIcon(final View parent, int batteryVal, FragmentActivity resources) {

        ImageView batteryIcon = (ImageView) parent.findViewById(2131361833);

        // Upper bounds are inclusive: exactly 20 takes this branch and 21 the next one.
        if (batteryVal <= 20) {
            batteryIcon.setImageDrawable(resources.getDrawable(2131231522));
        } else if (batteryVal > 20 && batteryVal <= 40) {
            batteryIcon.setImageDrawable(resources.getDrawable(2131231523));
        } else if (batteryVal > 40 && batteryVal <= 60) {
            batteryIcon.setImageDrawable(resources.getDrawable(2131231525));
        } else if (batteryVal > 60 && batteryVal <= 80) {
            batteryIcon.setImageDrawable(resources.getDrawable(2131231526));
        } else if (batteryVal > 80) {
            batteryIcon.setImageDrawable(resources.getDrawable(2131231527));
        }
    }

    /**
     * Starts LoginSingUpActivity as the root of a fresh task.
     */
    public static void navigateToLogin(Context context) {
        final Intent homeScreenIntent = new Intent(context, LoginSingUpActivity.class);
        // NEW_TASK lets a non-activity context start it, and together with CLEAR_TASK every
        // activity already in that task is finished, so Back cannot return to the screens left
        // behind.
        homeScreenIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(homeScreenIntent);
    }

    /**
     * Returns the lowercase hex MD5 of the string's UTF-8 bytes, 32 characters long; on either
     * checked exception it logs and returns null, so callers must handle null. A null argument is
     * not caught and throws NullPointerException from getBytes.
     */
    public static String md5(final String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest
                    .getInstance("MD5");
            // The charset is named so the same text gives the same hash whatever the device's
            // default charset is.
            digest.update(s.getBytes("UTF-8"));
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // The & binds before the |: masking with 0xFF turns the signed byte into 0 to 255,
                // and OR-ing 0x100 forces three hex digits, so substring(1, 3) keeps exactly two
                // with a leading zero. Byte 0x0A gives 0x10A, "10a", then "0a"; byte -1 gives
                // 0x1FF, "1ff", then "ff". The 16 digest bytes therefore always give 32
                // characters.
                hexString.append(Integer.toHexString(0xFF & messageDigest[i] | 0x100).substring(1, 3));
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            Log.e("f", "Error on md5 conversion algorithm  " + e.getMessage());
        } catch (UnsupportedEncodingException e) {
            Log.e("f", "Error on md5 conversion algorithm  " + e.getMessage());
        }
        // Reached only after one of the catches has logged.
        return null;
    }

    /**
     * Writes the home load, grid voltage, inverter model and logger id into their labels, sets the
     * battery status text and grid icon, then shows or hides three progress bars and three layouts
     * for the flow codes "6.1" to "6.5". Every view is looked up under parent by id on each call,
     * so parent must contain all of them, and the only state carried between calls is what earlier
     * calls left on the views.
     */
    public static void updateAnimationFlow6(final View parent, SliderUtils dashboData) {
        ProgressBar progressBarLeft = (ProgressBar) parent.findViewById(2131362128);
        ProgressBar progressBarRight = (ProgressBar) parent.findViewById(2131362133);
        ProgressBar progressBarBattery = (ProgressBar) parent.findViewById(2131362134);
        View layMyHome = parent.findViewById(2131362129);
        View layGridHome = parent.findViewById(2131362132);
        View layBatteryHome = parent.findViewById(2131362131);
        ImageView icon_grid = (ImageView) parent.findViewById(2131362030);
        ImageView img_grid = (ImageView) parent.findViewById(2131362006);
        ImageView img_battery = (ImageView) parent.findViewById(2131361833);
        TextView textView_my_home = (TextView) parent.findViewById(2131362130);
        TextView textView_grid_voltage = (TextView) parent.findViewById(2131362127);
        TextView textView_battery = (TextView) parent.findViewById(2131362135);
        TextView textView_model_val = (TextView) parent.findViewById(2131362060);
        TextView textView_model = (TextView) parent.findViewById(2131362077);

        // The home label gets a DialogClickListener built with 14, the parent and the label
        // itself; it is set again on every call, replacing the earlier listener.
        textView_my_home.setOnClickListener(new DialogClickListener(14, parent, textView_my_home, false));


        // Getter values are concatenated as returned: a consumption of "1.2" gives "Home \n1.2
        // kW", and a null getter shows the text "null" in its place.
        textView_my_home.setText("Home " + "\n" + dashboData.getConsumptionValue() + " kW");
        textView_grid_voltage.setText("Grid Voltage " + "\n" + dashboData.getInput_voltage() + " V");
        textView_model_val.setText(dashboData.getInverterModel());
        textView_model.setText("Data Logger SN: " + dashboData.getDeviceId());

        // A discharge of 1.0 or less is treated as charging and the time to charge is shown; above
        // 1.0 the available backup time is shown instead. Both times are read as "hours:minutes".
        try {
            Double dischargeVal = Double.parseDouble(dashboData.getDischarge());
            if (dischargeVal <= 1.0) {
                // "0:0" means nothing is left to charge; any other value is split on the colon.
                if (dashboData.getTime_remaining_for_charging().equals("0:0")) {
                    textView_battery.setText("( Full Charged )");
                } else {
                    String str[] = dashboData.getTime_remaining_for_charging().split(":");
                    // A value with no colon yields one part, and the label is then left unchanged.
                    if (str.length >= 2) {
                        // "0:40" gives "( 40 min to charge )" and "1:25" gives "( 1 Hour 25 min to
                        // charge )", each under a "Charging" line.
                        if (str[0].equals("0")) {
                            textView_battery.setText("Charging" + "\n" + "( " + str[1] + " min to charge )");
                        } else {
                            textView_battery.setText("Charging" + "\n" + "( " + str[0] + " Hour " + str[1] + " min to charge )");
                        }

                    }
                }
            } else {
                // "2:15" gives "Discharging\n( 2 Hour 15 Min remaining )". A backup value without
                // a colon throws ArrayIndexOutOfBoundsException on str[1], which the catch below
                // logs, so the label keeps its old text.
                String str[] = dashboData.getAvailable_backup().split(":");
                if (str[0].equals("0")) {
                    textView_battery.setText("Discharging" + "\n" + "( " + str[1] + " Min remaining )");
                } else {
                    textView_battery.setText("Discharging" + "\n" + "( " + str[0] + " Hour " + str[1] + " Min remaining )");
                }

            }
        } catch (Exception ex) {
            // A null or non-numeric discharge throws from parseDouble and lands here; only the
            // battery label is skipped and the rest of the method still runs.
            Log.d("Exception", ex.getMessage());
        }
        // "0" and "1" choose between two drawables, and any other state leaves the grid image as
        // it was. This check sits outside the try, so the state is expected to be non-null.
        if (dashboData.getGrid_state().equals("0")) {
            img_grid.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231446));
        } else if (dashboData.getGrid_state().equals("1")) {
            img_grid.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231416));
        }

        // Nothing parsed here is kept, and the inverter state getter's result is ignored. A null
        // charging current throws just like a malformed one and jumps to the catch before any
        // visibility changes.
        try {
            // The values are only parsed so that malformed data skips the flow update
            Double.valueOf(dashboData.getCharging_current());


            // Inverter and grid CT currents may be null and are then not checked; when present
            // they must parse as numbers.
            if (dashboData.getInverterCurrent() != null) {
                Double.parseDouble(dashboData.getInverterCurrent());
            }
            if (dashboData.getGrid_CT_Current() != null) {
                Double.parseDouble(dashboData.getGrid_CT_Current());
            }
            Double.parseDouble(dashboData.getDischarge());
            dashboData.getInverter_State();

            // The flow checks are separate ifs rather than else-if; the codes are distinct so at
            // most one matches, and an unknown code leaves every bar and layout as the previous
            // call left it.
            if (dashboData.getAnimationFlow().equals("6.1")) {
                // 6.1: no bars, all three layouts shown, and the grid and battery icons get the
                // same drawable.
                progressBarLeft.setVisibility(View.GONE);
                progressBarRight.setVisibility(View.GONE);
                progressBarBattery.setVisibility(View.GONE);
                layMyHome.setVisibility(View.VISIBLE);
                layGridHome.setVisibility(View.VISIBLE);
                layBatteryHome.setVisibility(View.VISIBLE);
                icon_grid.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231417));
                img_battery.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231417));
            }


            // 6.2: right and battery bars shown, with only the home layout visible.
            if (dashboData.getAnimationFlow().equals("6.2")) {
                progressBarLeft.setVisibility(View.GONE);
                progressBarRight.setVisibility(View.VISIBLE);
                progressBarBattery.setVisibility(View.VISIBLE);
                layMyHome.setVisibility(View.VISIBLE);
                layGridHome.setVisibility(View.GONE);
                layBatteryHome.setVisibility(View.GONE);
                icon_grid.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231416));
                img_battery.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231416));
            }

            // 6.3: left and right bars with only the battery layout; the grid and battery icons
            // get different drawables.
            if (dashboData.getAnimationFlow().equals("6.3")) {
                progressBarLeft.setVisibility(View.VISIBLE);
                progressBarRight.setVisibility(View.VISIBLE);
                progressBarBattery.setVisibility(View.GONE);
                layMyHome.setVisibility(View.GONE);
                layGridHome.setVisibility(View.GONE);
                layBatteryHome.setVisibility(View.VISIBLE);
                icon_grid.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231416));
                img_battery.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231417));
            }

            // 6.4: all three bars shown with the battery bar turned 180 degrees, and no layouts.
            if (dashboData.getAnimationFlow().equals("6.4")) {
                progressBarLeft.setVisibility(View.VISIBLE);
                progressBarRight.setVisibility(View.VISIBLE);
                progressBarBattery.setVisibility(View.VISIBLE);
                // Turning the bar 180 degrees draws its animation in the opposite direction.
                progressBarBattery.setRotation(180);
                layBatteryHome.setVisibility(View.GONE);
                layMyHome.setVisibility(View.GONE);
                layGridHome.setVisibility(View.GONE);
                icon_grid.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231416));
                img_battery.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231416));
            }

            // 6.5: left and battery bars, the battery bar reversed, and only the grid layout
            // shown.
            if (dashboData.getAnimationFlow().equals("6.5")) {
                progressBarLeft.setVisibility(View.VISIBLE);
                progressBarRight.setVisibility(View.GONE);
                progressBarBattery.setVisibility(View.VISIBLE);
                progressBarBattery.setRotation(180);
                layBatteryHome.setVisibility(View.GONE);
                layMyHome.setVisibility(View.GONE);
                layGridHome.setVisibility(View.VISIBLE);
                icon_grid.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231417));
                img_battery.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231416));
            }

        } catch (Exception ex) {
            Log.d("Exception", ex.getMessage());
        }

    }

    /**
     * Same steps and view ids as the flow-6 method, with these differences: the home label shows
     * plain "Home" when the mapping protocol is "BITWISE", no click listener is set, icons are set
     * by resource id, the unit state is read instead of the inverter state, and the codes are
     * "7.1" to "7.4" plus "10".
     */
    public static void updateAnimationFlow7(final View parent, SliderUtils dashboData) {
        ProgressBar progressBarLeft = (ProgressBar) parent.findViewById(2131362128);
        ProgressBar progressBarRight = (ProgressBar) parent.findViewById(2131362133);
        ProgressBar progressBarBattery = (ProgressBar) parent.findViewById(2131362134);
        View layMyHome = parent.findViewById(2131362129);
        View layGridHome = parent.findViewById(2131362132);
        View layBatteryHome = parent.findViewById(2131362131);
        ImageView icon_grid = (ImageView) parent.findViewById(2131362030);
        ImageView img_grid = (ImageView) parent.findViewById(2131362006);
        ImageView img_battery = (ImageView) parent.findViewById(2131361833);
        TextView textView_my_home = (TextView) parent.findViewById(2131362130);
        TextView textView_grid_voltage = (TextView) parent.findViewById(2131362127);
        TextView textView_battery = (TextView) parent.findViewById(2131362135);
        TextView textView_model_val = (TextView) parent.findViewById(2131362060);
        TextView textView_model = (TextView) parent.findViewById(2131362077);


        // equals is called on the protocol value, so it is expected to be non-null; any protocol
        // other than "BITWISE" shows the consumption in kW.
        if (dashboData.getMappingProtocol().equals("BITWISE")) {
            textView_my_home.setText("Home");
            // Clears all four compound drawables so only the word remains on the label.
            textView_my_home.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            textView_my_home.setText("Home " + "\n" + dashboData.getConsumptionValue() + " kW");

        }

        textView_grid_voltage.setText("Grid Voltage " + "\n" + dashboData.getInput_voltage() + " V");
        textView_model_val.setText(dashboData.getInverterModel());
        textView_model.setText("Data Logger SN: " + dashboData.getDeviceId());

        // Battery text follows the same rules as the flow-6 method: a discharge of at most 1.0
        // shows the charging time, otherwise the backup time, and "0:0" gives "( Full Charged )".
        try {
            Double dischargeVal = Double.parseDouble(dashboData.getDischarge());
            if (dischargeVal <= 1.0) {
                if (dashboData.getTime_remaining_for_charging().equals("0:0")) {
                    textView_battery.setText("( Full Charged )");
                } else {
                    String str[] = dashboData.getTime_remaining_for_charging().split(":");
                    if (str.length >= 2) {
                        if (str[0].equals("0")) {
                            textView_battery.setText("Charging" + "\n" + "( " + str[1] + " min to charge )");
                        } else {
                            textView_battery.setText("Charging" + "\n" + "( " + str[0] + " Hour " + str[1] + " min to charge )");
                        }

                    }
                }
            } else {
                // A backup value without a colon throws on str[1]; the catch logs it and the label
                // keeps its text.
                String str[] = dashboData.getAvailable_backup().split(":");
                if (str[0].equals("0")) {
                    textView_battery.setText("Discharging" + "\n" + "( " + str[1] + " Min remaining )");
                } else {
                    textView_battery.setText("Discharging" + "\n" + "( " + str[0] + " Hour " + str[1] + " Min remaining )");
                }

            }
        } catch (Exception ex) {
            Log.d("Exception", ex.getMessage());
        }
        // As in the flow-6 method, only "0" and "1" change the grid image, and this check runs
        // outside the try.
        if (dashboData.getGrid_state().equals("0")) {
            img_grid.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231446));
        } else if (dashboData.getGrid_state().equals("1")) {
            img_grid.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231416));
        }

        // Parse results are discarded as in the flow-6 method, so any failure skips every flow
        // branch below.
        try {
            // The values are only parsed so that malformed data skips the flow update
            Double.valueOf(dashboData.getCharging_current());


            if (dashboData.getInverterCurrent() != null) {
                Double.parseDouble(dashboData.getInverterCurrent());
            }
            if (dashboData.getGrid_CT_Current() != null) {
                Double.parseDouble(dashboData.getGrid_CT_Current());
            }
            Double.parseDouble(dashboData.getDischarge());
            dashboData.getUnitState();

            // 7.1 to 7.4 set the same visibility as 6.1 to 6.4, but they apply icons with
            // setBackgroundResource instead of loading drawables from the application context.
            if (dashboData.getAnimationFlow().equals("7.1")) {
                progressBarLeft.setVisibility(View.GONE);
                progressBarRight.setVisibility(View.GONE);
                progressBarBattery.setVisibility(View.GONE);
                layMyHome.setVisibility(View.VISIBLE);
                layGridHome.setVisibility(View.VISIBLE);
                layBatteryHome.setVisibility(View.VISIBLE);
                icon_grid.setBackgroundResource(2131231417);
                img_battery.setBackgroundResource(2131231417);
            }


            if (dashboData.getAnimationFlow().equals("7.2")) {
                progressBarLeft.setVisibility(View.GONE);
                progressBarRight.setVisibility(View.VISIBLE);
                progressBarBattery.setVisibility(View.VISIBLE);
                layMyHome.setVisibility(View.VISIBLE);
                layGridHome.setVisibility(View.GONE);
                layBatteryHome.setVisibility(View.GONE);
                icon_grid.setBackgroundResource(2131231416);
                img_battery.setBackgroundResource(2131231416);
            }

            if (dashboData.getAnimationFlow().equals("7.3")) {
                progressBarLeft.setVisibility(View.VISIBLE);
                progressBarRight.setVisibility(View.VISIBLE);
                progressBarBattery.setVisibility(View.GONE);
                layMyHome.setVisibility(View.GONE);
                layGridHome.setVisibility(View.GONE);
                layBatteryHome.setVisibility(View.VISIBLE);
                icon_grid.setBackgroundResource(2131231416);
                img_battery.setBackgroundResource(2131231417);
            }

            if (dashboData.getAnimationFlow().equals("7.4")) {
                progressBarLeft.setVisibility(View.VISIBLE);
                progressBarRight.setVisibility(View.VISIBLE);
                progressBarBattery.setVisibility(View.VISIBLE);
                progressBarBattery.setRotation(180);
                layBatteryHome.setVisibility(View.GONE);
                layMyHome.setVisibility(View.GONE);
                layGridHome.setVisibility(View.GONE);
                icon_grid.setBackgroundResource(2131231416);
                img_battery.setBackgroundResource(2131231416);
            }

            // 10: no bars and all three layouts shown, with the layouts' own backgrounds replaced;
            // home and grid share one drawable and battery gets another.
            if (dashboData.getAnimationFlow().equals("10")) {
                progressBarLeft.setVisibility(View.GONE);
                progressBarRight.setVisibility(View.GONE);
                progressBarBattery.setVisibility(View.GONE);
                layMyHome.setVisibility(View.VISIBLE);
                layGridHome.setVisibility(View.VISIBLE);
                layBatteryHome.setVisibility(View.VISIBLE);
                // This is the only branch in the method that changes the layout backgrounds.
                layMyHome.setBackgroundResource(2131231659);
                layGridHome.setBackgroundResource(2131231659);
                layBatteryHome.setBackgroundResource(2131231660);
                icon_grid.setBackgroundResource(2131231417);
                img_battery.setBackgroundResource(2131231417);
            }


        } catch (Exception ex) {
            Log.d("Exception", ex.getMessage());
        }

    }

    /**
     * Shows a full-width dialog with no title, pinned to the bottom of the screen, with an OK
     * label and a cancel label. Each label gets a DialogButtonListener with the dialog, the
     * context and 1 or 0 to tell the two apart. The method returns right after showing, so the
     * choice is handled only inside those listeners.
     */
    public static void showConfirmDialog(final Context context) {
        final Dialog dialog = new Dialog(context);
        // A transparent window background means only the inflated layout draws a background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Back presses and taps outside are both ignored, so the dialog closes only when code
        // dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The title feature must be requested before setContentView; Android throws if a feature
        // is requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131558520);
        TextView txt_ok = (TextView) dialog.findViewById(2131362124);
        TextView txt_cancel = (TextView) dialog.findViewById(2131361907);
        txt_cancel.setOnClickListener(new DialogButtonListener(dialog, context, 0));
        txt_ok.setOnClickListener(new DialogButtonListener(dialog, context, 1));
        dialog.show();
        // Sizing is applied after show so the window spans the full width and wraps its content's
        // height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Drives the four-node diagram for flow codes in families 1, 2 and 3: the grid and solar icons
     * follow their states, then four progress bars and four layouts are set by the part after the
     * dot. The grid, grid power and battery image ids match those in the flow-6 and flow-7
     * methods, while the bars and layouts use different ids.
     */
    public static void updateAnimationFlow1To3(final View parent, SliderUtils dashboData) {
        ProgressBar progressBarLeft = (ProgressBar) parent.findViewById(2131362303);
        ProgressBar progressBarRight = (ProgressBar) parent.findViewById(2131362008);
        ProgressBar progressBarTopLeft = (ProgressBar) parent.findViewById(2131362076);
        ProgressBar progressBarTopRight = (ProgressBar) parent.findViewById(2131362072);
        ImageView img_grid = (ImageView) parent.findViewById(2131362006);
        ImageView img_solar = (ImageView) parent.findViewById(2131362295);
        ImageView img_grid_power = (ImageView) parent.findViewById(2131362030);
        ImageView img_battery = (ImageView) parent.findViewById(2131361833);
        View layMyHome = parent.findViewById(2131362009);
        View layGridHome = parent.findViewById(2131362069);
        View laySolarLoad = parent.findViewById(2131362305);
        View layBatteryHome = parent.findViewById(2131362073);
        // Only "0" and "1" change the grid image; this and the solar check run outside the try.
        if (dashboData.getGrid_state().equals("0")) {
            img_grid.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231446));
        } else if (dashboData.getGrid_state().equals("1")) {
            img_grid.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231416));
        }

        // Solar differs from grid: only "0" picks the first drawable, and every other value,
        // including an unexpected one, picks the second.
        if (dashboData.getSolar_state().equals("0")) {
            img_solar.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231446));
        } else {
            img_solar.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231416));
        }


        // Solar power and battery state are added to the checks. Battery state must be a whole
        // number, so "85.5" throws and every flow branch is skipped.
        try {
            // The values are only parsed so that malformed data skips the flow update
            Double.valueOf(dashboData.getSolar_power());
            Double.valueOf(dashboData.getCharging_current());
            Integer.parseInt(dashboData.getBatteryState());
            if (dashboData.getInverterCurrent() != null) {
                Double.parseDouble(dashboData.getInverterCurrent());
            }
            if (dashboData.getGrid_CT_Current() != null) {
                Double.parseDouble(dashboData.getGrid_CT_Current());
            }

            Double.parseDouble(dashboData.getDischarge());
            dashboData.getInverter_State();

            // Each suffix works the same in all three families: "1.4", "2.4" and "3.4" run the
            // same branch. Suffixes .6 and .9 have no branch, so those codes leave the views
            // unchanged.
            if (dashboData.getAnimationFlow().equals("1.1") || dashboData.getAnimationFlow().equals("2.1") || dashboData.getAnimationFlow().equals("3.1")) {
                // .1: left and top-left bars, with the home and battery layouts shown.
                progressBarLeft.setVisibility(View.VISIBLE);
                progressBarTopLeft.setVisibility(View.VISIBLE);
                progressBarTopRight.setVisibility(View.GONE);
                progressBarRight.setVisibility(View.GONE);
                layGridHome.setVisibility(View.GONE);
                laySolarLoad.setVisibility(View.GONE);
                layMyHome.setVisibility(View.VISIBLE);
                layBatteryHome.setVisibility(View.VISIBLE);
                img_grid_power.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231416));
                img_battery.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231417));
            }
            // .2: left bar and both top bars with top-right reversed, and only the home layout
            // shown.
            if (dashboData.getAnimationFlow().equals("1.2") || dashboData.getAnimationFlow().equals("2.2") || dashboData.getAnimationFlow().equals("3.2")) {
                progressBarLeft.setVisibility(View.VISIBLE);
                progressBarTopLeft.setVisibility(View.VISIBLE);
                progressBarTopRight.setVisibility(View.VISIBLE);
                progressBarTopRight.setRotation(180);
                progressBarRight.setVisibility(View.GONE);
                layMyHome.setVisibility(View.VISIBLE);
                laySolarLoad.setVisibility(View.GONE);
                layGridHome.setVisibility(View.GONE);
                layBatteryHome.setVisibility(View.GONE);
                img_grid_power.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231416));
                img_battery.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231416));
            }

            // .3 shows the same bars and layouts as .2 but sets the top-right bar back to 0
            // degrees.
            if (dashboData.getAnimationFlow().equals("1.3") || dashboData.getAnimationFlow().equals("2.3") || dashboData.getAnimationFlow().equals("3.3")) {
                progressBarLeft.setVisibility(View.VISIBLE);
                progressBarTopLeft.setVisibility(View.VISIBLE);
                progressBarTopRight.setVisibility(View.VISIBLE);
                progressBarTopRight.setRotation(0);
                progressBarRight.setVisibility(View.GONE);
                layMyHome.setVisibility(View.VISIBLE);
                laySolarLoad.setVisibility(View.GONE);
                layGridHome.setVisibility(View.GONE);
                layBatteryHome.setVisibility(View.GONE);
                img_grid_power.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231416));
                img_battery.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231416));
            }

            // .4: both top bars, top-right at 0 degrees, with the solar and home layouts shown.
            if (dashboData.getAnimationFlow().equals("1.4") || dashboData.getAnimationFlow().equals("2.4") || dashboData.getAnimationFlow().equals("3.4")) {
                progressBarLeft.setVisibility(View.GONE);
                progressBarTopLeft.setVisibility(View.VISIBLE);
                progressBarTopRight.setVisibility(View.VISIBLE);
                progressBarTopRight.setRotation(0);
                progressBarRight.setVisibility(View.GONE);
                laySolarLoad.setVisibility(View.VISIBLE);
                layGridHome.setVisibility(View.GONE);
                layMyHome.setVisibility(View.VISIBLE);
                layBatteryHome.setVisibility(View.GONE);
                img_grid_power.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231416));
                img_battery.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231416));
            }

            // .5: top-left bar at 0 degrees and the right bar, with the solar and battery layouts
            // shown.
            if (dashboData.getAnimationFlow().equals("1.5") || dashboData.getAnimationFlow().equals("2.5") || dashboData.getAnimationFlow().equals("3.5")) {
                progressBarLeft.setVisibility(View.GONE);
                progressBarTopLeft.setVisibility(View.VISIBLE);
                progressBarTopRight.setVisibility(View.GONE);
                progressBarTopLeft.setRotation(0);
                progressBarRight.setVisibility(View.VISIBLE);
                laySolarLoad.setVisibility(View.VISIBLE);
                layGridHome.setVisibility(View.GONE);
                layMyHome.setVisibility(View.GONE);
                layBatteryHome.setVisibility(View.VISIBLE);
                img_grid_power.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231416));
                img_battery.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231417));
            }

            // .7: both top bars with top-right reversed plus the right bar, and only the solar
            // layout shown.
            if (dashboData.getAnimationFlow().equals("1.7") || dashboData.getAnimationFlow().equals("2.7") || dashboData.getAnimationFlow().equals("3.7")) {
                progressBarLeft.setVisibility(View.GONE);
                progressBarTopLeft.setVisibility(View.VISIBLE);
                progressBarTopRight.setVisibility(View.VISIBLE);
                progressBarTopRight.setRotation(180);
                progressBarRight.setVisibility(View.VISIBLE);
                laySolarLoad.setVisibility(View.VISIBLE);
                layGridHome.setVisibility(View.GONE);
                layMyHome.setVisibility(View.GONE);
                layBatteryHome.setVisibility(View.GONE);
                img_grid_power.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231416));
                img_battery.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231416));
            }

            // .8: left bar and reversed top-right bar with the grid and home layouts; the
            // grid-power icon switches to the other drawable.
            if (dashboData.getAnimationFlow().equals("1.8") || dashboData.getAnimationFlow().equals("2.8") || dashboData.getAnimationFlow().equals("3.8")) {
                progressBarLeft.setVisibility(View.VISIBLE);
                progressBarTopLeft.setVisibility(View.GONE);
                progressBarTopRight.setVisibility(View.VISIBLE);
                progressBarTopRight.setRotation(180);
                progressBarRight.setVisibility(View.GONE);
                laySolarLoad.setVisibility(View.GONE);
                layGridHome.setVisibility(View.VISIBLE);
                layMyHome.setVisibility(View.VISIBLE);
                layBatteryHome.setVisibility(View.GONE);
                img_grid_power.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231417));
                img_battery.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231416));
            }

            // .10: no bars, all four layouts shown, and both icons on the second drawable. Since
            // equals is exact, "1.10" never falls into the "1.1" branch.
            if (dashboData.getAnimationFlow().equals("1.10") || dashboData.getAnimationFlow().equals("2.10") || dashboData.getAnimationFlow().equals("3.10")) {
                progressBarLeft.setVisibility(View.GONE);
                progressBarTopLeft.setVisibility(View.GONE);
                progressBarTopRight.setVisibility(View.GONE);
                progressBarRight.setVisibility(View.GONE);
                laySolarLoad.setVisibility(View.VISIBLE);
                layGridHome.setVisibility(View.VISIBLE);
                layMyHome.setVisibility(View.VISIBLE);
                layBatteryHome.setVisibility(View.VISIBLE);
                img_grid_power.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231417));
                img_battery.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231417));
            }


            // .11: all four bars with top-right reversed, and no layouts.
            if (dashboData.getAnimationFlow().equals("1.11") || dashboData.getAnimationFlow().equals("2.11") || dashboData.getAnimationFlow().equals("3.11")) {
                progressBarLeft.setVisibility(View.VISIBLE);
                progressBarTopLeft.setVisibility(View.VISIBLE);
                progressBarTopRight.setVisibility(View.VISIBLE);
                progressBarTopRight.setRotation(180);
                progressBarRight.setVisibility(View.VISIBLE);
                laySolarLoad.setVisibility(View.GONE);
                layGridHome.setVisibility(View.GONE);
                layMyHome.setVisibility(View.GONE);
                layBatteryHome.setVisibility(View.GONE);
                img_grid_power.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231416));
                img_battery.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231416));
            }


            // .12: left, top-left and right bars with only the battery layout shown.
            if (dashboData.getAnimationFlow().equals("1.12") || dashboData.getAnimationFlow().equals("2.12") || dashboData.getAnimationFlow().equals("3.12")) {
                progressBarLeft.setVisibility(View.VISIBLE);
                progressBarTopLeft.setVisibility(View.VISIBLE);
                progressBarTopRight.setVisibility(View.GONE);
                progressBarRight.setVisibility(View.VISIBLE);
                laySolarLoad.setVisibility(View.GONE);
                layGridHome.setVisibility(View.GONE);
                layMyHome.setVisibility(View.GONE);
                layBatteryHome.setVisibility(View.VISIBLE);
                img_grid_power.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231416));
                img_battery.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231417));
            }

            // Plain "10" shows all layouts as .10 does and also replaces their backgrounds, solar
            // and battery with one drawable and grid and home with another; no other branch here
            // sets these backgrounds.
            if (dashboData.getAnimationFlow().equals("10")) {
                progressBarLeft.setVisibility(View.GONE);
                progressBarTopLeft.setVisibility(View.GONE);
                progressBarTopRight.setVisibility(View.GONE);
                progressBarRight.setVisibility(View.GONE);
                laySolarLoad.setVisibility(View.VISIBLE);
                layGridHome.setVisibility(View.VISIBLE);
                layMyHome.setVisibility(View.VISIBLE);
                layBatteryHome.setVisibility(View.VISIBLE);
                laySolarLoad.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231660));
                layGridHome.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231659));
                layMyHome.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231659));
                layBatteryHome.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231660));
                img_grid_power.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231417));
                img_battery.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(2131231417));
            }


        } catch (Exception ex) {
            // Any parse failure above lands here, after the icons are set but before any bar or
            // layout changes.
            Log.d("Exception", ex.getMessage());
        }

    }

    public static boolean isValidEmail(String email) {
        String expression = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
        // The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Treats the timestamp as Unix seconds, scales it to milliseconds, and formats it in the
     * device's default time zone as day, short month and two-digit year followed by a trailing
     * space. Under an English locale, 0 read in UTC gives "01 Jan 70 ".
     */
    public static String formatDate(long timestamp) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(timestamp * 1000L);
        String date = DateFormat.format("dd MMM yy ", cal).toString();
        return date;
    }

    /**
     * Maps 0 to 23 to 12-hour labels: 0 is "12AM", 12 is "12PM" and 13 is "1PM"; anything outside
     * that range, such as 24 or -1, gives "NA".
     */
    public static String formatHour(int hour) {
        return
                hour == 1 ? "1AM" :
                        hour == 2 ? "2AM" :
                                hour == 3 ? "3AM" :
                                        hour == 4 ? "4AM" :
                                                hour == 5 ? "5AM" :
                                                        hour == 6 ? "6AM" :
                                                                hour == 7 ? "7AM" :
                                                                        hour == 8 ? "8AM" :
                                                                                hour == 9 ? "9AM" :
                                                                                        hour == 10 ? "10AM" :
                                                                                                hour == 11 ? "11AM" :
                                                                                                        hour == 12 ? "12PM" :
                                                                                                                hour == 13 ? "1PM" :
                                                                                                                        hour == 14 ? "2PM" :
                                                                                                                                hour == 15 ? "3PM" :
                                                                                                                                        hour == 16 ? "4PM" :
                                                                                                                                                hour == 17 ? "5PM" :
                                                                                                                                                        hour == 18 ? "6PM" :
                                                                                                                                                                hour == 19 ? "7PM" :
                                                                                                                                                                        hour == 20 ? "8PM" :
                                                                                                                                                                                hour == 21 ? "9PM" :
                                                                                                                                                                                        hour == 22 ? "10PM" :
                                                                                                                                                                                                hour == 23 ? "11PM" :
                                                                                                                                                                                                        hour == 0 ? "12AM" : "NA";
    }

    /**
     * Months are 1-based here: 1 is "Jan" and 12 is "Dec", while 0 and 13 give "NA". A
     * Calendar.MONTH value, which starts at 0, needs 1 added first.
     */
    public static String formatMonth(int month) {
        return
                month == 1 ? "Jan" :
                        month == 2 ? "Feb" :
                                month == 3 ? "Mar" :
                                        month == 4 ? "Apr" :
                                                month == 5 ? "May" :
                                                        month == 6 ? "Jun" :
                                                                month == 7 ? "Jul" :
                                                                        month == 8 ? "Aug" :
                                                                                month == 9 ? "Sep" :
                                                                                        month == 10 ? "Oct" :
                                                                                                month == 11 ? "Nov" :
                                                                                                        month == 12 ? "Dec" : "NA";
    }

    /** The English ordinal ending of a day of the month: 1 gives "st", 12 "th", 22 "nd". */
    public static String ordinalSuffix(int day) {
        // 11, 12 and 13 end in 1, 2 and 3 but take "th", so they are caught before the last-digit
        // switch.
        if (day >= 11 && day <= 13) {
            return "th";
        }
        // Otherwise the last digit decides: 21 gives "st", 23 gives "rd" and 30 gives "th".
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * Same seconds-to-milliseconds conversion and time zone as formatDate, but formatted as a
     * 12-hour clock with a two-digit hour and an AM/PM marker, for example "02:05 PM".
     */
    public static String formatTime(long timestamp) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(timestamp * 1000L);
        String date = DateFormat.format("hh:mm a", cal).toString();
        return date;
    }

    /**
     * Returns the parsed int, or ZERO whenever Integer.parseInt rejects the text: "42" gives 42,
     * while "4.2", null and "3000000000", which overflows int, all give 0. The failure is printed
     * to standard output rather than logged.
     */
    public static int parseIntOrZero(String strVal) {
        try {
            int number = Integer.parseInt(strVal);
            return number;
        } catch (NumberFormatException e) {
            System.out.println("Input String cannot be parsed to Integer.");
        }
        return SliderViewHelper.ZERO;
    }

    /**
     * Accepts 8 to 20 characters that include at least one lowercase letter, one digit, one
     * uppercase letter and one of @ # $ % !, each required by a lookahead from the start.
     * "Passw0rd!" passes; "password1!" lacks an uppercase letter and "Pa1!" is too short.
     */
    public static boolean isValidPassword(String password) {
        String expression = "((?=.*[a-z])(?=.*\\d)(?=.*[A-Z])(?=.*[@#$%!]).{8,20})";
        // As with the email check, the pattern is compiled on every call, and matches() requires
        // the whole string to fit.
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }
}
