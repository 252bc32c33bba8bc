// Stand-in for com.bumptech.glide.load.model.MultiModelLoaderFactory (Glide, obfuscated name): builds the loader registered for a model and data class.
package y1;

import java.util.ArrayList;
import java.util.List;

public class v_2 {
    private final List<Object[]> entries = new ArrayList<>();

    public void append(Class modelClass, Class dataClass, q_2 factory) {
        entries.add(new Object[] {modelClass, dataClass, factory});
    }

    /** Build. */
    public p_2 b(Class modelClass, Class dataClass) {
        for (Object[] entry : entries) {
            if (((Class) entry[0]).isAssignableFrom(modelClass) && dataClass.isAssignableFrom((Class) entry[1])) {
                return ((q_2) entry[2]).q(this);
            }
        }
        throw new IllegalStateException("No loader for " + modelClass.getName() + " to " + dataClass.getName());
    }
}
