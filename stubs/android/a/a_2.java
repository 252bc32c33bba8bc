// Stand-in for com.google.android.gms.tasks.Tasks (Play services tasks, not served here): already-completed tasks.
package a;

import p3.o_2;

public final class a_2 {
    /** forResult */
    public static o_2 B(Object result) {
        o_2 task = new o_2();
        task.complete(result, null);
        return task;
    }

    /** forException */
    public static o_2 A(Exception e) {
        o_2 task = new o_2();
        task.complete(null, e);
        return task;
    }
}
