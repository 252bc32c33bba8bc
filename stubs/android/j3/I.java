// Stand-in for the measurement app identity (Firebase Analytics measurement, obfuscated; not served here): package, installer, versions, app ids and safelisted events.
package j3;

import java.util.List;

public class I extends v0_2 {
    public String p;
    public String q;
    public int r;
    public String s;
    public long t;
    public long u;
    public List v;
    public int x;
    public String y;
    public String z;
    public long B;
    public String C;

    public I(j0_2 owner) {
        super(owner);
    }

    /** checkInitialized */
    public void x() {
        if (!o && !started) throw new IllegalStateException("Not initialized");
    }

    /** The app id shown in debug hints. */
    public String A() {
        return p;
    }

    /** The Google app id. */
    public String B() {
        x();
        return y;
    }
}
