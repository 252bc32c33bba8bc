// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission (b) under the name D.a_2.
package D;

public class a_2 extends androidx.core.content.ContextCompat {
    public static int b(android.content.Context context, String permission) { return checkSelfPermission(context, permission); }
}
