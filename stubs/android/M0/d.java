// Stand-in for the measurement health monitor (Firebase Analytics measurement, obfuscated; not served here): counts events per window in
// the preferences.
package M0;

public class d {
    public j3.Y_2 q;
    public String n;
    public String o;
    public String p;
    public long m;
}
