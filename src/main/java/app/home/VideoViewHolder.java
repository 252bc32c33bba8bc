/*
 * Holds the views of one video row and owns the action that opens a video. The constructor finds
 * the row's views and attaches VideoClickListeners to the play link and the card, and those
 * listeners call openVideoUrl with the clicked item's URL. The shared adapter supplies both the
 * item list the listeners read and the x_2 callback used for colors, animations and launching.
 */
package app.home;

import android.app.ActivityOptions;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.x_2;

import com.mitalio.connect.R;

import t0.X;

public final class VideoViewHolder extends X {
    public final ImageView thumbnailView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView durationView;
    public final FaqMultiAdapter adapter;

    public VideoViewHolder(FaqMultiAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        CardView videoCard = (CardView) view.findViewById(R.id.carview_video);
        titleView = view.findViewById(R.id.video_title);
        subtitleView = view.findViewById(R.id.video_text);
        thumbnailView = view.findViewById(R.id.video_imageView);
        TextView playLink = view.findViewById(R.id.play_link);
        durationView = view.findViewById(R.id.video_duration);


        // Each listener keeps this holder rather than an item, so the position is looked up at
        // click time and follows the row when it is rebound.
        playLink.setOnClickListener(new VideoClickListener(this, 0));

        videoCard.setOnClickListener(new VideoClickListener(this,1));
    }

    /**
     * Opens url through A4.q_2 with the action bar color and slide animations. adapter.callback
     * must be an x_2, or the casts throw.
     */
    public final void openVideoUrl(String url) {
        // Uri.parse throws NullPointerException for a null url.
        Uri uri = Uri.parse(url);
        A4.q_2 builder = new A4.q_2();

        // The color, the slide animations and o() are all set on the builder before i().k(...)
        // runs, so they are in place for that call.
        builder.p(((x_2) adapter.callback).getResources().getColor(R.color.actionbar_background));
        builder.q = ActivityOptions.makeCustomAnimation((x_2) adapter.callback, R.anim.slide_in_right, R.anim.slide_out_left);
        builder.o((x_2) adapter.callback);
        builder.i().k((x_2) adapter.callback, uri);
    }
}
