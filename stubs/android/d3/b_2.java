// Stand-in for the Play services location version constant (not served here).
package d3;

public final class b_2 {
    public static final int a = 12451000;
}
