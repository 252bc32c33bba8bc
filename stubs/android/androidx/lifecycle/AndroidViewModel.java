// Stand-in for androidx.lifecycle.AndroidViewModel (not served here): a view model that keeps the Application.
package androidx.lifecycle;

import android.app.Application;

public class AndroidViewModel extends S_2 {
    private final Application application;

    public AndroidViewModel(Application application) { this.application = application; }

    public <T extends Application> T getApplication() { return (T) application; }
}
