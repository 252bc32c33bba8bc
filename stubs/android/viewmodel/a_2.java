// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty (obfuscated name a_2): the shared empty extras b.
package viewmodel;

public final class a_2 extends b_2 {
    public static final a_2 b = new a_2();
}
