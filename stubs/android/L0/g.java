// Stand-in for WorkManager's Processor under the shortened name L0.g (k = its lock, c = the running wrapper of a work id).
package L0;

import java.util.HashMap;
import java.util.Map;

public class g {
    public final Object k = new Object();
    /** Running wrappers by work id; guarded by k. */
    public final Map<String, r_2> running = new HashMap<>();

    public r_2 c(String workId) { return running.get(workId); }
}
