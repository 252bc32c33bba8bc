// Stand-in for androidx.databinding.DataBinderMapper (not served here): maps a layout's root view(s) to its binding (b = one root, c = several).
package androidx.databinding;

import android.view.View;
import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding b(View view);

    public abstract ViewDataBinding c(View[] views);

    public List collectDependencies() { return Collections.emptyList(); }
}
