package app.images;

import android.content.Context;
import android.view.View;

/**
 * Called by OverviewFragment once a plant's mode is applied. Its only known sign is the unused
 * dashboard showcase builder (TaggedWrapper kind 13); the guide's targets and texts are not in the
 * tree, so nothing is shown here.
 */
public final class ImageTypeUtils {
    private ImageTypeUtils() {
    }

    public static void setupView(View rootView, Context context) {
    }
}
