// Stand-in for Lottie's JSON reader error (renamed here): malformed or unreadable animation JSON.
package errors;

import java.io.IOException;

public class ParsingException extends IOException {
    public ParsingException(Throwable cause) {
        super(cause);
    }
}
