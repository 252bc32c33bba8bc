// Stand-in for WorkManager's AbstractFuture cancellation marker under the shortened name V0.a_2: the value a cancelled future holds.
package V0;

public final class a_2 {
    public final boolean interrupted;

    public a_2(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
