// Stand-in for material's ShapeAppearanceModel builder from a style (renamed here): the corner size from the shape style, then its overlay.
package shape;

import android.content.Context;
import android.content.res.TypedArray;

import res.Styleables;

public final class ResourceLoader {
    public final ShapeModelBuilder builder = new ShapeModelBuilder();

    public static ResourceLoader load(Context context, int shapeResId, int overlayResId, LoadOptions options) {
        float size = options.cornerSize;
        // Only cornerSize is read here, unlike material, which also reads per-corner sizes and
        // corner families.
        for (int resId : new int[] {shapeResId, overlayResId}) {
            if (resId != 0) {
                TypedArray attributes = context.obtainStyledAttributes(resId, Styleables.ids(context, "cornerSize"));
                size = attributes.getDimension(0, size);
                attributes.recycle();
            }
        }
        ResourceLoader loader = new ResourceLoader();
        FixedCornerSize corner = new FixedCornerSize(size);
        loader.builder.topLeftCorner = corner;
        loader.builder.topRightCorner = corner;
        loader.builder.bottomRightCorner = corner;
        loader.builder.bottomLeftCorner = corner;
        return loader;
    }

    public ShapeModel apply() {
        return builder.build();
    }
}
