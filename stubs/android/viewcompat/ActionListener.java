// Stand-in for ContentInfoCompat.BuilderCompat under the name viewcompat.ActionListener: set extras, flags and link, then build.
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ActionListener {
    ContentPayload build();

    void setExtras(Bundle extras);

    void setFlags(int flags);

    void setLinkUri(Uri uri);
}
