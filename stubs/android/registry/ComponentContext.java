// Stand-in for com.google.firebase.components.ComponentContainer (not served here): the instances registered by type.
package registry;

import java.util.HashMap;
import java.util.Map;

public class ComponentContext {
    private final Map<Class<?>, Object> instances = new HashMap<>();

    public <T> ComponentContext put(Class<T> type, T instance) {
        instances.put(type, instance);
        return this;
    }

    public <T> T get(Class<T> type) {
        return type.cast(instances.get(type));
    }
}
