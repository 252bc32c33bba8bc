package common;

// The shared static helpers under the name this package's callers import.
public class Helpers extends app.util.ResponseLogger {
}
