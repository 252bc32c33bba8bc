/*
 * Lets a GIF decoder read from an InputStream. handles sniffs the stream's image type through the
 * header parsers and byte pool, unless the animation-disabling option is set. decode buffers the
 * whole stream into memory and then passes it as a ByteBuffer to GifFrameDecoder.
 */
package gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import decode.DecodeOptions;
import decode.ResourceDecoder;

import image.ImageTypeUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import pool.ArrayPool;

import resource.Resource;

public final class GifStreamDecoder implements ResourceDecoder {
    public final GifFrameDecoder decoder;
    public final ArrayPool bytePool;
    public final ArrayList parsers;

    public GifStreamDecoder(ArrayList parsers, GifFrameDecoder decoder, ArrayPool bytePool) {
        this.parsers = parsers;
        this.decoder = decoder;
        this.bytePool = bytePool;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, DecodeOptions options) {
        InputStream inputStream = (InputStream) obj;
        byte[] bytes = null;
        ByteArrayOutputStream os = new ByteArrayOutputStream(16384);
        try {
            byte[] data = new byte[16384];
            // Reads up to 16384 bytes per call until end of stream, so a 40000-byte stream takes
            // at least three reads; the output buffer grows as needed.
            while (true) {
                int read = inputStream.read(data);
                if (read == -1) {
                    break;
                }
                os.write(data, 0, read);
            }
            os.flush();
            bytes = os.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
        }
        // A read error is logged and yields null instead of a partial image.
        if (bytes == null) {
            return null;
        }
        return this.decoder.decode(ByteBuffer.wrap(bytes), width, height, options);
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        // When the option is true, the stream is never read and this decoder declines.
        if (!((Boolean) options.get(GifDecodeOptions.DISABLE_ANIMATION)).booleanValue()) {
            return ImageTypeUtils.getType(inputStream, this.parsers, this.bytePool) == ImageHeaderParser.ImageType.GIF;
        }
        return false;
    }
}
