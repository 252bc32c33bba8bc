// Stand-in for com.google.android.material.shape.ShapeAppearanceModel (not served here): the four corner radii of a shape.
package shape;

/**
 * Only corner sizes are held here, unlike material's model, which also keeps corner and edge
 * treatments.
 */
public final class ShapeModel {
    public final FixedCornerSize topLeftCorner;
    public final FixedCornerSize topRightCorner;
    public final FixedCornerSize bottomRightCorner;
    public final FixedCornerSize bottomLeftCorner;

    public ShapeModel(ShapeModelBuilder builder) {
        topLeftCorner = builder.topLeftCorner;
        topRightCorner = builder.topRightCorner;
        bottomRightCorner = builder.bottomRightCorner;
        bottomLeftCorner = builder.bottomLeftCorner;
    }

    public ShapeModelBuilder toBuilder() {
        ShapeModelBuilder builder = new ShapeModelBuilder();
        builder.topLeftCorner = topLeftCorner;
        builder.topRightCorner = topRightCorner;
        builder.bottomRightCorner = bottomRightCorner;
        builder.bottomLeftCorner = bottomLeftCorner;
        return builder;
    }
}
