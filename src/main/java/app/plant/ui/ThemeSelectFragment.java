/*
 * Hosts a two-option tab strip above a child content area. On creation it finds both option rows,
 * shows an explore screen in the content area, and wires each row to a click listener that swaps
 * that content. showFragment is shared with those listeners, so every swap goes through the same
 * transaction steps.
 */
package app.plant.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.L_2;

public class ThemeSelectFragment extends Fragment {
   public LinearLayout lightOption;
   public ImageView lightIcon;
   public TextView lightLabel;
   public LinearLayout darkOption;
   public ImageView darkIcon;
   public TextView darkLabel;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View root = inflater.inflate(2131558530, container, false);
      this.lightOption = (LinearLayout)root.findViewById(2131361976);
      this.lightIcon = (ImageView)root.findViewById(2131362035);
      this.lightLabel = (TextView)root.findViewById(2131362350);
      this.darkOption = (LinearLayout)root.findViewById(2131361794);
      this.darkIcon = (ImageView)root.findViewById(2131361795);
      this.darkLabel = (TextView)root.findViewById(2131362348);
      // The first content is shown before the listeners are attached, and no option styling is set
      // here, so the rows keep their layout styling until one is first clicked.
      this.showFragment(new ExploreFragment());
      this.lightOption.setOnClickListener(new ThemeToggleListener(this, 0));
      this.darkOption.setOnClickListener(new ThemeToggleListener(this, 1));
      return root;
   }

   public final void showFragment(Fragment fragment) {
      L_2 manager = this.m().s();
      androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
      transaction.h(2131361966, fragment, (String)null);
      transaction.c((String)null);
      transaction.e(false);
   }
}
