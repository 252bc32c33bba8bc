package app.home;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import t0.X;

// Testimonial row; TestimonialAdapter fills the views once in f().
public final class TestimonialViewHolder extends X {
    public TextView nameView, commentView, dateView;
    public RatingBar ratingBar;

    public TestimonialViewHolder(View itemView) {
        super(itemView);
    }
}
