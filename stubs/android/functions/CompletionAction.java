// Stand-in for io.reactivex.functions.Action (RxJava 2, not served here).
package functions;

public interface CompletionAction {
    void run() throws Exception;
}
