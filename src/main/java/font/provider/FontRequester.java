/*
 * Returns a PlantSummaryAdapter for a context and platform id, taking a FontIdResolver as a
 * parameter.
 */
package font.provider;

import android.content.Context;

public interface FontRequester {
    PlantSummaryAdapter requestFont(Context context, String platformId, FontIdResolver idResolver);
}
