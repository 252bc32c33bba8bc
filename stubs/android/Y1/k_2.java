// Stand-in for com.github.mikephil.charting.data.LineDataSet (MPAndroidChart, obfuscated name): a line's points, mode, circles and colours.
package Y1;

import com.github.mikephil.charting.data.BaseDataSet;

import java.util.List;

public class k_2 extends BaseDataSet {
    /** Draw circles (obfuscated and plain name); either on draws them. */
    public boolean E;
    public boolean drawCircles;
    public j_2 y = j_2.LINEAR;
    public int circleColor;
    public int highlightColor;
    public boolean horizontalHighlight = true;

    public k_2(String label, List values) {
        super(label, values);
    }

    public boolean circlesOn() {
        return E || drawCircles;
    }

    /** No horizontal highlight line. */
    public void n() {
        horizontalHighlight = false;
    }

    /** Line and circle colour. */
    public void i(int color) {
        j(color);
        circleColor = color;
    }

    /** Highlight colour. */
    public void m(int color) {
        highlightColor = color;
    }
}
