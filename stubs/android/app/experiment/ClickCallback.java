// Stand-in for FirebaseInAppMessagingDisplayCallbacks as the click path names it (not served here).
package app.experiment;

public interface ClickCallback {
}
