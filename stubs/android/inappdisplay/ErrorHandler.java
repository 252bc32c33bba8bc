// Stand-in for the FIAM display animator (FiamAnimator) (Firebase In-App Messaging display; not served here); its slide-in is run by the show task.
package inappdisplay;

public class ErrorHandler {
}
