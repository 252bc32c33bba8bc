// Stand-in for a WorkManager lambda (renamed here) that names a constraint controller by its class for the log.
package constraintcheck;

import kotlin.jvm.functions.Function1;

public final class ConstraintNameFormatter implements Function1<Object, CharSequence> {
    public static final ConstraintNameFormatter INSTANCE = new ConstraintNameFormatter();

    @Override
    public CharSequence invoke(Object controller) {
        return controller.getClass().getSimpleName();
    }
}
