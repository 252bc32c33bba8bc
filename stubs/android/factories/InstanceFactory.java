// Stand-in for com.google.firebase.components.ComponentFactory (not served here).
package factories;

import registry.ComponentContext;

public interface InstanceFactory {
    Object create(ComponentContext container);
}
