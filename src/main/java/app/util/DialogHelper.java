package app.util;

// The shared static helpers under the name this package's callers import.
public class DialogHelper extends ResponseLogger {
}
