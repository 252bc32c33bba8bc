// Stand-in for com.bumptech.glide.load.model.ResourceLoader (Glide, obfuscated name): a resource id becomes its android.resource Uri for the Uri loader.
package y1;

import android.content.res.Resources;
import android.net.Uri;

public class b_2 implements p_2 {
    public final Resources resources;
    public final p_2 uriLoader;

    public b_2(Resources resources, p_2 uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Integer;
    }

    @Override
    public Object load(Object model) {
        int id = (Integer) model;
        Uri uri = Uri.parse("android.resource://" + resources.getResourcePackageName(id) + '/' + resources.getResourceTypeName(id) + '/' + resources.getResourceEntryName(id));
        return uriLoader.load(uri);
    }
}
