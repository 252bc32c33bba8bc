// Stand-in for WorkManager's Trackers (renamed here): the network, battery, charging and storage trackers.
package app.work;

public class Trackers {
    public Object networkTracker, batteryTracker, chargingTracker, storageTracker;
}
