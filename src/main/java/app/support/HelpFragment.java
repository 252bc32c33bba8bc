/*
 * Builds a help screen with three tabs (FAQ, dos and don'ts) whose lists come from the API service
 * in the view model's repository and are shown in one shared RecyclerView. Creating the view maps
 * the stored inverter model to a type id, sends the tab and attach clicks to onClick, and starts
 * the FAQ request. Each tab caches its own list and only requests again while that list is empty,
 * after which applyTabStyle highlights the chosen tab. The attach button opens a dialog whose
 * image row showImagePreviews fills, and pickImage opens the gallery picker unless four images are
 * already held.
 */
package app.support;

import app.ui.DialogDismissListener;
import app.ui.MultiActionClickListener;
import app.ui.ResponseHandler;

import app.home.FaqMultiAdapter;

import app.provider.ViewModelProviderFactory;

import app.dispatch2.DelegatingHandler;
import app.base.ClickHandler;
import app.network.ApiResponseCallback;
import app.network.ApiServiceHolderE;
import app.network.GeneralResponseCallback;
import app.viewmodel.FeedbackViewModel;
import app.ui.EmptyScrollListener;
import app.home.MultiTypeAdapter;
import app.otp.OtpService;
import app.util.ResponseLogger;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.G_2;
import androidx.fragment.app.o_2;
import androidx.fragment.app.u_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.A_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HelpFragment extends u_2 implements View.OnClickListener {
    public  RecyclerView recyclerView;

    public TextView faqTab, dontTab,dosTab;
    public SearchView searchView;
    public FeedbackViewModel viewModel;
    public MultiTypeAdapter imageAdapter;
    public FaqMultiAdapter courseAdapter;
    /**
     * Starts as "faq" to match the FAQ request made when the view is created; onClick sets it to
     * "faq", "dos" or "dont", the values that applyTabStyle and fetchTabData test for.
     */
    public  String selectedTab = "faq";


    public ProgressDialog progressDialog;
    /**
     * Sent with both list requests; the initial "6" is replaced during view creation, before the
     * first request, by the mapping from the stored inverter model.
     */
    public String inverterType="6";

    public static final String[] STORAGE_PERMISSIONS=new String[]{"android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE"};
    public static final String[] MEDIA_PERMISSIONS=new String[]{"android.permission.READ_MEDIA_IMAGES"};
    public AppCompatButton attachButton;
    /**
     * Counted by pickImage, which stops opening the picker when this holds four entries.
     */
    public final ArrayList selectedImages=new ArrayList();
    /**
     * Per-tab caches; onClick treats an empty list as not yet loaded and requests it.
     */
    public List dosList;
    public List dontList;
    public List faqList;

    public LinearLayout imageContainer;
    public Uri pendingImageUri = null;
    public final ArrayList imageBitmaps = new ArrayList();
    /**
     * Set as a field initializer, so it exists from construction and pickImage can use it on the
     * first click.
     */
    public final o_2 pickImageLauncher=(o_2) this.S(new G_2( 2), new OtpService(4, this));

    // Rebuilds the attachment preview row from the given bitmaps
    public static void showImagePreviews(HelpFragment fragment, ArrayList bitmaps) {
        // Clearing first makes each call a full rebuild, so calling again with an updated list
        // never duplicates previews; a null or empty list leaves the row empty. imageContainer is
        // assigned only when onClick builds the attach dialog, so this must run after that dialog
        // exists.
        fragment.imageContainer.removeAllViews();
        if (bitmaps != null && bitmaps.size() > 0) {
            for (Bitmap bitmap : (ArrayList<Bitmap>) bitmaps) {
                View itemView = LayoutInflater.from(fragment.T()).inflate(2131558561, fragment.imageContainer, false);
                AppCompatImageView preview = (ShapeableImageView) itemView.findViewById(2131362216);
                View removeButton = (ImageView) itemView.findViewById(2131362826);
                preview.setImageBitmap(bitmap);
                // Each remove listener gets the fragment, its own bitmap and its own item view, so
                // every listener is tied to exactly one preview.
                removeButton.setOnClickListener(new MultiActionClickListener(fragment, bitmap, itemView, 3));
                fragment.imageContainer.addView(itemView);
            }
        }
    }

    /**
     * Inflates the layout, gets the FeedbackViewModel through ViewModelProviderFactory, and maps
     * the stored inverter model before starting the FAQ request, since that request sends
     * inverterType; the inflated view is returned.
     */
    @Override
    public final View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558532, container, false);
        viewModel = (FeedbackViewModel) new ViewModelProviderFactory(this).get(FeedbackViewModel.class);
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext);
        // A missing preference gives "", which matches none of the models below and so maps to
        // "14".
        String getInverterType = sharedPreferences.getString("inverter", "");

        // Map the stored inverter model to its type id
        if (getInverterType.equals("GTI")) {
            inverterType = "1";
        }else if (getInverterType.equals("PCU")) {
            inverterType = "2";
        }else if (getInverterType.equals("REGALIA W")) {
            inverterType = "3";
        }else if (getInverterType.equals("REGALIA F")) {
            inverterType = "4";
        }else if (getInverterType.equals("ZELIO")) {
            inverterType = "6";
        }else if (getInverterType.equals("ZELIO WIFI V2")) {
            inverterType = "7";
        }else if (getInverterType.equals("ICRUZE")) {
            inverterType = "8";
        }else if (getInverterType.equals("SOLARVERTERPRO")) {
            inverterType = "9";
        }else if (getInverterType.equals("HYBRID")) {
            inverterType = "10";
        }else if (getInverterType.equals("LIIONSOLARVERTER")) {
            inverterType = "11";
        }else if (getInverterType.equals("LITHIUMVERTER")) {
            inverterType = "12";
        }else if (getInverterType.equals("OPTIMUS")) {
            inverterType = "13";
        }else {
            // Any model not listed falls back here, including an empty or differently cased name,
            // because equals is case sensitive: "ZELIO" maps to "6" but "Zelio" maps to "14".
            inverterType = "14";
        }


        // These must exist before onClick tests them with isEmpty; an empty list marks its tab as
        // not loaded.
        dosList = new ArrayList();
        dontList = new ArrayList();
        faqList = new ArrayList();

        searchView = (SearchView) view.findViewById(2131361978);
        faqTab = (TextView) view.findViewById(2131361982);
        dosTab = (TextView) view.findViewById(2131361984);
        dontTab = (TextView) view.findViewById(2131362746);

        recyclerView = (RecyclerView) view.findViewById(2131361977);
        attachButton = (AppCompatButton) view.findViewById(2131362328);

        // The fragment handles all four clicks itself and dispatches on the view id in onClick.
        faqTab.setOnClickListener( this);
        dosTab.setOnClickListener( this);
        dontTab.setOnClickListener( this);
        attachButton.setOnClickListener( this);

        // Runs after the mapping above so the request carries the mapped inverterType, and it
        // matches the default selectedTab of "faq".
        fetchFaqData();

        this.searchView.setOnQueryTextListener( new DelegatingHandler(5, this));

        return view;

    }


    /**
     * Gives the tab named by selectedTab one background and text colour and gives the other two
     * the alternate pair; all three get the same 10, 5, 10, 5 pixel padding. Any other value
     * leaves the tabs unchanged.
     */
    public final void applyTabStyle(String selectedTab) {
        if (selectedTab.equals("faq")) {
            faqTab.setBackgroundResource(2131230999);
            faqTab.setPadding(10, 5, 10, 5);
            faqTab.setTextColor(this.s().getColor(2131100374));

            dosTab.setBackgroundResource(2131231076);
            dosTab.setTextColor(this.s().getColor(2131099685));
            dosTab.setPadding(10, 5, 10, 5);
            dontTab.setBackgroundResource(2131231076);
            dontTab.setTextColor(this.s().getColor(2131099685));
            dontTab.setPadding(10, 5, 10, 5);
        } else if (selectedTab.equals("dos")) {
            faqTab.setBackgroundResource(2131231076);
            faqTab.setTextColor(this.s().getColor(2131099685));
            faqTab.setPadding(10, 5, 10, 5);

            dosTab.setBackgroundResource(2131230999);
            dosTab.setTextColor(this.s().getColor(2131100374));
            dosTab.setPadding(10, 5, 10, 5);
            dontTab.setBackgroundResource(2131231076);
            dontTab.setTextColor(this.s().getColor(2131099685));
            dontTab.setPadding(10, 5, 10, 5);
        } else if (selectedTab.equals("dont")) {
            faqTab.setBackgroundResource(2131231076);
            faqTab.setTextColor(this.s().getColor(2131099685));
            faqTab.setPadding(10, 5, 10, 5);
            dosTab.setBackgroundResource(2131231076);
            dosTab.setTextColor(this.s().getColor(2131099685));
            dosTab.setPadding(10, 5, 10, 5);

            dontTab.setBackgroundResource(2131230999);
            dontTab.setTextColor(this.s().getColor(2131100374));
            dontTab.setPadding(10, 5, 10, 5);
        }
    }

    /**
     * Requests the combined dos and don'ts data for the current inverterType, using the user id
     * and Authorization token from default preferences ("" when absent). The lambda captures the
     * selectedTab parameter, which decides which half of the response is kept: "dos" stores
     * getDos() in dosList and "dont" stores getDont() in dontList, and each is then shown by
     * showImageGrid. The other half is dropped, so its list stays empty and opening that tab later
     * sends the request again.
     */
    public final void fetchTabData(String selectedTab) {
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferencess = PreferenceManager.getDefaultSharedPreferences(m());
        String getUserId = sharedPreferencess.getString("X-UserID", "");

        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(m());
        String gettoken = sharedPreferences.getString("Authorization", "");

        // This local dialog shadows the field; the lambda dismisses it after storing and showing a
        // non-null response.
        ProgressDialog progressDialog = new ProgressDialog(m());
        progressDialog.setMessage("Please wait........");
        progressDialog.show();

        ApiServiceHolderE serviceHolder = viewModel.feedbackRepository;
        Log.d("e", "Request Body:: " + new Gson().toJson("XUserId:- " + getUserId));
        A_2 liveData = new A_2();
        // ApiResponseCallback and the lambda below share the A_2 instance created just above.
        serviceHolder.apiService.getDosAndDonts(inverterType, "false", getUserId, gettoken).enqueue(new ApiResponseCallback(liveData, 1));
        liveData.d(this, videosList -> {
            if (videosList != null) {
                if (selectedTab.equals("dos")) {
                    // The cast expects a DosDontResponse; any other type throws
                    // ClassCastException.
                    dosList = ((com.mitalio.connect.model.response.DosDontResponse) videosList).getData().getDos();
                    showImageGrid(dosList);

                } else if (selectedTab.equals("dont")) {
                    dontList = ((com.mitalio.connect.model.response.DosDontResponse) videosList).getData().getDont();
                    showImageGrid(dontList);
                }
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Reads the same credentials and shows the same progress dialog as fetchTabData, but calls
     * getFaqList and passes the result, together with the dialog, to ResponseHandler with code 4;
     * no tab choice is involved.
     */
    public final void fetchFaqData() {

        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferencess = PreferenceManager.getDefaultSharedPreferences(m());
        String getUserId = sharedPreferencess.getString("X-UserID", "");

        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(m());
        String gettoken = sharedPreferences.getString("Authorization", "");

        ProgressDialog progressDialog = new ProgressDialog(m());
        progressDialog.setMessage("Please wait........");
        progressDialog.show();
        ApiServiceHolderE serviceHolder = viewModel.feedbackRepository;
        Log.d("e", "Request Body:: " + new Gson().toJson("XUserId:- " + getUserId));
        A_2 liveData = new A_2();
        // GeneralResponseCallback gets the same A_2 instance that ResponseHandler is attached to
        // on the next line.
        serviceHolder.apiService.getFaqList(inverterType, "false", getUserId, gettoken).enqueue(new GeneralResponseCallback(liveData, 0));
        liveData.d(this.m(), new ResponseHandler( this, 4, progressDialog));

    }

    /**
     * Shows a dos or don'ts list in the shared RecyclerView with a new MultiTypeAdapter. An empty
     * list returns without touching the view, so the adapter set before stays visible.
     */
    public final void showImageGrid(List readData) {

        if (!readData.isEmpty()) {
            x_2 context = m();
            imageAdapter = new MultiTypeAdapter(2);
            imageAdapter.items = Collections.emptyList(); // Setting an empty list initially

            LayoutInflater.from(context);
            imageAdapter.items = readData;

            // Keep a full copy of the items
            ArrayList fullItems = new ArrayList();
            // The copy is a separate ArrayList with the same elements as readData, not the same
            // list object.
            imageAdapter.callback = fullItems;
            fullItems.addAll(readData);

            recyclerView.setAdapter(imageAdapter);

            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(1);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.j(new EmptyScrollListener(6));
        }
    }

    /**
     * Same steps as showImageGrid but with a FaqMultiAdapter and no empty check, so an empty FAQ
     * list replaces the current adapter with an empty one.
     */
    public final void showCourseGrid(List readData) {
        x_2 context = m();
        courseAdapter = new FaqMultiAdapter(0);
        courseAdapter.items = Collections.emptyList();
        courseAdapter.mContext = context;

        LayoutInflater.from(context);
        courseAdapter.items = readData;

        // Keep a full copy of the items
        ArrayList fullItems = new ArrayList();
        courseAdapter.mContext = fullItems;
        fullItems.addAll(readData);

        recyclerView.setAdapter(courseAdapter);

        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.j(new EmptyScrollListener(5));
    }
    /**
     * When selectedImages holds exactly four entries, a short toast is shown instead. Otherwise an
     * ACTION_PICK intent over external image content goes to pickImageLauncher.
     */
    public final void pickImage() {
        if (selectedImages.size()==4) {
            Toast.makeText(T(), "Attach only four images",
                    Toast.LENGTH_SHORT).show();
        } else {
            Intent pickPhoto = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            this.pickImageLauncher.a(pickPhoto);
        }

    }

    /**
     * Each tab case sets selectedTab, shows the cached list or fetches it when empty, then
     * restyles the tabs. For example, the first tap on dos finds dosList empty and calls
     * fetchTabData("dos"), while a later tap reuses dosList through showImageGrid. Styling happens
     * at once, before any response arrives.
     */
    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_faq:
                selectedTab = "faq";
                if (faqList.isEmpty()) {
                    fetchFaqData();
                } else {
                    showCourseGrid(faqList);
                }
                applyTabStyle(selectedTab);
                break;
                case R.id.dos_tab:
                selectedTab = "dos";
                if (dosList.isEmpty()) {
                    fetchTabData(selectedTab);
                } else {
                    showImageGrid(dosList);
                }
                applyTabStyle(selectedTab);
                break;
            case R.id.dont_tab:
                selectedTab = "dont";
                if (dontList.isEmpty()) {
                    fetchTabData(selectedTab);
                } else {
                    showImageGrid(dontList);
                }
                applyTabStyle(selectedTab);
                break;
            // Matches the id the attach button was looked up by, so this case builds the
            // attachment dialog.
            case 2131362328:
                final Dialog dialog = new Dialog(m());
                ResponseLogger.configureDialog(0, dialog.getWindow(), dialog, false, false);
                ImageView dialogCancel = (ImageView) ResponseLogger.setContentAndFind(dialog, 1, 2131558488, 2131362214);
                EditText dialogMessage = (EditText) dialog.findViewById(2131362212);
                TextView dialogsubmit = (TextView) dialog.findViewById(2131362213);
                TextView dialogUpload = (TextView) dialog.findViewById(2131362215);
                TextView upload_doc = (TextView) dialog.findViewById(2131362509);
                // Assigned here so showImagePreviews has a container; each newly opened dialog
                // replaces it with that dialog's row.
                imageContainer = (LinearLayout) dialog.findViewById(2131363040);

                upload_doc.setOnClickListener(new ClickHandler(16, this));

                dialogUpload.setOnClickListener( new MultiActionClickListener(this,dialogMessage,dialog,2 ));

                dialogsubmit.setOnClickListener(new DialogDismissListener(dialog, 8));
                dialogCancel.setOnClickListener(new DialogDismissListener(dialog, 9));

                dialog.show();
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, applied after show()
                // so they act on the displayed window.
                dialog.getWindow().setLayout(-1, -2);
        }
    }
}
