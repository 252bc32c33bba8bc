// Stand-in for androidx.work.WorkInfo.State under the name workbase.WorkState.
package workbase;

public enum WorkState { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }
