// Stand-in for WorkManager's WorkerWrapper under the shortened name L0.r_2 (o = spec, p = worker, B = the worker's result future, r = its result, b = onWorkFinished).
package L0;

import androidx.work.Worker;

public class r_2 {
    public static final String D = "WM-WorkerWrapper";
    public final T0.o_2 o;
    public final Worker p;
    public final V0.k_2 B = new V0.k_2();
    /** Failure until the worker reports otherwise. */
    public K0.r_2 r = new K0.r_2("Failure");
    /** Completes with the final result once b has run. */
    public final V0.k_2 finished = new V0.k_2();

    public r_2(T0.o_2 spec, Worker worker) {
        this.o = spec;
        this.p = worker;
    }

    public void b() { finished.j(r); }
}
