// Stand-in for the FIAM display window manager under the name inappdisplay.SharedPreferencesStore (Firebase In-App Messaging display; not served here).
package inappdisplay;

public class SharedPreferencesStore extends app.data.SharedPreferencesStore {
}
