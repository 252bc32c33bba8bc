// Stand-in for com.bumptech.glide.load.ResourceDecoder (Glide, renamed here).
package decode;

import java.io.IOException;

import resource.Resource;

/**
 * Source is Object here; Glide's is generic.
 */
public interface ResourceDecoder {
    boolean handles(Object source, DecodeOptions options) throws IOException;

    Resource decode(Object source, int width, int height, DecodeOptions options) throws IOException;
}
