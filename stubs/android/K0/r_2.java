// Stand-in for androidx.work.ListenableWorker.Result under the shortened name K0.r_2: what a worker's run ended with.
package K0;

public class r_2 {
    public final String outcome;

    public r_2(String outcome) {
        this.outcome = outcome;
    }

    @Override
    public String toString() { return outcome; }
}
