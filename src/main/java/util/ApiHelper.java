package util;

/**
 * The preference helper under the name this package's callers import.
 */
public class ApiHelper extends app.prefs.ApiHelper {
}
