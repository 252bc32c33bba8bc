/*
 * Shows testimonial items as rows. f() builds a row and stores its name, comment, date and rating
 * views in a TestimonialViewHolder, a() reports the item count, and e() fills those views for one
 * position. items must be assigned before the adapter is asked for a count or a row, or a() throws
 * NullPointerException.
 */
package app.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mitalio.connect.R;
import com.mitalio.connect.model.response.TestinonialDataItem;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import t0.X;

public final class TestimonialAdapter extends t0.z_2 {
    public List<TestinonialDataItem> items;
    @Override
    public final int a() {
        return items.size();
    }
    @Override
    public final void e(X holder, int position) {
        TestinonialDataItem item = items.get(position);
        TestimonialViewHolder testinoView = (TestimonialViewHolder) holder;
        testinoView.commentView.setText(item.getFeedbackMessage());
        testinoView.nameView.setText(item.getUserName());
        // The rating string must parse as a float; a non-numeric value throws
        // NumberFormatException and null throws NullPointerException.
        float rate = Float.parseFloat(item.getRating());
        testinoView.ratingBar.setRating(rate);
        Long timeStamp = item.getTimeStamp();
        Date now = new Date();
        // The timestamp is in seconds and is scaled to milliseconds before subtracting; a null
        // value fails on unboxing.
        long diff = now.getTime() - (timeStamp * 1000L);
        long second = TimeUnit.MILLISECONDS.toSeconds(diff);
        long minute = TimeUnit.MILLISECONDS.toMinutes(diff);
        long hour = TimeUnit.MILLISECONDS.toHours(diff);
        long day = TimeUnit.MILLISECONDS.toDays(diff);
        String timeString = null;
        // The first unit that fits wins: a timestamp 90 seconds old gives second 90 and minute 1,
        // so the text is "1 Minutes Ago".
        if (second < 60)
            timeString = second + " Seconds Ago";
        else if (minute < 60)
            timeString = minute + " Minutes Ago";
        else if (hour < 24)
            timeString = hour + " Hours Ago";
        else if (day >= 7) {
            // Months count as 30 days and years as 360: day 45 gives "1 Months Ago", day 400 gives
            // "1 Years Ago", and day 10 gives "1 Week Ago".
            if (day > 360)
                timeString = (day / 360) + " Years Ago";
            else if (day > 30)
                timeString = (day / 30) + " Months Ago";
            else
                timeString = (day / 7) + " Week Ago";
        } else if (day < 7)
            timeString = day + " Days Ago";
        testinoView.dateView.setText(timeString);
    }
    @Override
    public final X f(ViewGroup parent) {
        // The row is built from home_testi_list against parent, and the view lookups below run
        // once per holder instead of on every bind.
        View view = o0.a_2.e(parent, R.layout.home_testi_list, parent, false);
        TestimonialViewHolder vievHolder = new TestimonialViewHolder(view);

        vievHolder.nameView = (TextView) view.findViewById(R.id.testi_name);
        vievHolder.commentView = (TextView) view.findViewById(R.id.testi_comment);
        vievHolder.dateView = (TextView) view.findViewById(R.id.testi_date);
        vievHolder.ratingBar = (RatingBar) view.findViewById(R.id.testi_rating);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.testi_verific_v);
        return vievHolder;
    }
}
