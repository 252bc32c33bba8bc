// Stand-in for a Dagger SwitchingProvider (renamed here): the providers it draws on and which binding it gives.
package factories;

import modules.ModuleProvider;
import provider.Provider;

public class SwitchingProvider {
    public final Provider first, second;
    public final ModuleProvider module;
    public final int id;

    public SwitchingProvider(Provider first, Provider second, ModuleProvider module, int id) {
        this.first = first;
        this.second = second;
        this.module = module;
        this.id = id;
    }
}
