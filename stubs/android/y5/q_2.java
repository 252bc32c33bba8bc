// Stand-in for WorkManager's WorkSpec key helper under the shortened name y5.q_2 (i = the id a spec is tracked under).
package y5;

public final class q_2 {
    private q_2() {}

    public static Object i(T0.o_2 spec) { return spec.a; }
}
