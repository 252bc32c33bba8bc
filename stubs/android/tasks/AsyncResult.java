// Stand-in for the Play Core / Play services Task as HomeActivity names it (tasks.Task under another name).
package tasks;

public class AsyncResult extends Task {
}
