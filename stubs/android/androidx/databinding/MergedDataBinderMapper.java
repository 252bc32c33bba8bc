// Stand-in for androidx.databinding.MergedDataBinderMapper (not served here): asks each added mapper, and the mappers it depends on, in turn.
package androidx.databinding;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper m : mappers) if (m.getClass() == mapper.getClass()) return;
        mappers.add(mapper);
        for (Object dependency : mapper.collectDependencies()) addMapper((DataBinderMapper) dependency);
    }

    @Override
    public ViewDataBinding b(View view) {
        for (DataBinderMapper m : mappers) {
            ViewDataBinding binding = m.b(view);
            if (binding != null) return binding;
        }
        // Gives null at once, while AndroidX first loads any feature mappers added by name and
        // then asks again.
        return null;
    }

    @Override
    public ViewDataBinding c(View[] views) {
        for (DataBinderMapper m : mappers) {
            ViewDataBinding binding = m.c(views);
            if (binding != null) return binding;
        }
        return null;
    }
}
