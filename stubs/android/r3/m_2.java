// Stand-in for com.google.android.gms.vision.barcode.Barcode (Play services vision, not served here): n = rawValue.
package r3;

public final class m_2 {
    public String n;
}
