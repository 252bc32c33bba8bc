// Stand-in for com.squareup.picasso.Picasso (not served here): loads an image from a URL (OkHttp), a file or a content URI on a background thread, and delivers it into an ImageView on the main looper.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

public class Picasso {
    public static volatile B_2 singleton;

    public final Context context;
    public final OkHttpClient client = new OkHttpClient();
    public final ExecutorService executor = Executors.newFixedThreadPool(3);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final LruCache<String, Bitmap> cache = new LruCache<>(32);
    /** The request each ImageView currently waits for; a newer request replaces an older one. */
    public final Map<ImageView, RequestCreator> targets = new WeakHashMap<>();

    public Picasso(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Picasso with(Context context) {
        return B_2.e(context);
    }

    /** Starts a request for an URL, a file path or a content URI. */
    public H_2 d(String path) {
        return new H_2(this, path);
    }

    public RequestCreator load(String path) {
        return d(path);
    }

    public void cancelRequest(ImageView target) {
        synchronized (targets) {
            targets.remove(target);
        }
    }
}
