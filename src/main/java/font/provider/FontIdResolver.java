/*
 * Maps a context and a string handle to an int font id, with a second form taking a boolean
 * variant flag.
 */
package font.provider;

import android.content.Context;

public interface FontIdResolver {
    int getFontId(Context context, String handle);
    int getFontIdWithFlag(Context context, String handle, boolean variant);
}
