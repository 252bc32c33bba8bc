/*
 * Handles clicks for many unrelated screens through one switch on type. Each case casts host and
 * payload to the classes it expects, then dismisses dialogs, starts activities, shows tooltips or
 * forwards scan results. Whoever builds the listener sets which host and payload classes go with
 * which type, and a mismatch only shows up as a ClassCastException when the view is clicked. Cases
 * 1, 3, 4 and 6 share one pattern: set a flag on the host activity, call its onBackPressed, then
 * dismiss the dialog passed as payload. Any type without a case falls to the default tooltip.
 */
package app.listeners;

import app.experiment.DismissType;
import app.experiment.FiamListener;
import app.fiam.FiamListenerImpl;
import app.home.ActionClickListener;
import app.home.FaqMultiAdapter;
import app.home.MultiTypeAdapter;
import app.home.SliderPagerAdapter;
import app.logging.Logging;
import app.overview.OverviewFragment;
import app.plant.ui2.CounterClickListener;
import app.plant.ui2.DismissDialogListener;
import app.plant.ui2.LoadSaveClickListener;
import app.wifi.ItemCallback;
import app.solar.viewmodel.SolarViewModel;
import app.tooltip.InfoDialogBuilder;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.ScanResult;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mitalio.connect.activity.ManualyAddDevice;
import com.mitalio.connect.activity.Plant.Battery_info_plant;
import com.mitalio.connect.activity.Plant.DataLoggerInfo;
import com.mitalio.connect.activity.Plant.Device_Plant_Info;
import com.mitalio.connect.activity.Plant.GtiStringDetail;
import com.mitalio.connect.activity.Plant.Inverter_Info;
import com.mitalio.connect.activity.Plant.PlantDetails;
import com.mitalio.connect.activity.Plant.SolarInfoActivity;
import com.mitalio.connect.model.request.Loads;
import com.mitalio.connect.model.response.SliderUtils;

import dialog.InsetDialogBuilder;

import alert.AddLoadDialog;
import alert.AlertBuilder;

