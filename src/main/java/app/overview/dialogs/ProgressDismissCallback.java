/*
 * Observes the result of a request and dismisses its progress dialog, with mode deciding which
 * response type the value is cast to. Mode 0 also reads the raw body as JSON and requires a "data"
 * object in it; the other modes only close the dialog.
 */
package app.overview.dialogs;

import android.app.ProgressDialog;

import androidx.lifecycle.Observer;

import com.mitalio.connect.model.response.UpdateResponse;
import com.mitalio.connect.model.response.UpdateUserProfileResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProgressDismissCallback implements Observer {
    public final int mode;
    public final ProgressDialog progressDialog;

    public ProgressDismissCallback(ProgressDialog progressDialog, int mode) {
        int i = mode;
        this.mode = i;
        switch (i) {
            case 0:
                this.progressDialog = progressDialog;
                return;
            case 1:
                this.progressDialog = progressDialog;
                return;
            default:
                this.progressDialog = progressDialog;
                return;
        }
    }

    /**
     * A value of the wrong type makes the cast throw before the dialog is dismissed; null passes
     * every cast and reaches dismiss.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                ResponseBody body = (ResponseBody) obj;
                if (body == null) {
                    this.progressDialog.dismiss();
                    return;
                }
                // The dialog is closed before parsing, so a malformed body still removes it before
                // the RuntimeException is thrown.
                this.progressDialog.dismiss();
                try {
                    // body.string() consumes the body, so it can be read only once; a missing
                    // "data" key or a non-object value there throws JSONException.
                    new JSONObject(body.string()).getJSONObject("data");
                    return;
                } catch (JSONException | IOException e) {
                    throw new RuntimeException(e);
                }
            case 1:
                UpdateResponse response = (UpdateResponse) obj;
                this.progressDialog.dismiss();
                return;
            default:
                UpdateUserProfileResponse profileResponse = (UpdateUserProfileResponse) obj;
                this.progressDialog.dismiss();
                return;
        }
    }
}
