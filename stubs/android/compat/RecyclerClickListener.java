// Stand-in for androidx.core.view.ContentInfoCompat.Compat under the name compat.RecyclerClickListener: the wrapped platform ContentInfo and its parts.
package compat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface RecyclerClickListener {
    ContentInfo getWrapped();

    ClipData getClip();

    int getSource();

    int getFlags();
}
