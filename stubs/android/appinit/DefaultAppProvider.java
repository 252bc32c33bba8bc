// Stand-in for com.google.firebase.FirebaseApp (Firebase core, not served here): the default app instance.
package appinit;

public class DefaultAppProvider {
    private static final DefaultAppProvider DEFAULT = new DefaultAppProvider();

    public static DefaultAppProvider getDefault() {
        return DEFAULT;
    }
}
