// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl (not served here): the library's own mapper, which binds no layout.
package androidx.databinding.library.baseAdapters;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding b(View view) { return null; }

    @Override
    public ViewDataBinding c(View[] views) { return null; }
}
