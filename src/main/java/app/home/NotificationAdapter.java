/*
 * Binds a list of notification items into rows. Each row shows a title, body, date and time, an
 * alert icon chosen from the alert name and the blocking flag, a list of actions, and trigger and
 * resolved times. The context, items, callback and date format are public fields that are never
 * set in this class, so items, context and dateFormat must be assigned before rows are bound. f
 * inflates a row into a NotificationViewHolder2, e fills it, and a() reports the list size. b and
 * c both return the position unchanged.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.listener.ImageLoader;
import app.slider.SliderViewHelper;
import app.util.ResponseLogger;

import com.mitalio.connect.model.response.NotificationDataItem;

import java.text.SimpleDateFormat;
import java.util.List;

import t0.X;

public final class NotificationAdapter extends t0.z_2 {
    public Context context;
    public List items;
    /**
     * Not read by any method here.
     */
    public ImageLoader callback;
    /**
     * Only checks that the notification date parses; the parsed value is discarded, and the date
     * shown comes from the timestamp.
     */
    public SimpleDateFormat dateFormat;

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final long b(int i) {
        return (long) i;
    }

    @Override
    public final int c(int i) {
        return i;
    }

    @Override
    public final void e(X viewHolder, int i) {
        NotificationViewHolder2 notificationViewHolder2 = (NotificationViewHolder2) viewHolder;
        NotificationDataItem notificationDataItem = (NotificationDataItem) this.items.get(i);
        notificationViewHolder2.title.setText(notificationDataItem.getData().getTitle());
        String body = notificationDataItem.getData().getBody();
        notificationViewHolder2.body.setText(body);
        // If the date fails to parse, or a null timestamp fails to unbox in longValue, both
        // setText calls are skipped and the exception is only printed. The date and time views
        // then keep their earlier text.
        try {
            this.dateFormat.parse(notificationDataItem.getNotificationDate());
            notificationViewHolder2.date.setText(SliderViewHelper.formatDate(notificationDataItem.getData().getTimestamp().longValue()));
            notificationViewHolder2.time.setText(SliderViewHelper.formatTime(notificationDataItem.getData().getTimestamp().longValue()));
        } catch (Exception e) {
            System.out.println("Excep" + e);
        }
        // A null alert name becomes the empty string, so it falls through to the blocking checks.
        String valueOf = notificationDataItem.getData().getAlertName() == null ? "" : String.valueOf(notificationDataItem.getData().getAlertName());
        // Info Alert in any letter case wins regardless of blocking; otherwise the blocking flag
        // picks one of two icons. For example, a null name with blocking true reaches the third
        // branch.
        if (valueOf.equalsIgnoreCase("Info Alert")) {
            notificationViewHolder2.alertIcon.setImageDrawable(this.context.getResources().getDrawable(2131231605));
        } else if (!valueOf.equalsIgnoreCase("Info Alert") && !notificationDataItem.getData().isBlocking()) {
            notificationViewHolder2.alertIcon.setImageDrawable(this.context.getResources().getDrawable(2131231444));
        } else if (!valueOf.equalsIgnoreCase("Info Alert") && notificationDataItem.getData().isBlocking()) {
            notificationViewHolder2.alertIcon.setImageDrawable(this.context.getResources().getDrawable(2131231401));
        }
        List<String> actions = notificationDataItem.getData().getActions();
        LinearLayout linearLayout = notificationViewHolder2.actionsLayout;
        ImageView imageView = notificationViewHolder2.expandIcon;
        // A non-null action list shows the expand icon and hides actionsLayout; null does the
        // reverse. An empty list clears actionsText.
        if (actions != null) {
            imageView.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            List actions2 = notificationDataItem.getData().getActions();
            // Each action becomes a line starting with "* " and ending in a newline. For example,
            // ["Reset", "Call"] gives "* Reset", newline, "* Call", newline, including the
            // trailing newline.
            if (!actions2.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                for (int i2 = 0; i2 < actions2.size(); i2++) {
                    sb.append("* " + ((String) actions2.get(i2)));
                    sb.append("\n");
                }
                notificationViewHolder2.actionsText.setText(sb);
            } else {
                notificationViewHolder2.actionsText.setText("");
            }
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        }
        Long timestamp = notificationDataItem.getData().getTimestamp();
        // Trigger and resolved times are written only when present. A null trigger time leaves
        // the previous text in the view; a null resolved time clears it.
        if (notificationDataItem.getData().getTimestamp() != null) {
            String formatDate = SliderViewHelper.formatDate(timestamp);
            notificationViewHolder2.triggerDate.setText(formatDate);
            String formatTime = SliderViewHelper.formatTime(timestamp);
            notificationViewHolder2.triggerTime.setText(formatTime);
        }
        Long timestamp2 = notificationDataItem.getData().getResolvedTimestamp();
        if (notificationDataItem.getData().getResolvedTimestamp() != null) {
            String formatDate2 = SliderViewHelper.formatDate(timestamp2);
            notificationViewHolder2.resolvedDate.setText(formatDate2);
            String formatTime2 = SliderViewHelper.formatTime(timestamp2);
            notificationViewHolder2.resolvedTime.setText(formatTime2);
        } else {
            notificationViewHolder2.resolvedDate.setText("");
            notificationViewHolder2.resolvedTime.setText("");
        }
        // A new listener is set on every bind, replacing the one from the item the row showed
        // before. It carries this item, its position and the code 0.
        ClickDispatcher wrapped = new ClickDispatcher(this, notificationDataItem, i, 0);
        viewHolder.a.setOnClickListener(wrapped);
    }

    @Override
    public final X f(ViewGroup viewGroup) {
        View view = ResponseLogger.inflate(viewGroup, 2131558563, viewGroup, false);
        return new NotificationViewHolder2(this, view);
    }
}
