// Stand-in for FirebaseInAppMessagingDisplayCallbacks as the auto-dismiss path names it (not served here).
package inappmodel;

public interface DismissCallback {
}
