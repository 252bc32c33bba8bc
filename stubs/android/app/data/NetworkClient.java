// Stand-in for the FIAM display image loader (FiamImageLoader) (Firebase In-App Messaging display; not served here); the display keeps it, nothing calls it by name.
package app.data;

public class NetworkClient {
}
