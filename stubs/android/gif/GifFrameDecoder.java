// Stand-in for com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder (Glide, renamed here): decodes the GIF's first frame, scaled down to the requested size.
package gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.nio.ByteBuffer;

import decode.DecodeOptions;
import resource.Resource;

public class GifFrameDecoder {
    /**
     * Glide decodes an animated GIF drawable; this stub decodes one bitmap frame and ignores the
     * options, so it never reads DISABLE_ANIMATION.
     */
    public Resource decode(ByteBuffer buffer, int width, int height, DecodeOptions options) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        int sample = 1;
        while (width > 0 && height > 0 && bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        decode.inSampleSize = sample;
        Bitmap frame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decode);
        return frame == null ? null : () -> frame;
    }
}
