// Stand-in for com.bumptech.glide.load.ImageHeaderParser (Glide, not served here): tells an image's type from its first bytes.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

public interface ImageHeaderParser {
    ImageType getType(InputStream in) throws IOException;

    enum ImageType { GIF, JPEG, RAW, PNG_A, PNG, WEBP_A, WEBP, UNKNOWN }
}
