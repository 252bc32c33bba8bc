// Stand-in for a library preference store singleton (unidentified, renamed here): its own preferences file, a lock, and a cache loaded from the file.
package app.dispatch2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class PreferenceStore {
    private static PreferenceStore instance;

    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;
    public Map<String, ?> values;

    private PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("preference_store", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceStore getInstance(Context context) {
        if (instance == null) instance = new PreferenceStore(context.getApplicationContext());
        return instance;
    }

    public void load() {
        lock.lock();
        try {
            values = preferences.getAll();
        } finally {
            lock.unlock();
        }
    }

    public void refresh() {
        load();
    }
}
