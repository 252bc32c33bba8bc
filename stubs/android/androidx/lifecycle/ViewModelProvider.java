// Stand-in for androidx.lifecycle.ViewModelProvider (not served here): one view model per owner and class, made with the Application when its constructor takes one.
package androidx.lifecycle;

import android.app.Application;
import android.content.Context;
import java.util.Map;

public class ViewModelProvider {
    private final Object owner;

    public ViewModelProvider(Object owner) { this.owner = owner; }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        Map<String, ViewModel> store = ((ViewModelStoreOwner) owner).getViewModelStore();
        // The key is getName, with no check; the real provider rejects local and anonymous
        // classes, which have no canonical name, with IllegalArgumentException.
        ViewModel model = store.get(modelClass.getName());
        if (model == null) {
            model = create(modelClass);
            store.put(modelClass.getName(), model);
        }
        return (T) model;
    }

    public ViewModel m(Class modelClass) { return get(modelClass); }

    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            for (java.lang.reflect.Constructor<?> c : modelClass.getConstructors()) {
                if (c.getParameterCount() == 1 && c.getParameterTypes()[0].isAssignableFrom(Application.class)) {
                    Context context = owner instanceof Context ? (Context) owner : ((androidx.fragment.app.Fragment) owner).requireContext();
                    return (T) c.newInstance((Application) context.getApplicationContext());
                }
            }
            return modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
