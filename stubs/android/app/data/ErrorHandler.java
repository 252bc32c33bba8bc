// Stand-in for the FIAM display animator under the name app.data.ErrorHandler (Firebase In-App Messaging display; not served here).
package app.data;

public class ErrorHandler extends inappdisplay.ErrorHandler {
}
