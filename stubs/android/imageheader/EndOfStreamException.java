// Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException (renamed here).
package imageheader;

import java.io.IOException;

public class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
