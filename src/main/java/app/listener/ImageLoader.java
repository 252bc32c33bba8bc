package app.listener;

import com.mitalio.connect.model.response.NotificationDataItem;

// Row callback of the notification list (NotificationAdapter).
public interface ImageLoader {
    void onItemClick(NotificationDataItem item);
}
