// Stand-in for com.squareup.picasso.RequestCreator (not served here): one image request (size, crop, cache policies, placeholder) and its delivery into an ImageView.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import okhttp3.Response;

public class RequestCreator {
    public final Picasso picasso;
    public final String path;
    /** The requested size and crop (Request.Builder). */
    public final F_2 b = new F_2();
    /** No fade-in when the image arrives (images are shown at once here). */
    public boolean c;
    public int placeholderResId;
    public boolean skipMemoryCache;
    public boolean skipMemoryStore;
    public boolean skipNetworkCache;

    public RequestCreator(Picasso picasso, String path) {
        this.picasso = picasso;
        this.path = path;
    }

    /** Placeholder shown until the image arrives, and kept if it cannot be loaded. */
    public RequestCreator e(int resId) {
        placeholderResId = resId;
        return this;
    }

    public RequestCreator memoryPolicy(MemoryPolicy policy) {
        skipMemoryCache |= policy == MemoryPolicy.NO_CACHE;
        skipMemoryStore |= policy == MemoryPolicy.NO_STORE;
        return this;
    }

    /** Memory policy. */
    public RequestCreator c(t_2 policy) {
        return memoryPolicy(MemoryPolicy.valueOf(policy.name()));
    }

    public RequestCreator networkPolicy(NetworkPolicy policy) {
        // Only NO_CACHE has an effect here; Picasso also honours OFFLINE (cache only) and NO_STORE
        // (skip disk cache).
        skipNetworkCache |= policy == NetworkPolicy.NO_CACHE;
        return this;
    }

    /** Network policy. */
    public RequestCreator d(u_2 policy) {
        return networkPolicy(NetworkPolicy.valueOf(policy.name()));
    }

    /** Into. */
    public void b(ImageView target) {
        into(target);
    }

    /**
     * This stub has no main-thread check on into; Picasso throws when into is called off the main
     * thread.
     */
    public void into(ImageView target) {
        if (placeholderResId != 0) {
            target.setImageResource(placeholderResId);
        }
        if (path == null) {
            picasso.cancelRequest(target);
            return;
        }
        // The empty-path check runs here, after the placeholder is set; Picasso throws it from
        // load instead.
        if (path.trim().isEmpty()) {
            throw new IllegalArgumentException("Path must not be empty.");
        }
        String key = path + "\n" + b.targetWidth + "x" + b.targetHeight + (b.d ? " crop" : "");
        Bitmap hit = skipMemoryCache ? null : picasso.cache.get(key);
        if (hit != null) {
            picasso.cancelRequest(target);
            target.setImageBitmap(hit);
            return;
        }
        synchronized (picasso.targets) {
            picasso.targets.put(target, this);
        }
        WeakReference<ImageView> ref = new WeakReference<>(target);
        picasso.executor.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = decode(fetch());
            } catch (Exception e) {
                Log.w("Picasso", "Could not load " + path + ": " + e);
            }
            Bitmap result = bitmap;
            picasso.mainHandler.post(() -> deliver(ref.get(), key, result));
        });
    }

    private void deliver(ImageView target, String key, Bitmap bitmap) {
        if (target == null) {
            return;
        }
        synchronized (picasso.targets) {
            if (picasso.targets.get(target) != this) {
                return;
            }
            picasso.targets.remove(target);
        }
        if (bitmap != null) {
            if (!skipMemoryStore) {
                picasso.cache.put(key, bitmap);
            }
            target.setImageBitmap(bitmap);
        }
    }

    private byte[] fetch() throws IOException {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(path);
            if (skipNetworkCache) {
                request.cacheControl(okhttp3.CacheControl.FORCE_NETWORK);
            }
            try (Response response = picasso.client.newCall(request.build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code());
                }
                return response.body().bytes();
            }
        }
        Uri uri = Uri.parse(path);
        InputStream in = uri.getScheme() == null || "file".equals(uri.getScheme())
                ? new FileInputStream(new File(uri.getScheme() == null ? path : uri.getPath()))
                : picasso.context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("No stream for " + path);
        }
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    private Bitmap decode(byte[] bytes) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("Not an image");
        }
        int w = b.targetWidth, h = b.targetHeight;
        // Here a zero side returns the image unscaled and crop without a size is ignored; Picasso
        // keeps the aspect ratio for one zero side and rejects center crop without resize.
        if (w <= 0 || h <= 0) {
            return bitmap;
        }
        if (!b.d) {
            return Bitmap.createScaledBitmap(bitmap, w, h, true);
        }
        // Centre crop: scale to cover the target, then cut the middle.
        float scale = Math.max(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
        int sw = Math.max(w, Math.round(bitmap.getWidth() * scale));
        int sh = Math.max(h, Math.round(bitmap.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, sw, sh, true);
        return Bitmap.createBitmap(scaled, (sw - w) / 2, (sh - h) / 2, w, h);
    }
}
