// Stand-in for kotlinx.coroutines.Job under the shortened name m7.W_2: a started piece of work that can be cancelled.
package m7;

public class W_2 {
    public volatile boolean cancelled;

    public void cancel() { cancelled = true; }
}
