// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its shortened name V_2 (h = create).
package androidx.lifecycle;

public interface V_2 {
    S_2 h(Class modelClass, viewmodel.MutableExtras extras);
}
