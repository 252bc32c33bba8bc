// Stand-in for Glide's VideoDecoder.MediaMetadataRetrieverInitializer (renamed here into app.slider): points a retriever at a source.
package app.slider;

import android.media.MediaMetadataRetriever;

public interface MediaRetrieverInitializer {
    void setDataSource(MediaMetadataRetriever retriever, Object source);
}
