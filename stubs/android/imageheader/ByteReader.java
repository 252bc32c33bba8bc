// Stand-in for Glide's DefaultImageHeaderParser.Reader (renamed here): reads header bytes big-endian.
package imageheader;

import java.io.IOException;

public interface ByteReader {
    short readUInt8() throws IOException;

    int readUInt16() throws IOException;

    long skip(long n) throws IOException;
}
