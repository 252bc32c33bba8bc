/*
 * Handles the two click targets inside a plant row. Action 0 shows or hides the row's details
 * section, and any other value opens the dialer with the customer's phone number. The dial path
 * looks up the item by the index the holder reports at click time, not by data captured at bind
 * time.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mitalio.connect.model.response.SiPlantDataItem;

public final class DetailClickListener implements View.OnClickListener {
    /**
     * Shared with the holder's other listener; the holder supplies the views, the adapter and the
     * current index.
     */
    public final SiPlantViewHolder holder;
    /**
     * 0 toggles the details section; every other value dials.
     */
    public final int action;

    public DetailClickListener(SiPlantViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SiPlantViewHolder holder = this.holder;
                // A visible section is hidden, and the expand icon swaps to match.
                if (holder.detailsLayout.getVisibility() == View.VISIBLE) {
                    holder.detailsLayout.setVisibility(View.GONE);
                    holder.expandIcon.setImageDrawable(holder.adapter.activity.getResources().getDrawable(2131230961));
                } else {
                    holder.detailsLayout.setVisibility(View.VISIBLE);
                    holder.expandIcon.setImageDrawable(holder.adapter.activity.getResources().getDrawable(2131231079));
                }
                break;
            default:
                SiPlantViewHolder clickedHolder = this.holder;
                int position = clickedHolder.b();
                // A negative index aborts the click before the list lookup, which would otherwise
                // throw.
                if (position < 0) return;
                SiPlantAdapter adapter = clickedHolder.adapter;
                if (((SiPlantDataItem) adapter.displayedItems.get(position)).getCustomerInfo() != null) {
                    String phoneNo = ((SiPlantDataItem) adapter.displayedItems.get(position)).getCustomerInfo().getPhoneNo();
                    // The dialer opens only for a non-empty number. ACTION_DIAL with a tel: URI
                    // pre-fills the dialer without placing the call.
                    if (phoneNo != null && !phoneNo.isEmpty()) {
                        Intent intent = new Intent("android.intent.action.DIAL");
                        intent.setData(Uri.parse("tel:" + phoneNo));
                        adapter.activity.startActivity(intent);
                    }
                }
        }
    }
}
