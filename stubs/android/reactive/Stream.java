// Stand-in for io.reactivex.Flowable (RxJava 2, not served here): a plain push stream without back-pressure.
package reactive;

import streams.Source;

public abstract class Stream implements Source {
    public static int bufferSize = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));
}
