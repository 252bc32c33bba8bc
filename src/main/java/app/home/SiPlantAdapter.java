/*
 * Shows a filterable list of plant records. allItems holds the full set and displayedItems holds
 * the subset bound to rows. Both filter methods clear displayedItems, refill it from allItems and
 * then call d(). filterByQuery matches the query against model or plant name.
 * filterByStatusCapacityModel chains status, capacity and model passes through three scratch
 * lists. e binds one record, showing backup figures and labels for NON-SOLAR plants and solar
 * figures otherwise, and sets a click dispatcher with code 2 on the row.
 */
package app.home;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.overview.PlantListFragment;
import app.util.ResponseLogger;

import com.mitalio.connect.model.response.SiPlantDataItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import t0.X;

public final class SiPlantAdapter extends t0.z_2 {
    public PlantListFragment listener;
    /**
     * Rows are bound from this list. Filtering clears and refills it, so it must not be the same
     * list as allItems, or clearing it would empty the source too.
     */
    public List displayedItems;
    /**
     * Scratch list for the capacity pass, filled from capacityItems.
     */
    public List statusItems;
    /**
     * Scratch list for the status pass; the capacity pass reads from it.
     */
    public List capacityItems;
    /**
     * Scratch list for the model pass; its contents become displayedItems.
     */
    public List modelItems;
    public FragmentActivity activity;
    public ArrayList allItems;

    @Override
    public final int a() {
        return this.displayedItems.size();
    }

    @Override
    public final void e(X viewHolder, int i) {
        SiPlantViewHolder siPlantViewHolder = (SiPlantViewHolder) viewHolder;
        viewHolder.p(false);
        SiPlantDataItem siPlantDataItem = (SiPlantDataItem) this.displayedItems.get(i);
        // Only an exact, case-sensitive "Active" gets the active indicator.
        if (siPlantDataItem.getSolarStatus().equals("Active")) {
            siPlantViewHolder.statusIndicator.setBackgroundResource(2131231663);
        } else {
            siPlantViewHolder.statusIndicator.setBackgroundResource(2131231662);
        }
        if (siPlantDataItem.getPlantType().equalsIgnoreCase("NON-SOLAR")) {
            siPlantViewHolder.capacityValue.setText(siPlantDataItem.getTotalBackupCapacity());
            siPlantViewHolder.currentValue.setText(siPlantDataItem.getCurrentBackupCapacity());
            siPlantViewHolder.currentLabel.setText("Current Backup Capacity");
            siPlantViewHolder.totalLabelValue.setText("Total Backup Capacity");
        } else {
            // A null or empty capacity skips this setText and leaves the view's earlier text. For
            // example, "7.5" is shown as "7.5 kW".
            if (siPlantDataItem.getSolarInstalledCapacity() != null && !siPlantDataItem.getSolarInstalledCapacity().equals("")) {
                siPlantViewHolder.capacityValue.setText(siPlantDataItem.getSolarInstalledCapacity() + " kW");
            }
            siPlantViewHolder.currentValue.setText(siPlantDataItem.getTodayGeneration() + " kWh");
            siPlantViewHolder.currentLabel.setText("Today\u2019s Generation");
            siPlantViewHolder.totalLabelValue.setText("Solar Installed Capacity");
        }
        siPlantViewHolder.modelText.setText(siPlantDataItem.getModel());
        siPlantViewHolder.plantName.setText(siPlantDataItem.getPlantName());
        siPlantViewHolder.installationDate.setText("Installation Date - " + siPlantDataItem.getInstallationDate());
        // Customer views are set only when customer info exists; otherwise they keep their earlier
        // text.
        if (siPlantDataItem.getCustomerInfo() != null) {
            siPlantViewHolder.customerName.setText(siPlantDataItem.getCustomerInfo().getName());
            siPlantViewHolder.customerEmail.setText(siPlantDataItem.getCustomerInfo().getEmail());
            siPlantViewHolder.customerPhone.setText(siPlantDataItem.getCustomerInfo().getPhoneNo());
        }
        ClickDispatcher wrapped = new ClickDispatcher(this, siPlantDataItem, i, 2);
        viewHolder.a.setOnClickListener(wrapped);
    }

    @Override
    public final X f(ViewGroup viewGroup) {
        View view = ResponseLogger.inflate(viewGroup, 2131558564, viewGroup, false);
        return new SiPlantViewHolder(this, view);
    }

    public final void filterByQuery(String query) {
        // Both sides are lowercased with the default locale, so the match ignores case. For
        // example, the query "ABC" matches the model "xabc-1".
        String lowerCase = query.toLowerCase(Locale.getDefault());
        List list = this.displayedItems;
        list.clear();
        // An empty query restores every item from allItems.
        if (lowerCase.length() == 0) {
            list.addAll(this.allItems);
        } else {
            Iterator it = this.allItems.iterator();
            while (it.hasNext()) {
                SiPlantDataItem siPlantDataItem = (SiPlantDataItem) it.next();
                // An item is added only once even when both fields match, because the name is
                // checked only when the model does not match.
                if (siPlantDataItem.getModel().toLowerCase(Locale.getDefault()).contains(lowerCase)) {
                    list.add(siPlantDataItem);
                } else if (siPlantDataItem.getPlantName().toLowerCase(Locale.getDefault()).contains(lowerCase)) {
                    list.add(siPlantDataItem);
                }
            }
        }
        d();
    }

