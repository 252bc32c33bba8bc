// Stand-in for the unidentified release runnable's holder of TaskRunnable case 28 (renamed here): the owner it releases.
package jobs;

public class ReleaseTask {
    public final Owner owner;

    public ReleaseTask(Owner owner) {
        this.owner = owner;
    }

    public interface Owner {
        void release();
    }
}
