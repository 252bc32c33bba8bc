// Stand-in for androidx.work.impl.model.WorkSpec (WorkManager, not served here) under the name app.work.WorkSpec: one unit of work, its worker class and the constraint ids it waits for.
package app.work;

import java.util.HashSet;
import java.util.Set;

public class WorkSpec {
    public final String workId;
    public final String workerClassName;
    /** Ids of the constraints.ConstraintController kinds this work waits for. */
    public final Set<Integer> constraints = new HashSet<>();

    public WorkSpec(String workId, String workerClassName) {
        this.workId = workId;
        this.workerClassName = workerClassName;
    }

    public boolean hasConstraints() { return !constraints.isEmpty(); }
}
