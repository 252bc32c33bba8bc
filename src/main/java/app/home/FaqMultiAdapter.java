/*
 * List adapter whose layout and binding are fixed per instance by viewType: 0 shows FaqDataItem
 * questions and answers, 1 shows Wi-Fi ScanResult SSIDs, and any other value shows VideoDataItem
 * rows. items, callback and mContext are untyped and cast where they are used, so their contents
 * must fit the view type. For videos, callback is cast to a FragmentActivity and mContext to a
 * SimpleDateFormat. For filtering, mContext must be the full ArrayList of FaqDataItem.
 */
package app.home;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.listeners.DialogClickListener;
import app.wifi.ItemCallback;

import com.mitalio.connect.R;
import com.mitalio.connect.model.response.FaqDataItem;
import com.mitalio.connect.model.response.VideoDataItem;
import com.squareup.picasso.B_2;
import com.squareup.picasso.H_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import t0.X;

public final class FaqMultiAdapter extends t0.z_2 {
    /**
     * Final: the list constructor sets it to 1, and the int constructor sets it to the caller's
     * value.
     */
    public final int viewType;
    public List items;

    /**
     * The runtime type of these fields depends on the use. mContext is read as a Context for Wi-Fi
     * rows, as a SimpleDateFormat for video dates, and as the unfiltered source list in g.
     */
    public Object callback,mContext;

    @Override
    public final X f(ViewGroup parent) {
        View view;
        switch (viewType) {
            case 0: // FAQS
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq_drawer, parent,false);

                return new FaqViewHolder(this,view);
            case 1: // WIFILIST
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_key_value, parent,false);

                    // The Wi-Fi holder has no lookups of its own, so its SSID view is assigned
                    // here.
                    WifiViewHolder holder3 = new WifiViewHolder(view);
                    holder3.ssidText = view.findViewById(R.id.textSSID);
                    return holder3;

            default: //VIDEOS
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent,false);

                return new VideoViewHolder(this,view);
        }

    }

    @Override
    public final void e(X holder, int position) {

        switch (viewType) {
            case 0: // FAQS
                FaqViewHolder holder2 = (FaqViewHolder) holder;
                FaqDataItem item = (FaqDataItem) items.get(position);
                holder2.questionText.setText(item.getQuestion());
                holder2.answerText.setText(item.getAnswer());
                break;
            case 1: // WIFILIST
                WifiViewHolder holder3 = (WifiViewHolder) holder;
                ScanResult item4 = (ScanResult) items.get(position);
                holder3.ssidText.setText(item4.SSID);
                if (items.isEmpty()) {
                    holder3.ssidText.setText("No Device Found");
                    holder3.ssidText.setTextColor(((Context)mContext).getColor(R.color.colorPrimary));
                }
                // Each SSID row gets a DialogClickListener built with code 8 and its ScanResult.
                holder3.ssidText.setOnClickListener(new DialogClickListener(this,8,item4));
                break;
            default:
                VideoViewHolder holder4 = (VideoViewHolder) holder;
                VideoDataItem item5 = (VideoDataItem) items.get(position);
                // The video title is shown in durationView and the description in titleView.
                holder4.durationView.setText(item5.getTitle());
                holder4.titleView.setText(item5.getDescription());
                try{
                String inputDate = item5.getVideoDate();
                // The date is parsed with the format held in mContext and rewritten as two-digit
                // day, abbreviated month and four-digit year joined by hyphens, with month names
                // in the default locale. A ParseException is rethrown unchecked, which stops
                // binding.
                Date date = ((SimpleDateFormat)mContext).parse(inputDate);

                SimpleDateFormat desiredDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
                String desiredDate = desiredDateFormat.format(date);
                holder4.subtitleView.setText(desiredDate);
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }

                // getImage() may be null here; the image is loaded only when it is non-empty.
                String photoUrl = item5.getImage();
                // Both null and empty image URLs skip the request, so the thumbnail keeps its
                // current image.
                if (photoUrl != null && !photoUrl.isEmpty()) {
                    H_2 request = B_2.e((FragmentActivity) callback).d(photoUrl);
                    request.e(R.drawable.app_logo);
                    request.c = true;
                    request.b(holder4.thumbnailView);
                }


        }
    }

    @Override
    public long b(int position) {
        // FAQ rows use their position as the returned id; the other types defer to the superclass.
        switch (viewType) {
            case 0: // FAQS
                return position;
            default:
                return super.b(position);
        }
    }

    @Override
    public int c(int position) {
        // FAQ rows return the position itself, so each FAQ position gets a distinct value; the
        // other types use the superclass result.
        switch (viewType) {
            case 0: // FAQS
                return position;
            default:
                return super.c(position);
        }
    }


    @Override
    public final int a() {
        switch (viewType) {
            case 0: // FAQS
            case 1: // WIFILIST
            default:
                // Every type returns the size of items, so items must be assigned before this is
                // called.
                return items.size();

        }

    }

    /**
     * Wi-Fi constructor: viewType is fixed at 1 and the caller's list is held by reference, not
     * copied.
     */
    public FaqMultiAdapter(List items, ItemCallback adapterCallback, Context mContext) {
        viewType = 1;
        this.items = items;
        this.callback = adapterCallback;
        this.mContext = mContext;
    }

    public void filter(String charText) { g(charText); }

    /**
     * Filters FAQs in place. items is cleared, then refilled from the full list in mContext:
     * everything for empty text, otherwise each entry whose question contains the text. Both sides
     * are lowercased in the default locale, so the text "Wi" keeps the question "How to reset
     * WiFi?". items and the source list must be different objects, because items is cleared before
     * the source is read.
     */
    public void g(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        items.clear();
        if (charText.length() == 0) {
            items.addAll((ArrayList) mContext);
        } else {
            for (FaqDataItem wp : (ArrayList<FaqDataItem>) mContext) {
                if (wp.getQuestion().toLowerCase(Locale.getDefault()).contains(charText)
                ) {
                    items.add(wp);
                }
            }
        }
        d();
    }

    /**
     * Sets only viewType; items, callback and mContext stay null until the caller assigns them.
     */
    public FaqMultiAdapter(int type) {
        super();
        this.viewType = type;

    }

}
