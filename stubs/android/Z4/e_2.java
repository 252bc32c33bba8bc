// Stand-in for androidx.lifecycle.ViewModelProvider under its shortened name Z4.e_2 (m = get).
package Z4;

public class e_2 extends androidx.lifecycle.ViewModelProvider {
    public e_2(Object owner) { super(owner); }

    // Merged with the Vision BarcodeDetector (play): n = processor lock, o = processor, options = native detector.
    public final Object n = new Object();
    public Object o;
    public Object options;

    public e_2(com.google.android.gms.internal.vision.W0 options) { super(null); this.options = options; }
}
