// Stand-in for WorkManager's DelayedWorkTracker under the shortened name M0.a_2 (e = its log tag, a = the scheduler due work is handed to).
package M0;

public class a_2 {
    public static final String e = "WM-DelayedWorkTracker";
    public final Scheduler a;

    /** WorkManager's Scheduler: e = schedule. */
    public interface Scheduler {
        void e(T0.o_2 spec);
    }

    public a_2(Scheduler scheduler) {
        this.a = scheduler;
    }
}
