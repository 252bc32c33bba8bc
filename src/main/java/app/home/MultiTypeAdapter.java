/*
 * List adapter that serves eight row kinds, chosen once per instance by viewType: 0 substation, 1
 * notification, 2 FAQ text, 3 explore card, 4 popup card, 5 summary, 6 GTI string, and any other
 * value an SSID row. f inflates the layout for that kind and fills in the holder's fields. e binds
 * the item at a position by casting items and callback to the types that kind expects. a returns
 * the size of items for every kind.
 */
package app.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.wifi.ScanResult;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import app.listeners.DialogClickListener;
import app.picker.ItemClickCallback;
import app.slider.SliderViewHelper;
import app.wifi.ItemCallback;

import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.MyDemoApp.DemoActivity.DemoNotificationList;
import com.mitalio.connect.R;
import com.mitalio.connect.activity.Plant.GtiStringDetail;
import com.mitalio.connect.model.response.DataObject;
import com.mitalio.connect.model.response.ExploreItemData;
import com.mitalio.connect.model.response.NotificationData;
import com.squareup.picasso.B_2;
import com.squareup.picasso.H_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import t0.X;

public final class MultiTypeAdapter extends t0.z_2 {
    /**
     * Final: the typed constructors set it to 5, 3 or 7, and the int constructor uses the caller's
     * value.
     */
    public final int viewType;
    public List items;
    /**
     * Its runtime type must match the kind in use. It is cast to DemoNotificationList for type 1,
     * FragmentActivity for type 3 and GtiStringDetail for type 6. For type 5, ClickDispatcher
     * treats it as an ItemClickCallback, and g reads it as an ArrayList of String.
     */
    public Object callback;

    @Override
    public final X f(ViewGroup parent) {
        View view;

        switch (viewType) {
            case 0: // SUBSTATION
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_substation, parent, false);

                // Substation, notification, FAQ, summary, GTI and SSID holders do no lookups of
                // their own, so their view fields are assigned here.
                SummaryViewHolder holder = new SummaryViewHolder(view);
                holder.titleView = view.findViewById(R.id.substation_title);
                holder.subtitleView = view.findViewById(R.id.substation_total);
                holder.dateView = view.findViewById(R.id.date);
                holder.valueView = view.findViewById(R.id.substation_value);
                return holder;

            case 1: // Notification
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);

                NotificationViewHolder holder1 = new NotificationViewHolder(view);
                CardView layoutNotification = view.findViewById(R.id.notificationBg);
                holder1.titleText = view.findViewById(R.id.titleText);
                holder1.bodyText = view.findViewById(R.id.bodyText);
                holder1.dateLabel = view.findViewById(R.id.dateText);
                holder1.timeLabel = view.findViewById(R.id.timeText);
                holder1.iconView = view.findViewById(R.id.icon);
                LinearLayout actionDown = view.findViewById(R.id.actionDrawer);
                holder1.actionsContainer = view.findViewById(R.id.actionsContainer);
                holder1.actionsText = view.findViewById(R.id.actionsText);
                holder1.dateText = view.findViewById(R.id.notificationDate);
                holder1.timeText = view.findViewById(R.id.notificationTime);
                holder1.resolvedDateText = view.findViewById(R.id.resolvedDate);
                holder1.resolvedTimeText = view.findViewById(R.id.resolvedTime);
                holder1.statusIcon = view.findViewById(R.id.statusIcon);

                return holder1;

