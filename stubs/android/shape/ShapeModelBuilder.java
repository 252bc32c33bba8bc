// Stand-in for com.google.android.material.shape.ShapeAppearanceModel.Builder (not served here).
package shape;

public final class ShapeModelBuilder {
    public FixedCornerSize topLeftCorner = new FixedCornerSize(0);
    public FixedCornerSize topRightCorner = new FixedCornerSize(0);
    public FixedCornerSize bottomRightCorner = new FixedCornerSize(0);
    public FixedCornerSize bottomLeftCorner = new FixedCornerSize(0);

    public ShapeModel build() { return new ShapeModel(this); }
}
