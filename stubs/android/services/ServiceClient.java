// Stand-in for com.google.firebase.installations.FirebaseInstallations (not served here): one installation id per app data, kept in preferences.
package services;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import tasks.Task;

public class ServiceClient implements ServiceApi {
    public final Context context;

    public ServiceClient(Context context) {
        this.context = context;
    }

    /** getId(): a task completed with the installation id, made on first use. */
    public Task startTask() {
        SharedPreferences prefs = context.getSharedPreferences("installations", Context.MODE_PRIVATE);
        String id = prefs.getString("fid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("fid", id).apply();
        }
        Task task = new Task();
        task.complete(id, null);
        return task;
    }
}
