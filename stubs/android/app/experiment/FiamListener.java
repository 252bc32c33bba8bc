// Stand-in for FirebaseInAppMessagingDisplayCallbacks as the dismiss-click path names it (not served here).
package app.experiment;

public interface FiamListener {
}
