package app.helper;

/**
 * The preference helper under this package's name; SiCustomerEmailVerifyActivity sets one (kind 6)
 * as its country picker's change listener, where a new country needs no action.
 */
public class ApiHelper extends app.prefs.ApiHelper {
    public ApiHelper(int kind) {
        super(kind);
    }
}