import java.util.Calendar;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Its role depends on type: it may be a view model, fragment, adapter, activity, Intent or
     * TextView, and each case casts it on every click.
     */
    public final Object host;
    public final Object payload;
    /**
     * Fixed at construction; it alone selects the branch onClick runs.
     */
    public final int type;
    
    public DialogClickListener(final int type, final Object payload, final Object host, final boolean b) {
        this.type = type;
        this.payload = payload;
        this.host = host;
    }
    
    /**
     * Stores the same three values as the first constructor; only the argument order differs.
     */
    public DialogClickListener(final Object host, final int type, final Object payload) {
        this.type = type;
        this.host = host;
        this.payload = payload;
    }
    
    @Override
    public final void onClick(final View view) {
        final Object host = this.host;
        final Object payload = this.payload;
        switch (this.type) {
            case 13: {
                final SolarViewModel solarViewModel = (SolarViewModel)host;
                final FiamListener fiamListener = solarViewModel.fiamListener;
                // The registered listener is told CLICK before dismissFiam runs; with no listener,
                // the message is still dismissed.
                if (fiamListener != null) {
                    final DismissType click = DismissType.CLICK;
                    final FiamListenerImpl fiamListenerImpl = (FiamListenerImpl)fiamListener;
                    fiamListenerImpl.messageDismissed(click);
                }
                final Activity activity = (Activity)payload;
                Logging.debug("Dismissing fiam");
                solarViewModel.dismissFiam(activity);
                // Both fields are cleared after dismissing, so a repeated click finds no listener
                // and sends no second notification.
                solarViewModel.fiamMessage = null;
                solarViewModel.fiamListener = null;
                return;
            }
            case 12: {
                final FragmentActivity hostActivity = ((OverviewFragment)host).m();
                final Dialog dialog = new Dialog((Context)hostActivity);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().setGravity(17);
                // Neither back nor an outside touch cancels this dialog; the image view below gets
                // a DismissDialogListener holding the dialog.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.requestWindowFeature(1);
                dialog.setContentView(2131558486);
                final ImageView imageView = (ImageView)dialog.findViewById(2131362185);
                final TextView textView = (TextView)dialog.findViewById(2131361904);
                final TextView textView2 = (TextView)dialog.findViewById(2131362186);
                // payload must be a String. Exactly "GTI" picks the first text and anything else,
                // including "gti", picks the second; a null payload throws here.
                if (((String)payload).equals("GTI")) {
                    textView.setText(2132018149);
                }
                else {
                    textView.setText(2132018150);
                }
                textView2.setOnClickListener((View.OnClickListener)new ActionClickListener(2, hostActivity));
                imageView.setOnClickListener((View.OnClickListener)new DismissDialogListener(dialog, 8));
                dialog.show();
                dialog.getWindow().setLayout(-1, -2);
                return;
            }
            case 11: {
                ((ItemCallback)((MultiTypeAdapter)host).callback).connectToHotspot((ScanResult)payload);
                return;
            }
            case 10: {
                final SliderPagerAdapter sliderPagerAdapter = (SliderPagerAdapter)host;
                final InfoDialogBuilder infoDialogBuilder = new InfoDialogBuilder((Context)sliderPagerAdapter.context);
                // payload is the TextView the tooltip points at, and the adapter only supplies the
                // Context and colours; the default case swaps these roles.
                infoDialogBuilder.anchor = (TextView)payload;
                infoDialogBuilder.text = "Value shown for Home is calculated value. The value is estimated by considering a constant power factor.";
                infoDialogBuilder.position = 48;
                infoDialogBuilder.cancelable = true;
                infoDialogBuilder.strokeColor = sliderPagerAdapter.context.getResources().getColor(2131099781);
                infoDialogBuilder.fillColor = sliderPagerAdapter.context.getResources().getColor(2131099781);
                infoDialogBuilder.showArrow = true;
                infoDialogBuilder.build().show();
                return;
            }
            case 9: {
                // Opens the string detail screen, passing the inverter model under the PlantName
                // key.
                final Intent intent = new Intent(((SliderPagerAdapter)host).context, (Class)GtiStringDetail.class);
                intent.putExtra("PlantName", ((SliderUtils)payload).getInverterModel());
                ((SliderPagerAdapter)host).context.startActivity(intent);
                return;
            }
            // Same shape as case 11, but the result comes from a FaqMultiAdapter and goes to
            // onScanResultSelected.
            case 8: {
                ((ItemCallback)((FaqMultiAdapter)host).callback).onScanResultSelected((ScanResult)payload);
                return;
            }
            case 7: {
                // Here host is the Intent and payload the Context that launches it. If no activity
                // handles the Intent, the error is logged and the click does nothing more.
                try {
                    ((Context)payload).startActivity((Intent)host);
                }
                catch (ActivityNotFoundException ex) {
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", (Throwable)ex);
                }
                return;
            }
            // The flag is set before onBackPressed runs, so any read of it during that call sees
            // true; the dialog in payload is dismissed last.
            case 6: {
                ((SolarInfoActivity)host).isSaved = true;
                ((Activity)host).onBackPressed();
                ((Dialog)payload).dismiss();
                return;
            }
            case 5: {
                // Maps the selected period to a report code: Week 1, Month 2, 3 Month 3, 6 Month
                // 4, Year 5. Matching is exact and case-sensitive, so any other value downloads
                // nothing but still reaches the dismiss below; a null period throws.
                final PlantDetails plantDetails = (PlantDetails)host;
                final String selectedReportPeriod = plantDetails.selectedReportPeriod;
                if (selectedReportPeriod.equals("Week")) {
                    final Calendar instance = Calendar.getInstance();
                    instance.add(Calendar.DAY_OF_MONTH, -1);
                    instance.set(Calendar.HOUR_OF_DAY, 0);
                    instance.set(Calendar.MINUTE, 0);
                    instance.set(Calendar.SECOND, 0);
                    instance.set(Calendar.MILLISECOND, 0);
                    instance.getTime().getTime();
                    instance.add(Calendar.DAY_OF_MONTH, -7);
                    instance.getTime().getTime();
                    plantDetails.downloadReport(1);
                }
                else if (selectedReportPeriod.equals("Month")) {
                    final Calendar instance2 = Calendar.getInstance();
                    instance2.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) + 1);
                    instance2.set(Calendar.MONTH, -2);
                    instance2.set(Calendar.HOUR, 0);
                    instance2.set(Calendar.MINUTE, 0);
                    instance2.set(Calendar.SECOND, 0);
                    instance2.set(Calendar.MILLISECOND, 0);
                    instance2.set(Calendar.DAY_OF_MONTH, instance2.getActualMinimum(Calendar.DAY_OF_MONTH));
                    instance2.getTime().getTime();
                    instance2.set(Calendar.DAY_OF_MONTH, instance2.getActualMaximum(Calendar.DAY_OF_MONTH));
                    instance2.getTime().getTime();
                    plantDetails.downloadReport(2);
                }
                else if (selectedReportPeriod.equals("3 Month")) {
                    final Calendar instance3 = Calendar.getInstance();
                    instance3.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) + 1);
                    instance3.set(Calendar.MONTH, -2);
                    instance3.set(Calendar.HOUR, 0);
                    instance3.set(Calendar.MINUTE, 0);
                    instance3.set(Calendar.SECOND, 0);
                    instance3.set(Calendar.MILLISECOND, 0);
                    instance3.set(Calendar.DAY_OF_MONTH, instance3.getActualMaximum(Calendar.DAY_OF_MONTH));
                    instance3.getTime().getTime();
                    instance3.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) + 1);
                    instance3.set(Calendar.MONTH, -4);
                    instance3.set(Calendar.DAY_OF_MONTH, instance3.getActualMinimum(Calendar.DAY_OF_MONTH));
                    instance3.getTime().getTime();
                    plantDetails.downloadReport(3);
                }
                else if (selectedReportPeriod.equals("6 Month")) {
                    final Calendar instance4 = Calendar.getInstance();
                    instance4.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) + 1);
                    instance4.set(Calendar.MONTH, -1);
                    instance4.set(Calendar.HOUR, 0);
                    instance4.set(Calendar.MINUTE, 0);
                    instance4.set(Calendar.SECOND, 0);
                    instance4.set(Calendar.MILLISECOND, 0);
                    instance4.set(Calendar.DAY_OF_MONTH, instance4.getActualMaximum(Calendar.DAY_OF_MONTH));
                    instance4.getTime().getTime();
                    instance4.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) + 1);
                    instance4.set(Calendar.MONTH, -6);
                    instance4.set(Calendar.DAY_OF_MONTH, instance4.getActualMinimum(Calendar.DAY_OF_MONTH));
                    instance4.getTime().getTime();
                    plantDetails.downloadReport(4);
                }
                else if (selectedReportPeriod.equals("Year")) {
                    final Calendar instance5 = Calendar.getInstance();
                    instance5.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
                    instance5.set(Calendar.MONTH, 0);
                    instance5.set(Calendar.DAY_OF_MONTH, instance5.getActualMinimum(Calendar.DAY_OF_MONTH));
                    instance5.set(Calendar.HOUR, 0);
                    instance5.set(Calendar.MINUTE, 0);
                    instance5.set(Calendar.SECOND, 0);
                    instance5.set(Calendar.MILLISECOND, 0);
                    instance5.getTime().getTime();
                    instance5.set(Calendar.MONTH, 11);
                    instance5.set(Calendar.DAY_OF_MONTH, instance5.getActualMaximum(Calendar.DAY_OF_MONTH));
                    instance5.getTime().getTime();
                    plantDetails.downloadReport(5);
                }
                ((Dialog)payload).dismiss();
                return;
            }
            // Same order as case 6: flag, back handling, then dismissal.
            case 4: {
                ((Inverter_Info)host).isUpdateDone = true;
                ((Activity)host).onBackPressed();
                ((Dialog)payload).dismiss();
                return;
            }
            // Same order as case 6, with dataChanged as the flag.
            case 3: {
                ((Device_Plant_Info)host).dataChanged = true;
                ((Activity)host).onBackPressed();
                ((Dialog)payload).dismiss();
                return;
            }
            // Opens an edit form for the Loads in payload. The view is inflated, set as the
            // builder's custom view before buildDialog, shown, and only then are its fields
            // filled.
            case 2: {
                final String[] storagePermissions = Device_Plant_Info.storagePermissions;
                final Device_Plant_Info device_Plant_Info = (Device_Plant_Info)host;
                device_Plant_Info.getClass();
                final View inflate = LayoutInflater.from((Context)device_Plant_Info).inflate(2131558477, null);
                final InsetDialogBuilder insetDialogBuilder = new InsetDialogBuilder(device_Plant_Info, 0);
                ((AlertBuilder)insetDialogBuilder.alertBuilder).customView = inflate;
                final AddLoadDialog buildDialog = insetDialogBuilder.buildDialog();
                buildDialog.show();
                final EditText editText = (EditText)inflate.findViewById(2131362698);
                final EditText editText2 = (EditText)inflate.findViewById(2131362725);
                final TextView textView3 = (TextView)inflate.findViewById(2131363376);
                final TextView textView4 = (TextView)inflate.findViewById(2131363422);
                final TextView textView5 = (TextView)inflate.findViewById(2131363404);
                final EditText editText3 = (EditText)inflate.findViewById(2131362726);
                final TextView textView6 = (TextView)inflate.findViewById(2131363418);
                final Loads loads = (Loads)payload;
                // Each value becomes text by string concatenation; quantity goes into textView4,
                // the view that both counter listeners below also receive.
                editText.setText((CharSequence)("" + loads.getAppliances()));
                editText2.setText((CharSequence)("" + loads.getPower()));
                editText3.setText((CharSequence)("" + loads.getPriority()));
                textView4.setText((CharSequence)("" + loads.getQuantity()));
                // The save listener gets every form field, the original Loads and the dialog.
                textView6.setOnClickListener((View.OnClickListener)new LoadSaveClickListener(device_Plant_Info, editText, editText2, textView4, editText3, loads, buildDialog));
                // Both counter buttons act on the same quantity view and differ only in mode, 2 or
                // 3.
                textView3.setOnClickListener((View.OnClickListener)new CounterClickListener(device_Plant_Info, textView4, 2));
                textView5.setOnClickListener((View.OnClickListener)new CounterClickListener(device_Plant_Info, textView4, 3));
                return;
            }
            // Same order as case 6, with hasPendingChanges as the flag.
            case 1: {
                ((Battery_info_plant)host).hasPendingChanges = true;
                ((Activity)host).onBackPressed();
                ((Dialog)payload).dismiss();
                return;
            }
            case 0: {
                ((Dialog)payload).dismiss();
                final ManualyAddDevice device = (ManualyAddDevice)host;
                device.startActivity(new Intent((Context)device, (Class)DataLoggerInfo.class));
                device.finish();
                return;
            }
            // Reached for any type without a case. Unlike case 10, host is the anchor TextView and
            // payload is a View that only supplies the Context and colours.
            default: {
                final View anchorView = (View)payload;
                final Context context = anchorView.getContext();
                final InfoDialogBuilder infoDialogBuilder = new InfoDialogBuilder(context);
                infoDialogBuilder.anchor = (TextView)host;
                infoDialogBuilder.text = "Value shown for Home is calculated value. The value is estimated by considering a constant power factor.";
                infoDialogBuilder.position = 48;
                infoDialogBuilder.cancelable = true;
                infoDialogBuilder.strokeColor = anchorView.getContext().getResources().getColor(2131099781);
                infoDialogBuilder.fillColor = anchorView.getContext().getResources().getColor(2131099781);
                infoDialogBuilder.showArrow = true;
                infoDialogBuilder.build().show();
                return;
            }
        }
    }
}
