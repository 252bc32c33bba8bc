// Stand-in for com.bumptech.glide.load.Transformation (Glide, renamed here): changes a decoded image and adds itself to the cache key.
package imaging;

import android.content.Context;

import java.security.MessageDigest;

public interface ImageTransform {
    u1.z_2 transform(Context context, u1.z_2 resource, int outWidth, int outHeight);

    void updateCacheKey(MessageDigest messageDigest);
}
