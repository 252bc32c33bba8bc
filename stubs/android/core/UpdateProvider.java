// Stand-in for Play Core's AppUpdateManager provider (app update, not served here): builds the manager once.
package core;

import update.AppUpdateHelper;
import update.UpdateContext;

public final class UpdateProvider {
    private final UpdateContext updateContext;
    private AppUpdateHelper helper;

    public UpdateProvider(UpdateContext updateContext) {
        this.updateContext = updateContext;
    }

    public synchronized Object get() {
        if (helper == null) helper = new AppUpdateHelper(updateContext.context);
        return helper;
    }
}
