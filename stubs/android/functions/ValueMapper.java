// Stand-in for io.reactivex.functions.Function under the name functions.ValueMapper (RxJava 2, not served here).
package functions;

public interface ValueMapper extends Mapper {
}
