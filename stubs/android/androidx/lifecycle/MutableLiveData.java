// Stand-in for androidx.lifecycle.MutableLiveData (not served here); its behaviour is in A_2.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData() {}

    public MutableLiveData(T value) { super(value); }
}
