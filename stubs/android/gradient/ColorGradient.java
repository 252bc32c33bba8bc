// Stand-in for Lottie's GradientColor (renamed here): color stops at their positions.
package gradient;

public class ColorGradient {
    public final float[] positions;
    public final int[] colors;

    public ColorGradient(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
