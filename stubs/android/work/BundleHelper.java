// Stand-in for androidx.core.os.BundleKt.bundleOf under the name work.BundleHelper.
package work;

import android.os.Bundle;
import android.os.Parcelable;
import pairs.KeyValuePair;

public class BundleHelper {
    public static Bundle bundleOf(KeyValuePair... pairs) {
        Bundle bundle = new Bundle();
        // Only null, Parcelable and String pass; androidx bundleOf also accepts primitives, arrays
        // and Serializable.
        for (KeyValuePair pair : pairs) {
            if (pair.value == null) bundle.putString(pair.key, null);
            else if (pair.value instanceof Parcelable) bundle.putParcelable(pair.key, (Parcelable) pair.value);
            else if (pair.value instanceof String) bundle.putString(pair.key, (String) pair.value);
            else throw new IllegalArgumentException("Illegal value type " + pair.value.getClass().getCanonicalName() + " for key \"" + pair.key + '"');
        }
        return bundle;
    }
}