            case 2: // FAQS
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq_drawer, parent, false);

                TextViewHolder holder2 = new TextViewHolder(view);
                holder2.textView = view.findViewById(R.id.alarmMessage);

                // The FAQ layout also holds an answer and an arrow; both are hidden here so only
                // the question text shows.
                ImageView arrowDown = view.findViewById(R.id.arrowDown);
                TextView text = view.findViewById(R.id.answerText);
                text.setVisibility(View.GONE);
                arrowDown.setVisibility(View.GONE);
                return holder2;
            case 3: // EXPLORE
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_explore_card, parent, false);
                return new ExploreViewHolder(this,view);

            case 4: // POPUP CARD
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_card, parent, false);
                return new PopupCardViewHolder(this,view);

            case 5: // SUMMARY
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_substation_one, parent, false);

                SummaryViewHolder2 holder5 = new SummaryViewHolder2(view);
                holder5.title = view.findViewById(R.id.date_title);
                holder5.subtitle = view.findViewById(R.id.total);
                holder5.value = view.findViewById(R.id.value);
                return holder5;

            case 6: // GTI STRING
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plant_list_one, parent, false);

                CardTitleViewHolder holder6 = new CardTitleViewHolder(view);
                holder6.card = view.findViewById(R.id.card);
                holder6.title = view.findViewById(R.id.tv_plant_location);
                return holder6;

            // Any viewType outside 0 to 6 uses the SSID layout, including 7 from the ItemCallback
            // constructor.
            default: // Wifi List
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ssid_name, parent, false);

                ContainerViewHolder holder3 = new ContainerViewHolder(view);
                holder3.labelView = view.findViewById(R.id.label);
                holder3.containerLayout = view.findViewById(R.id.wifiSSIDLayout);
                return holder3;


        }
    }

    /**
     * Summary constructor: viewType 5. items is the caller's list held by reference, and the
     * callback later receives value taps through ClickDispatcher mode 3.
     */
    public MultiTypeAdapter( Context context, ArrayList items, ItemClickCallback itemClickCallback) {
        viewType = 5;
        this.items = Collections.emptyList();
        LayoutInflater.from(context);
        this.items = items;
        new ArrayList<>().addAll(items);
        this.callback = itemClickCallback;
    }

    /**
     * Leaves items and callback null, so the caller must assign them before rows are counted or
     * bound.
     */
    public MultiTypeAdapter(int viewType) {
        super();
        this.viewType = viewType;


    }

    /**
     * Explore constructor: viewType 3, with the activity as callback, which e uses to start the
     * image requests.
     */
    public MultiTypeAdapter(FragmentActivity context, List items) {
        viewType = 3;
        this.items = Collections.emptyList();
        new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        this.callback = context;
        LayoutInflater.from(context);
        this.items = items;
        new ArrayList<>().addAll(items);
    }

    /**
     * Wi-Fi constructor: viewType 7 matches no numbered case, so f and e take their default
     * branches.
     */
    public MultiTypeAdapter(List items, ItemCallback itemCallback) {
        viewType = 7;
        this.items = items;
        this.callback = itemCallback;
    }

    @Override
    public final void e(X holder, int position) {
        DataObject item;
        View.OnClickListener listener;
        switch (viewType) {
            case 0: // SUBSTATION
                SummaryViewHolder holder0 = (SummaryViewHolder) holder;
                item = (DataObject) items.get(position);
                holder0.titleView.setText(item.getmText1());
                holder0.subtitleView.setText(item.getmText2());
                holder0.dateView.setText(item.getmText3());
                holder0.valueView.setText(item.getmText4());
                // Substation rows get a ButtonClickListener that carries both the item and its
                // position.
                listener = new ButtonClickListener(this, item, position);
                holder0.a.setOnClickListener(listener);
                break;
            case 1: // Notification
                NotificationViewHolder holder1 = (NotificationViewHolder) holder;
                NotificationData item1 = (NotificationData) items.get(position);
                // Bind basic data
                holder1.titleText.setText(item1.getTitle());
                holder1.bodyText.setText(item1.getBody());

                // Format and set date and time
                try {
                    // Formatting errors, including a null timestamp failing to unbox, are caught
                    // and printed so that the rest of the row still binds.
                    String dateString = SliderViewHelper.formatDate(item1.getTimestamp().longValue());
                    holder1.dateLabel.setText(dateString);
                    String timeString = SliderViewHelper.formatTime(item1.getTimestamp().longValue());
                    holder1.timeLabel.setText(timeString);
                }catch (Exception e) {
                    System.out.println("Excep"+e);
                }


                Drawable myDrawable = ((DemoNotificationList) callback).getResources().getDrawable(R.drawable.warning_small);
                holder1.iconView.setImageDrawable(myDrawable);

                // Each action becomes its own line starting with an asterisk and a space, so the
                // actions Check fuse and Restart become two lines, "* Check fuse" and "* Restart".
                // A null or empty list leaves actionsText unchanged.
                if (item1.getActions() != null) {
                    List<String> actionsList = item1.getActions();
                    if (!actionsList.isEmpty()) {
                        final StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < actionsList.size(); i++) {
                            sb.append("* " + actionsList.get(i));
                            sb.append("\n");

                        }
                        holder1.actionsText.setText(sb);
                    }
                }
                List<String> actionsList = item1.getActions();
                View actionDown = holder1.actionsContainer;
                ImageView statusIcon = holder1.statusIcon;
                // A non-null actions list, even an empty one, shows the status icon and the date
                // and time and hides the actions container. A null list does the reverse.
                if (actionsList != null) {
                    statusIcon.setVisibility(View.VISIBLE);
                    String dateStringOne = SliderViewHelper.formatDate(item1.getTimestamp());
                    holder1.dateText.setText(dateStringOne);
                    String timeStringOne = SliderViewHelper.formatTime(item1.getTimestamp());
                    holder1.timeText.setText(timeStringOne);
                    actionDown.setVisibility(View.GONE);

                }else {
                    actionDown.setVisibility(View.VISIBLE);
                    statusIcon.setVisibility(View.GONE);
                }

                // Handle resolved timestamp
                if (item1.getResolvedTimestamp() != null) {
                    // Format resolved date and time
                    String dateString = SliderViewHelper.formatDate(item1.getResolvedTimestamp());
                    // Without a resolved timestamp, the two resolved fields are not written and
                    // keep whatever text they had.
                    holder1.resolvedDateText.setText(dateString);

                    String timeString = SliderViewHelper.formatTime(item1.getResolvedTimestamp());
                    holder1.resolvedTimeText.setText(timeString);
                }

                break;
            case 2: // FAQS
                TextViewHolder holder2 = (TextViewHolder) holder;
                String item2 = (String) items.get(position);
                holder2.textView.setText(item2);
                break;

            case 3: // EXPLORE
                ExploreViewHolder holder3 = (ExploreViewHolder) holder;
                ExploreItemData item3 = (ExploreItemData) items.get(position);
                holder3.titleText.setText(item3.getTitle());
                holder3.descriptionText.setText(item3.getDescription());
                Long timestamp = item3.getDate();
                // Explore dates are in seconds, so they are scaled to milliseconds (90 becomes
                // 90000). The pattern gives weekday, day, month and a 12-hour time with an AM/PM
                // marker in the default locale. A null date throws when it is unboxed.
                Date date = new Date(timestamp * 1000);
                SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM, hh:mm a ");
                String formattedDate = sdf.format(date);
                holder3.dateText.setText(formattedDate);
                if (item3.getImage() != null) {
                    final String photoUrl = item3.getImage();
                    if (!photoUrl.isEmpty()) {
                        H_2 request = B_2.e(((FragmentActivity) callback)).d(photoUrl);
                        request.e(R.drawable.device_default_menu);
                        request.c = true;
                        request.b(holder3.imageView);
                    }
                }

                break;
            case 4: // POPUP CARD
                PopupCardViewHolder holder4 = (PopupCardViewHolder) holder;
                 item = (DataObject) items.get(position);

                break;

            case 5: // SUMMARY
                SummaryViewHolder2 holder5 = (SummaryViewHolder2) holder;
                item = (DataObject) items.get(position);
                holder5.title.setText(item.getmText1());
                LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                // The subtitle is written only when the default preferences hold isEdit as true;
                // otherwise it keeps its current text.
                if(PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).getBoolean("isEdit",false)){
                    holder5.subtitle.setText(item.getmText10());
                }

                // Taps on the value view go through ClickDispatcher mode 3, which hands this item
                // to callback as an ItemClickCallback.
                listener = new ClickDispatcher(this,item,position,3);
                holder5.value.setOnClickListener(listener);
                break;
            case 6: // GTI STRING
                CardTitleViewHolder holder6 = (CardTitleViewHolder) holder;
                item = (DataObject) items.get(position);
                // The card colour is taken from colorResIds at this position, so every position
                // must be smaller than that array's length.
                int colorResId = SliderViewHelper.colorResIds[position];
                holder6.card.setCardBackgroundColor(((GtiStringDetail) callback).getResources().getColor(colorResId));
                holder6.title.setText(item.getmText1());
                break;

            default: // Wifi List
                ContainerViewHolder holder7 = (ContainerViewHolder) holder;
                ScanResult item4 = (ScanResult) items.get(position);
                // An empty SSID leaves the label unset, so it keeps its current text.
                if(!item4.SSID.equals("")){
                    holder7.labelView.setText(item4.SSID);
                }
                // Row taps go to a DialogClickListener built with code 11 and the ScanResult.
                holder7.containerLayout.setOnClickListener(new DialogClickListener(this,11,item4));
                break;
        }
    }

    @Override
    public final int a() {
        switch (viewType){
            case 0: // SUBSTATION
            case 1: // Notification
            case 2: // FAQS
            case 3: // EXPLORE
            case 4: // POPUP CARD
            case 5: // SUMMARY
            case 6: // GTI STRING
            default:
                // Every kind counts items, so items must be non-null.
                return items.size();

        }
    }

    public void filter(String charText) { g(charText); }

    /**
     * Filters in place. items is cleared, then refilled from callback, which is read as the full
     * list of strings: everything for empty text, otherwise each string that contains the text.
     * Both sides are lowercased in the default locale, so "SOL" keeps "Solar panel". callback must
     * be a different list from items, because items is cleared first.
     */
    public void g(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        items.clear();
        if (charText.length() == 0) {
            items.addAll((ArrayList) callback);
        } else {
            for (String wp : (ArrayList<String>) callback) {
                if (wp.toLowerCase(Locale.getDefault()).contains(charText)
                ) {
                    items.add(wp);
                }
            }
        }
        d();
    }
}
