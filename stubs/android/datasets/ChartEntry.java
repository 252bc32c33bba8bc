// Stand-in for Entry (MPAndroidChart under a renamed name, not served here): the same class as Y1.h_2.
package datasets;

public class ChartEntry extends Y1.h_2 {
    public ChartEntry(float x, float y) {
        super(x, y);
    }
}
