// Stand-in for com.github.mikephil.charting.utils.ViewPortHandler (MPAndroidChart, renamed here): the chart's touch matrix.
package chartview;

import android.graphics.Matrix;
import android.view.View;

public class ViewportState {
    public final Matrix matrix = new Matrix();

    /** Takes the new matrix and redraws the chart if asked. */
    public Matrix applyMatrix(Matrix newMatrix, View chart, boolean invalidate) {
        matrix.set(newMatrix);
        if (invalidate) {
            chart.invalidate();
        }
        return newMatrix;
    }
}
