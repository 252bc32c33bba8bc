// Stand-in for the FIAM display binding-wrapper factory (BindingWrapperFactory) (Firebase In-App Messaging display; not served here); the display keeps it, nothing calls it by name.
package app.data;

public class ConnectivityHelper {
}
