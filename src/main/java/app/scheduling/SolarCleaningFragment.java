/*
 * Runs a five-step solar-cleaning scheduling screen. onCreateView binds the views and makes this
 * fragment the click listener for the date rows and the next and back buttons; those buttons move
 * the step field and redraw which step layout is visible. Each date row opens a date dialog then a
 * time dialog, whose listeners write formatted text back into this fragment's public TextViews.
 * Next on step 1 or step 5 packs the displayed texts, the chosen cleaning method and three stored
 * preference values into a request body and sends it through the view model's repository.
 */
package app.scheduling;

import app.base.BaseFragment;

import app.ui.ResponseHandler;

import app.viewmodel.HistoryViewModel;

import app.provider.ViewModelProviderFactory;

import app.network.ApiServiceHolderE;
import app.network.GeneralResponseCallback;

import app.util.ResponseLogger;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.A_2;

import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.model.request.LastCleaned;
import com.mitalio.connect.model.request.Reminder;
import com.mitalio.connect.model.request.SolarCleaningRequestBody;

import java.util.Calendar;

public class SolarCleaningFragment extends BaseFragment implements View.OnClickListener {
    public TextView lastCleanedDate;
    public LinearLayoutCompat lastCleanedLayout;
    public TextView lastCleanedTime;
    public AppCompatButton nextButton;
    public HistoryViewModel viewModel;
    public TextView whenPlanDate;
    public LinearLayoutCompat whenPlanLayout;
    public TextView whenPlanTime;
    public LinearLayoutCompat reminderLayout;
    public TextView reminderDate;
    public TextView reminderTime;
    public RadioGroup cleaningMethodGroup;
    /**
     * Its visibility is toggled by MethodCheckedListener, and its text is appended to
     * selectedMethod when the request is built.
     */
    public EditText cleaningMethodOther;
    public AppCompatButton backButton;

    /**
     * Current step. It starts at 2, but onCreateView never calls updateStepVisibility, so what
     * shows first comes from the layout until a button is pressed. onClick keeps it within 1 to 5:
     * back at 1 goes up to 2, and next at 5 submits instead of advancing.
     */
    public int step = 2;
    public LinearLayoutCompat step1Layout;
    public LinearLayoutCompat step2Layout;
    public LinearLayoutCompat step3Layout;
    public LinearLayoutCompat step4Layout;
    public LinearLayoutCompat step5Layout;

    /**
     * Label of the checked method radio button; while none has been checked it stays empty and
     * only the free-text content is sent.
     */
    public String selectedMethod="";
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view=layoutInflater.inflate(R.layout.scheduling_screen, viewGroup, false);
        // The view model supplies the repository that the submit step sends through.
        this.viewModel = (HistoryViewModel) new ViewModelProviderFactory(requireContext()).get(HistoryViewModel.class);
        this.step1Layout = (LinearLayoutCompat) view.findViewById(R.id.step1Layout);
        this.step2Layout = (LinearLayoutCompat) view.findViewById(R.id.step2Layout);
        this.step3Layout = (LinearLayoutCompat) view.findViewById(R.id.step3Layout);
        this.step4Layout = (LinearLayoutCompat) view.findViewById(R.id.step4Layout);
        this.step5Layout = (LinearLayoutCompat) view.findViewById(R.id.step5Layout);

        this.lastCleanedLayout =  view.findViewById(R.id.lastCleaned);
        lastCleanedDate = view.findViewById(R.id.lastCleanedTxt);
        lastCleanedTime = view.findViewById(R.id.lastCleanedTimeTxt);

        this.nextButton =  view.findViewById(R.id.nextbtn);
        this.backButton =  view.findViewById(R.id.backbtn);

