// Stand-in for androidx.work.impl.model.WorkSpec under the shortened name T0.o_2 (a = id, c = worker class, b = hasConstraints); app.work.WorkSpec under another name.
package T0;

public class o_2 extends app.work.WorkSpec {
    public final String a;
    public final String c;

    public o_2(String id, String workerClassName) {
        super(id, workerClassName);
        this.a = id;
        this.c = workerClassName;
    }

    public boolean b() { return hasConstraints(); }
}
