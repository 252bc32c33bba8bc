// Stand-in for androidx.work.ListenableWorker.Result under the name workresult.WorkOutcome (what Worker.doWork returns; K0.r_2 under another name).
package workresult;

public class WorkOutcome extends K0.r_2 {
    public WorkOutcome(String outcome) {
        super(outcome);
    }
}
