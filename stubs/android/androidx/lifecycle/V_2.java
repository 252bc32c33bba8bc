// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its shortened name V_2 (h = create with extras, d = create).
package androidx.lifecycle;

public interface V_2 {
    /** create(Class): a factory that needs the extras does not override it. */
    default S_2 d(Class modelClass) {
        throw new UnsupportedOperationException("This factory needs the creation extras for " + modelClass.getName());
    }

    default S_2 h(Class modelClass, viewmodel.MutableExtras extras) {
        return d(modelClass);
    }
}