    /**
     * Each argument set to "select", in any letter case, means that field is not filtered.
     */
    public final void filterByStatusCapacityModel(String capacity, String status, String model) {
        String lowerCase = capacity.toLowerCase(Locale.getDefault());
        String lowerCase2 = status.toLowerCase(Locale.getDefault());
        String lowerCase3 = model.toLowerCase(Locale.getDefault());
        List list = this.displayedItems;
        list.clear();
        List list2 = this.statusItems;
        list2.clear();
        List list3 = this.capacityItems;
        list3.clear();
        List list4 = this.modelItems;
        list4.clear();
        try {
            // With all three set to "select", the chain is skipped and allItems is copied
            // directly.
            if (lowerCase.equals("select") && lowerCase2.equals("select") && lowerCase3.equals("select")) {
                list.addAll(this.allItems);
            } else {
                // Status must equal the selection exactly after both are lowercased; for example,
                // "Active" matches the selection "active".
                if (!lowerCase2.equals("select")) {
                    Iterator it = this.allItems.iterator();
                    while (it.hasNext()) {
                        SiPlantDataItem siPlantDataItem = (SiPlantDataItem) it.next();
                        if (siPlantDataItem.getSolarStatus().toLowerCase(Locale.getDefault()).equals(lowerCase2)) {
                            list3.add(siPlantDataItem);
                        }
                    }
                } else {
                    list3.addAll(this.allItems);
                }
                if (!lowerCase.equals("select")) {
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        SiPlantDataItem siPlantDataItem2 = (SiPlantDataItem) it2.next();
                        double installedCapacity;
                        // Null, empty or the literal "null" count as 0.0 kW, so such plants match
                        // only the "5" option. A non-numeric value makes parseDouble throw, which
                        // ends the whole chain in the catch.
                        if (siPlantDataItem2.getSolarInstalledCapacity() != null
                                && !siPlantDataItem2.getSolarInstalledCapacity().equals("null")
                                && !siPlantDataItem2.getSolarInstalledCapacity().isEmpty()) {
                            installedCapacity = Double.parseDouble(siPlantDataItem2.getSolarInstalledCapacity());
                        } else {
                            installedCapacity = 0.0d;
                        }
                        // Each capacity option covers the range from the previous option up to itself.
                        int lowerBound;
                        int upperBound;
                        if (lowerCase.equals("5")) {
                            lowerBound = 0;
                            upperBound = 5;
                        } else if (lowerCase.equals("10")) {
                            lowerBound = 5;
                            upperBound = 10;
                        } else if (lowerCase.equals("15")) {
                            lowerBound = 10;
                            upperBound = 15;
                        } else if (lowerCase.equals("25")) {
                            lowerBound = 15;
                            upperBound = 25;
                        } else if (lowerCase.equals("50")) {
                            lowerBound = 25;
                            upperBound = 50;
                        } else if (lowerCase.equals("75")) {
                            lowerBound = 50;
                            upperBound = 75;
                        } else if (lowerCase.equals("100")) {
                            lowerBound = 75;
                            upperBound = 100;
                        } else {
                            lowerBound = 0;
                            upperBound = 0;
                        }
                        // Both bounds are inclusive, so a boundary value matches two options. For
                        // example, 5.0 kW falls in both the "5" range of 0 to 5 and the "10" range
                        // of 5 to 10. An unknown option gives 0 to 0 and keeps only plants at
                        // exactly 0 kW.
                        if (installedCapacity >= lowerBound && installedCapacity <= upperBound) {
                            list2.add(siPlantDataItem2);
                        }
                    }
                } else {
                    list2.addAll(list3);
                }
                if (!lowerCase3.equals("select")) {
                    Iterator it3 = list2.iterator();
                    while (it3.hasNext()) {
                        SiPlantDataItem siPlantDataItem3 = (SiPlantDataItem) it3.next();
                        // Model uses substring matching, unlike the exact status match; for
                        // example, the selection "x1" keeps the model "PX100".
                        if (siPlantDataItem3.getModel().toLowerCase(Locale.getDefault()).contains(lowerCase3.toLowerCase(Locale.getDefault()))) {
                            list4.add(siPlantDataItem3);
                        }
                    }
                } else {
                    list4.addAll(list2);
                }
                // displayedItems is filled only here, so an exception anywhere earlier in the
                // chain leaves it empty.
                list.addAll(list4);
            }
        } catch (Exception e) {
            Log.d("Si Filter ", e.getMessage());
        }
        // Called even when the chain threw and was caught.
        d();
    }
}
