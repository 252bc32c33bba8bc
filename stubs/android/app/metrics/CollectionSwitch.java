// Stand-in for the In-App Messaging DataCollectionHelper (not served here): whether automatic data collection is on.
package app.metrics;

public final class CollectionSwitch {
    public volatile boolean enabled;

    public CollectionSwitch(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
