// Stand-in for WorkManager's BroadcastReceiverConstraintTracker (renamed here): a tracker whose state comes from a broadcast.
package trackers;

public class BroadcastTracker extends ConstraintTracker {
}
