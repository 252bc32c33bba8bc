// Stand-in for androidx.lifecycle.ViewModelStoreOwner (not served here): keeps one view model per class.
package androidx.lifecycle;

import java.util.Map;

public interface ViewModelStoreOwner {
    Map<String, ViewModel> getViewModelStore();
}
