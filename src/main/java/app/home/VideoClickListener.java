/*
 * Opens the video for the row a click came from. Mode 0, the play link, and any other mode, the
 * whole card, run the same steps: find the holder's position, take that item from the adapter's
 * list and pass its URL to openVideoUrl.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mitalio.connect.model.response.VideoDataItem;

public final class VideoClickListener implements View.OnClickListener {
    public final int mode;

    public VideoClickListener(VideoViewHolder videoViewHolder, int mode) {
        this.mode = mode;
        this.holder = videoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                VideoViewHolder videoViewHolder = holder;
                RecyclerView recyclerView = videoViewHolder.r;
                // A negative position, including -1 when the holder's r is null, leaves nothing to
                // open, so the click is dropped.
                int pos = recyclerView == null ? -1 : recyclerView.I(videoViewHolder);
                if (pos < 0) return;
                videoViewHolder.openVideoUrl(((VideoDataItem) videoViewHolder.adapter.items.get(pos)).getUrl());
                return;
            default:
                videoViewHolder = holder;
                recyclerView = videoViewHolder.r;
                pos = recyclerView == null ? -1 : recyclerView.I(videoViewHolder);
                if (pos < 0) return;
                videoViewHolder.openVideoUrl(((VideoDataItem) videoViewHolder.adapter.items.get(pos)).getUrl());
        }
    }

    public final VideoViewHolder holder;
}
