// Stand-in for Volley's cache-directory supplier (renamed here, R8-merged by kind): kind 14 names "volley" under the context's cache directory.
package stack;

import android.content.Context;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class NetworkStack implements DiskBasedCache.FileSupplier {
    public final int kind;
    public final Context context;
    private File dir;

    public NetworkStack(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public File get() {
        if (dir == null) {
            dir = new File(context.getCacheDir(), "volley");
        }
        return dir;
    }
}
