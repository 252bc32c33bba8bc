// Stand-in for com.google.android.gms.tasks.zzw, the Task implementation (obfuscated p3.o_2; tasks.Task under another name).
package p3;

public class o_2 extends tasks.AsyncResult {
    /** getResult(Class): throws the failure when it is of the given type. */
    public <X extends Throwable> Object j(Class<X> type) throws X {
        Exception e = getException();
        if (type.isInstance(e)) throw type.cast(e);
        return getResult();
    }
}
