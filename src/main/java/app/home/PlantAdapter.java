/*
 * Binds a list of plants into rows showing the name, a type icon, an online indicator and a mark.
 * The mark appears on the plant whose id equals the "id" string in default shared preferences. f
 * inflates a row and fills the public view fields of PlantViewHolder itself. e reads the PlantDate
 * at that position and sets a new click dispatcher with code 1 on the row. The activity and plants
 * fields are set from outside and must be assigned before binding.
 */
package app.home;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.api.ApiHelper;
import app.overview.OverviewFragment;
import app.util.ResponseLogger;

import com.mitalio.connect.model.response.PlantDate;

import java.util.List;

import t0.X;

public final class PlantAdapter extends t0.z_2 {
    public FragmentActivity activity;
    public List plants;
    public ApiHelper settings;
    /**
     * Not read by any method here; the selected id comes from shared preferences instead.
     */
    public String currentId;
    public OverviewFragment fragment;

    @Override
    public final int a() {
        return this.plants.size();
    }

    @Override
    public final void e(X viewHolder, int i) {
        PlantViewHolder plantViewHolder = (PlantViewHolder) viewHolder;
        PlantDate plantDate = (PlantDate) this.plants.get(i);
        plantViewHolder.plantName.setText(plantDate.getPlantName());
        // Any inverter type other than NON-SOLAR, in any letter case, gets the second icon.
        if (plantDate.getInverterType().equalsIgnoreCase("NON-SOLAR")) {
            plantViewHolder.typeIcon.setImageDrawable(this.activity.getDrawable(2131231436));
        } else {
            plantViewHolder.typeIcon.setImageDrawable(this.activity.getDrawable(2131231462));
        }
        // Online is a string, so only "true" in any letter case counts as online.
        if (plantDate.getOnline().equalsIgnoreCase("true")) {
            plantViewHolder.statusIndicator.setBackgroundResource(2131231663);
        } else {
            plantViewHolder.statusIndicator.setBackgroundResource(2131231662);
        }
        this.settings.getClass();
        // The selected id is read from preferences on every bind. When no id is stored, the empty
        // default is compared instead.
        if (PreferenceManager.getDefaultSharedPreferences(this.activity).getString("id", "").equals(plantDate.getId())) {
            plantViewHolder.selectedMark.setBackgroundResource(2131231440);
        } else {
            // Resource 0 clears the background, so a recycled row does not keep the mark from the
            // selected plant it showed before.
            plantViewHolder.selectedMark.setBackgroundResource(0);
        }
        ClickDispatcher wrapped = new ClickDispatcher(this, plantDate, i, 1);
        viewHolder.a.setOnClickListener(wrapped);
    }

    @Override
    public final X f(ViewGroup viewGroup) {
        View inflate = ResponseLogger.inflate(viewGroup, 2131558566, viewGroup, false);
        PlantViewHolder plantViewHolder = new PlantViewHolder(inflate);
        LinearLayout layout = (LinearLayout) inflate.findViewById(2131362180);
        plantViewHolder.plantName = (TextView) inflate.findViewById(2131362181);
        plantViewHolder.selectedMark = (ImageView) inflate.findViewById(2131362183);
        plantViewHolder.typeIcon = (ImageView) inflate.findViewById(2131362037);
        plantViewHolder.statusIndicator = (TextView) inflate.findViewById(2131361890);
        return plantViewHolder;
    }
}
