/*
 * Image transform that returns the given resource unchanged for any size and writes nothing to the
 * cache key. It is shared through one static instance.
 */
package app.transform;

import android.content.Context;

import java.security.MessageDigest;

import imaging.ImageTransform;

import u1.z_2;

public final class IdentityTransform implements ImageTransform {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override
    public final void updateCacheKey(MessageDigest messageDigest) {
    }

    @Override 
    public final z_2 transform(Context context, z_2 resource, int i, int i2) {
        return resource;
    }
}
