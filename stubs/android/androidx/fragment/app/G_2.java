// Stand-in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult under its shortened name G_2 (kind 2).
package androidx.fragment.app;

public class G_2 {
    public final int kind;

    public G_2(int kind) { this.kind = kind; }
}
