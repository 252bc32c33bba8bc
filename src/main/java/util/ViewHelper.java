package util;

// The shared static helpers under the name this package's callers import.
public class ViewHelper extends app.util.ResponseLogger {
}
