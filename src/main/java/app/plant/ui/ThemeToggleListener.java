/*
 * Handles clicks on the two option rows of ThemeSelectFragment: kind 0 shows an explore screen,
 * and any other kind shows a social-links screen. After swapping the content it restyles both
 * rows, so the chosen row gets one background and tint and the other row gets the opposite pair,
 * with the tint applied to both icon and label.
 */
package app.plant.ui;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui2.SocialLinksFragment;

public final class ThemeToggleListener implements View.OnClickListener {
   public final int kind;
   public final ThemeSelectFragment host;

   public ThemeToggleListener(ThemeSelectFragment host, int kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            ExploreFragment explore = new ExploreFragment();
            ThemeSelectFragment fragment = this.host;
            fragment.showFragment(explore);
            LinearLayout option = fragment.lightOption;
            option.setBackgroundResource(2131231076);
            // Padding is set again after the background because setting a background resource can
            // replace the view's padding with the drawable's own.
            option.setPadding(15, 0, 0, 0);
            ImageView icon = fragment.lightIcon;
            icon.setColorFilter(fragment.m().getColor(2131099685), PorterDuff.Mode.MULTIPLY);
            fragment.lightLabel.setTextColor(fragment.s().getColor(2131099685));
            option = fragment.darkOption;
            option.setBackgroundResource(2131230999);
            option.setPadding(15, 0, 0, 0);
            icon = fragment.darkIcon;
            icon.setColorFilter(fragment.m().getColor(2131100374), PorterDuff.Mode.MULTIPLY);
            fragment.darkLabel.setTextColor(fragment.s().getColor(2131100374));
            break;
         // This branch mirrors case 0 with the two rows' styling swapped, so both branches must be
         // edited together to stay consistent.
         default:
            SocialLinksFragment social = new SocialLinksFragment();
            ThemeSelectFragment owner = this.host;
            owner.showFragment(social);
            LinearLayout tab = owner.lightOption;
            tab.setBackgroundResource(2131230999);
            tab.setPadding(15, 0, 0, 0);
            ImageView tabIcon = owner.lightIcon;
            tabIcon.setColorFilter(owner.m().getColor(2131100374), PorterDuff.Mode.MULTIPLY);
            owner.lightLabel.setTextColor(owner.s().getColor(2131100374));
            tab = owner.darkOption;
            tab.setBackgroundResource(2131231076);
            tab.setPadding(15, 0, 0, 0);
            tabIcon = owner.darkIcon;
            tabIcon.setColorFilter(owner.m().getColor(2131099685), PorterDuff.Mode.MULTIPLY);
            owner.darkLabel.setTextColor(owner.s().getColor(2131099685));
      }

   }
}
