// Stand-in for Play Core's asset-pack storage (app update, not served here).
package app.assetpack;

import android.content.Context;

import java.io.File;

public final class AssetPackStorage {
    public final Context context;

    public AssetPackStorage(Context context) {
        this.context = context;
    }

    /** Removes empty pack directories left under the asset-pack folder. */
    public static void processDirectory(File dir) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                processDirectory(child);
                String[] left = child.list();
                if (left != null && left.length == 0) child.delete();
            }
        }
    }
}
