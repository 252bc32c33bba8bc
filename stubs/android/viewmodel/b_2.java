// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (obfuscated name b_2): the extras map a.
package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class b_2 {
    public final Map a = new LinkedHashMap();
}
