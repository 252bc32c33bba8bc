package app.util;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.A_2;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;

import retrofit2.Response;

/**
 * Static helpers shared by the screens and the Retrofit callbacks: request/response logging,
 * reading text fields, dialog setup and small string joins. The callers import it under several
 * names (those classes extend this one), and name one step by several method names.
 */
public class ResponseLogger {

    // ---- request / response logging ----

    /** Logs the request line with its id and returns the LiveData the reply will be posted to. */
    public static MutableLiveData logRequest(String id, String tag, StringBuilder message) {
        message.append(id);
        Log.d(tag, message.toString());
        return new MutableLiveData();
    }

    public static MutableLiveData logAndCreateLiveData(String id, String tag, StringBuilder message) {
        return logRequest(id, tag, message);
    }

    public static MutableLiveData logAndCreate(String id, String tag, StringBuilder message) {
        return logRequest(id, tag, message);
    }

    /** Logs the reply's HTTP code after the label and returns the code. */
    public static int logResponseCode(String label, Response response, String tag) {
        int code = response.code();
        Log.d(tag, label + code);
        return code;
    }

    public static int logAndGetCode(String label, Response response, String tag) {
        return logResponseCode(label, response, tag);
    }

    /** Logs the reply body as JSON after the message (a raw ResponseBody is a stream, not a model: its type only). */
    public static void logBody(Response response, Gson gson, StringBuilder message, String tag) {
        message.append(response.body() instanceof okhttp3.ResponseBody ? String.valueOf(response.body()) : gson.toJson(response.body()));
        Log.d(tag, message.toString());
    }

    public static void logResponseBody(Response response, Gson gson, StringBuilder message, String tag) {
        logBody(response, gson, message, tag);
    }

    /** Logs the reply's error body after the message. */
    public static void logError(Response response, StringBuilder message, String tag) {
        String error = null;
        try {
            if (response.errorBody() != null) {
                error = response.errorBody().string();
            }
        } catch (IOException e) {
            error = e.getMessage();
        }
        message.append(error);
        Log.e(tag, message.toString());
    }

    public static void logResponseError(Response response, StringBuilder message, String tag) {
        logError(response, message, tag);
    }

    /** Delivers value (null on an error reply) to the observers and starts the error message. */
    public static StringBuilder buildErrorMessage(A_2 liveData, Object value, String label) {
        liveData.h(value);
        return new StringBuilder(label);
    }

    public static StringBuilder errorMessageBuilder(A_2 liveData, Object value, String label) {
        return buildErrorMessage(liveData, value, label);
    }

    public static StringBuilder emitAndCreateBuilder(A_2 liveData, Object value, String label) {
        return buildErrorMessage(liveData, value, label);
    }

    /** An element found where none may be: the error to throw for it. */
    public static RuntimeException nextAsError(Iterator it) {
        return new IllegalStateException("Unexpected listener: " + it.next());
    }

    // ---- text fields ----

    public static String textOf(TextView view) {
        return view.getText().toString();
    }

    public static String getTextValue(TextView view) {
        return textOf(view);
    }

    public static String editTextOf(TextView view) {
        return textOf(view);
    }

    public static String getText(TextView view) {
        return textOf(view);
    }

    public static String readText(TextView view) {
        return textOf(view);
    }

    public static String readInput(TextView view) {
        return textOf(view);
    }

    public static String readDate(TextView view) {
        return textOf(view);
    }

    /** Shows the calendar's date in the view, in the given format. */
    public static void setDateText(Calendar calendar, SimpleDateFormat format, TextView view) {
        view.setText(format.format(calendar.getTime()));
    }

    public static void showDate(Calendar calendar, SimpleDateFormat format, TextView view) {
        setDateText(calendar, format, view);
    }

    public static void setFormattedDate(Calendar calendar, SimpleDateFormat format, TextView view) {
        setDateText(calendar, format, view);
    }

    // ---- dialogs and views ----

    /** Window background colour (0 = transparent) and whether back / an outside touch cancel. */
    public static void setupDialog(int color, Window window, Dialog dialog, boolean cancelable, boolean cancelOnTouchOutside) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
    }

    public static void configureDialog(int color, Window window, Dialog dialog, boolean cancelable, boolean cancelOnTouchOutside) {
        setupDialog(color, window, dialog, cancelable, cancelOnTouchOutside);
    }

    public static void prepareDialog(int color, Window window, Dialog dialog, boolean cancelable, boolean cancelOnTouchOutside) {
        setupDialog(color, window, dialog, cancelable, cancelOnTouchOutside);
    }

    public static void prepareWindow(int color, Window window, Dialog dialog, boolean cancelable, boolean cancelOnTouchOutside) {
        setupDialog(color, window, dialog, cancelable, cancelOnTouchOutside);
    }

    public static void setUpDialog(int color, Window window, Dialog dialog, boolean cancelable, boolean cancelOnTouchOutside) {
        setupDialog(color, window, dialog, cancelable, cancelOnTouchOutside);
    }

    public static void setDialogWindow(int color, Window window, Dialog dialog, boolean cancelable, boolean cancelOnTouchOutside) {
        setupDialog(color, window, dialog, cancelable, cancelOnTouchOutside);
    }

    public static void setupDialogWindow(int color, Window window, Dialog dialog, boolean cancelable, boolean cancelOnTouchOutside) {
        setupDialog(color, window, dialog, cancelable, cancelOnTouchOutside);
    }

    /** Requests the window feature (1 = no title), sets the layout and returns the view with viewId. */
    public static View setDialogContent(Dialog dialog, int feature, int layoutId, int viewId) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutId);
        return dialog.findViewById(viewId);
    }

    public static View setContentAndFind(Dialog dialog, int feature, int layoutId, int viewId) {
        return setDialogContent(dialog, feature, layoutId, viewId);
    }

    public static View inflateDialog(Dialog dialog, int feature, int layoutId, int viewId) {
        return setDialogContent(dialog, feature, layoutId, viewId);
    }

    public static View inflateDialogView(Dialog dialog, int feature, int layoutId, int viewId) {
        return setDialogContent(dialog, feature, layoutId, viewId);
    }

    public static View findDialogView(Dialog dialog, int feature, int layoutId, int viewId) {
        return setDialogContent(dialog, feature, layoutId, viewId);
    }

    public static View inflateAndFind(Dialog dialog, int feature, int layoutId, int viewId) {
        return setDialogContent(dialog, feature, layoutId, viewId);
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attach);
    }

    // ---- strings ----

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder joinToBuilder(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    public static StringBuilder concatToBuilder(String first, String second, String third) {
        return joinToBuilder(first, second, third);
    }

    /** The label followed by the number, e.g. (1, "PV") gives "PV1". */
    public static String appendValue(int value, String label) {
        return label + value;
    }

    public static String concat(int value, String label) {
        return appendValue(value, label);
    }

    public static String formatLabel(int value, String label) {
        return appendValue(value, label);
    }
}
