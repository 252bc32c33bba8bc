package util;

// The shared static helpers under the name this package's callers import.
public class ResponseLogger extends app.util.ResponseLogger {
}
