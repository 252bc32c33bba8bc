// Stand-in for androidx.lifecycle.Observer under its shortened name B_2 (a = onChanged).
package androidx.lifecycle;

public interface B_2 extends Observer {
    void a(Object value);

    default void onChanged(Object value) { a(value); }
}
