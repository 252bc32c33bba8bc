// Stand-in for Entry (MPAndroidChart under a renamed name, not served here): the same class as chartdata.ChartEntry.
package Y1;

public class h_2 extends chartdata.ChartEntry {
    public h_2(float x, float y) {
        super(x, y);
    }
}
