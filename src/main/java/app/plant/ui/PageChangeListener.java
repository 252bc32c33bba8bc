/*
 * Updates the page-indicator dots, and in one case some surrounding text, when a pager reports a
 * new page, for one of four kinds of host chosen by an integer. The host is stored as an untyped
 * object and cast inside each case, so the kind passed to the constructor must match the host's
 * type or the cast throws ClassCastException. Each dot case first sets every dot to one drawable,
 * then marks the dot at the selected position with another.
 */
package app.plant.ui;

import android.view.View;

import com.mitalio.connect.activity.userguides.FirstTimeUserGuide;
import com.mitalio.connect.model.response.ExploreItemData;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import app.overview.OverviewFragment;

import pager.PageSelectedListener;

import app.ui2.DashboardFragment;

public final class PageChangeListener implements PageSelectedListener {
   /**
    * Picks the branch in onPageSelected: 0, 1 and 2 name specific hosts, and any other value falls
    * to the overview case.
    */
   public final int kind;
   public final Object object;

   public PageChangeListener(int kind, Object object) {
      this.kind = kind;
      this.object = object;
   }

   @Override
   public final void onPageSelected(int position) {
      Object target = this.object;
      PlantDetailFragment detail;
      OverviewFragment overview;
      int index;
      DashboardFragment dashboard;
      switch (this.kind) {
         case 0:
            detail = (PlantDetailFragment)target;
            index = 0;

            while(index < detail.sliderCount) {
               detail.dotViews[index].setImageDrawable(detail.m().getDrawable(2131231457));
               ++index;
            }

            // The position must be below both sliderCount and the length of dotViews, or the array
            // access throws.
            detail.dotViews[position].setImageDrawable(detail.m().getDrawable(2131231456));
            break;
         case 1:
            ((FirstTimeUserGuide)target).addBottomDots(position);
            // On the last layout, for example position 2 of three layouts, the next button gets
            // one label and skip is hidden; on earlier pages it gets the other label and skip is
            // shown.
            if (position == ((FirstTimeUserGuide)target).layouts.length - 1) {
               ((FirstTimeUserGuide)target).btnNext.setText(((FirstTimeUserGuide)target).getString(2132018181));
               ((FirstTimeUserGuide)target).btnSkip.setVisibility(View.GONE);
            } else {
               ((FirstTimeUserGuide)target).btnNext.setText(((FirstTimeUserGuide)target).getString(2132018142));
               ((FirstTimeUserGuide)target).btnSkip.setVisibility(View.VISIBLE);
            }
            break;
         case 2:
            dashboard = (DashboardFragment)target;
            if (dashboard.dots != null) {
               int count = dashboard.pageCount;

               for(index = 0; index < count; ++index) {
                  dashboard.dots[index].setImageDrawable(dashboard.m().getDrawable(2131231457));
               }

               dashboard.dots[position].setImageDrawable(dashboard.m().getDrawable(2131231456));
               // With an empty item list the text stays unchanged; otherwise the item at the
               // page's position supplies the title, the category and a content date, re-rendered
               // as weekday, day and month.
               if (!dashboard.items.isEmpty()) {
                  ExploreItemData item = (ExploreItemData)dashboard.items.get(position);
                  dashboard.headerText.setText(item.getTitle());
                  dashboard.footerText.setText(item.getCategory());

                  try {
                     String formatted = (new SimpleDateFormat("EEE, dd MMM")).format(dashboard.dateFormat.parse(item.getContentDate()));
                     dashboard.bodyText.setText(formatted);
                  } catch (ParseException e) {
                     throw new RuntimeException(e);
                  }
               }
            }
            break;
         default:
            overview = (OverviewFragment)target;
            index = 0;

            while(index < overview.sliderCount) {
               overview.statusDots[index].setImageDrawable(overview.m().getDrawable(2131231457));
               ++index;
            }

            overview.statusDots[position].setImageDrawable(overview.m().getDrawable(2131231456));
      }

   }
}
