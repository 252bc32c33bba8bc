// Stand-in for the IAccountAccessor stub holder (Play services base, not served here): c is its transaction code base.
package G2;

public final class a_2 {
    public static int c = 1;

    private a_2() {}
}
