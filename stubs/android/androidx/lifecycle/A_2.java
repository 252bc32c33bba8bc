// Stand-in for androidx.lifecycle.MutableLiveData under its shortened name A_2 (j = setValue, h = postValue, d = observe): holds a value and
// delivers each new one to the observers of a started owner. Callers pass LiveData and MutableLiveData where A_2 is declared, so those extend it.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class A_2 {
    public static final Object k = new Object(); // not set
    public final Object a = new Object(); // lock for the pending value
    public volatile Object e = k; // value
    public volatile Object f = k; // pending posted value
    private int version;
    private final Map<Observer, Object[]> observers = new LinkedHashMap<>(); // observer -> {owner, seen version}

    public A_2() {}

    public A_2(Object value) { e = value; version = 1; }

    public void observe(LifecycleOwner owner, Observer observer) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.state == Lifecycle.DESTROYED || observers.containsKey(observer)) return;
        Object[] entry = {owner, 0};
        observers.put(observer, entry);
        lifecycle.addListener(() -> {
            if (lifecycle.state == Lifecycle.DESTROYED) observers.remove(observer);
            else if (observers.containsKey(observer)) deliver(observer, entry);
        });
        deliver(observer, entry);
    }

    public void d(LifecycleOwner owner, Observer observer) { observe(owner, observer); }

    public void removeObserver(Observer observer) { observers.remove(observer); }

    private void deliver(Observer observer, Object[] entry) {
        LifecycleOwner owner = (LifecycleOwner) entry[0];
        if (e == k || (Integer) entry[1] >= version) return;
        if (owner != null && owner.getLifecycle().state < Lifecycle.STARTED) return;
        entry[1] = version;
        observer.onChanged(e);
    }

    public void setValue(Object value) {
        e = value;
        version++;
        for (Map.Entry<Observer, Object[]> entry : new ArrayList<>(observers.entrySet())) {
            if (observers.containsKey(entry.getKey())) deliver(entry.getKey(), entry.getValue());
        }
    }

    public void j(Object value) { setValue(value); }

    public void postValue(Object value) {
        boolean post;
        synchronized (a) {
            post = f == k;
            f = value;
        }
        if (!post) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            Object pending;
            synchronized (a) {
                pending = f;
                f = k;
            }
            setValue(pending);
        });
    }

    public void h(Object value) { postValue(value); }

    public Object getValue() { return e == k ? null : e; }
}