        this.whenPlanLayout = view.findViewById(R.id.whenPlan);
        this.whenPlanDate = view.findViewById(R.id.whenPlanDate);
        this.whenPlanTime = view.findViewById(R.id.whenPlanTime);
        this.reminderLayout = view.findViewById(R.id.intervalview);
        this.reminderDate = view.findViewById(R.id.reminderDate);
        this.reminderTime = view.findViewById(R.id.reminderTime);
        this.cleaningMethodGroup = view.findViewById(R.id.cleaningMethodGroup);
        this.cleaningMethodOther = view.findViewById(R.id.cleaningMethodOther);

        // One onClick serves all five clickable views, dispatching on the view id.
        this.whenPlanLayout.setOnClickListener(this);
        this.reminderLayout.setOnClickListener(this);
        this.lastCleanedLayout.setOnClickListener(this);
        this.nextButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.cleaningMethodGroup.setOnCheckedChangeListener(new MethodCheckedListener(this));
        return view;
    }

    /**
     * Opens a date dialog preset to today. The key travels through DateSelectListener to
     * TimeSelectListener, which matches it case-insensitively against "whenplan", "reminder" and
     * "lastclean" to choose the TextViews to fill.
     */
    public final void showDatePicker(String key){
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Create DatePickerDialog
        DatePickerDialog dp = new DatePickerDialog(requireContext(), R.style.TimePickerTheme, new DateSelectListener(this, key), year, month, day);
        dp.getDatePicker().setCalendarViewShown(true);
        dp.getDatePicker().setSpinnersShown(true);
        dp.getWindow().setBackgroundDrawableResource(R.drawable.black_curver_bg);
        dp.setTitle("Select date");
        dp.show();
    }

    /**
     * Reads the step field, not a parameter, and shows only that step's layout while relabelling
     * the buttons: steps 1 and 5 show apply and back, step 2 confirm and cancel, steps 3 and 4
     * next and back. A step outside 1 to 5 matches no case and changes nothing.
     */
    public final void updateStepVisibility(LinearLayoutCompat step1, LinearLayoutCompat step2, LinearLayoutCompat step3,
                                      LinearLayoutCompat step4, LinearLayoutCompat step5, AppCompatButton nextBtn, AppCompatButton backBtn) {
        switch (step) {
            case 1:
                step1.setVisibility(View.VISIBLE);
                step2.setVisibility(View.GONE);
                step3.setVisibility(View.GONE);
                step4.setVisibility(View.GONE);
                step5.setVisibility(View.GONE);
                nextBtn.setText(R.string.apply);
                backBtn.setText(R.string.back);
                break;
            case 2:
                step1.setVisibility(View.GONE);
                step2.setVisibility(View.VISIBLE);
                step3.setVisibility(View.GONE);
                step4.setVisibility(View.GONE);
                step5.setVisibility(View.GONE);
                nextBtn.setText(R.string.confirm);
                backBtn.setText(R.string.cancel);
                break;

            case 3:
                step1.setVisibility(View.GONE);
                step2.setVisibility(View.GONE);
                step3.setVisibility(View.VISIBLE);
                step4.setVisibility(View.GONE);
                step5.setVisibility(View.GONE);
                nextBtn.setText(R.string.next);
                backBtn.setText(R.string.back);

                break;

            case 4:
                step1.setVisibility(View.GONE);
                step2.setVisibility(View.GONE);
                step3.setVisibility(View.GONE);
                step4.setVisibility(View.VISIBLE);
                step5.setVisibility(View.GONE);
                nextBtn.setText(R.string.next);
                backBtn.setText(R.string.back);

                break;
            case 5:
                step1.setVisibility(View.GONE);
                step2.setVisibility(View.GONE);
                step3.setVisibility(View.GONE);
                step4.setVisibility(View.GONE);
                step5.setVisibility(View.VISIBLE);
                nextBtn.setText(R.string.apply);
                backBtn.setText(R.string.back);
                break;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.whenPlan:
                showDatePicker("whenplan");

                break;
            case R.id.intervalview:
                showDatePicker("reminder");
                break;
            case R.id.lastCleaned:
                showDatePicker("lastclean");

                break;
            case R.id.backbtn:
                // Back at step 1 moves forward to 2, so step never drops below 1; pressing back
                // from 3 gives 2, then 1, then 2 again.
                if (step==1) {
                    step = step + 1;
                    updateStepVisibility(step1Layout, step2Layout, step3Layout, step4Layout, step5Layout,nextButton,backButton);

                }
                else {
                    step = step - 1;
                    updateStepVisibility(step1Layout, step2Layout, step3Layout, step4Layout, step5Layout,nextButton,backButton);

                }
                break;
            case R.id.nextbtn:
                // Steps 1 and 5 are the two submit points; from step 2, next walks through 3 and 4
                // to 5, while back leads to 1.
                if(step==5 || step ==1) {
                    // The progress dialog is handed to the ResponseHandler below rather than
                    // closed in this method.
                    ProgressDialog dialog = new ProgressDialog(requireContext());
                    dialog.setMessage("Please wait........");
                    dialog.show();
                    // Date and time strings are sent exactly as TimeSelectListener wrote them,
                    // day/month/year and hour:minute AM/PM without zero padding; a row never
                    // picked sends whatever text its TextView currently holds.
                    String lastClean = lastCleanedDate.getText().toString().toString();
                    String lastTime = ResponseLogger.textOf(lastCleanedTime);
                    String reminderDateTxt = ResponseLogger.textOf(reminderDate);
                    String reminderTimeTxt = ResponseLogger.textOf(reminderTime);
                    String whenDate = ResponseLogger.textOf(whenPlanDate);
                    String whenTime = ResponseLogger.textOf(whenPlanTime);
                    String method = ResponseLogger.editTextOf(cleaningMethodOther);
                    LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                    // User id, Authorization token and plant id come from the default shared
                    // preferences, each falling back to an empty string when absent.
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
                    String userId = preferences.getString("userid", "");
                    LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                    SharedPreferences preferences2 = PreferenceManager.getDefaultSharedPreferences(requireContext());
                    String token = preferences2.getString("Authorization", "");
                    LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                    SharedPreferences preferences3 = PreferenceManager.getDefaultSharedPreferences(requireContext());
                    String plantId = preferences3.getString("id", "");

                    LastCleaned lastCleaned = new LastCleaned();
                    lastCleaned.setDate(lastClean);
                    lastCleaned.setTime(lastTime);

                    Reminder reminder = new Reminder();
                    // Step 5 sends the reminder row as the reminder; step 1 sends the when-plan
                    // row in its place.
                    if(step==5) {
                        reminder.setDate(reminderDateTxt);
                        reminder.setTime(reminderTimeTxt);
                    }else {
                        reminder.setDate(whenDate);
                        reminder.setTime(whenTime);
                    }

                    SolarCleaningRequestBody request = new SolarCleaningRequestBody();
                    request.setPlantId(plantId);
                    // The radio label and the free-text input are joined with no separator, so
                    // label "A" and input "B" give "AB"; with neither set the method is empty.
                    request.setCleaningMethod(selectedMethod +""+method);
                    request.setLastCleaned(lastCleaned);
                    request.setReminder(reminder);
                    ApiServiceHolderE apiServiceHolder = viewModel.feedbackRepository;
                    // The same liveData object is given to the network callback and then linked,
                    // through d, to this fragment and a ResponseHandler that holds the progress
                    // dialog.
                    A_2 liveData = ResponseLogger.logRequest(userId, "e", new StringBuilder("Request DaActivatePlant"));
                    // The call is queued asynchronously, so onClick returns before any response
                    // arrives; userId and token travel beside the request body.
                    apiServiceHolder.apiService.addSolarCleaningInfo(request, userId, token).enqueue(new GeneralResponseCallback(liveData, 9));
                    liveData.d(this, new ResponseHandler(this, 10, dialog));

                }else{
                    // Reached only for steps 2, 3 and 4, which advance one step and redraw.
                    step = step + 1;
                    updateStepVisibility(step1Layout, step2Layout, step3Layout, step4Layout, step5Layout,nextButton,backButton);
                }
                break;
            default:
                break;
        }
    }
}
