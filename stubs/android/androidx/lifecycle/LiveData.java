// Stand-in for androidx.lifecycle.LiveData (not served here); its behaviour is in A_2.
package androidx.lifecycle;

public class LiveData<T> extends A_2 {
    public LiveData() {}

    public LiveData(T value) { super(value); }
}
