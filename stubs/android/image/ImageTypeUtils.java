// Stand-in for com.bumptech.glide.load.ImageHeaderParserUtils (Glide, renamed here): asks each parser in turn, rewinding the stream between them.
package image;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import pool.ArrayPool;

public final class ImageTypeUtils {
    private ImageTypeUtils() {
    }

    public static ImageHeaderParser.ImageType getType(InputStream in, List parsers, ArrayPool pool) throws IOException {
        if (in == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Glide wraps the stream in a buffer taken from the array pool; this stub ignores pool and
        // uses a plain BufferedInputStream.
        InputStream stream = in.markSupported() ? in : new BufferedInputStream(in);
        stream.mark(5 * 1024 * 1024);
        for (Object parser : parsers) {
            try {
                ImageHeaderParser.ImageType type = ((ImageHeaderParser) parser).getType(stream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                stream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
