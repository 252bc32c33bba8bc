/*
 * Sends taps on the demo menu screen down one of five navigation paths, chosen by an action code
 * fixed at construction. Codes 1 and 3, and any other value, open a new screen with a transition
 * animation and then finish the menu. Code 2 opens the Wi-Fi demo screen and leaves the menu on
 * the back stack. Code 0 hands navigation to SliderViewHelper.
 */
package app.demo.menu;

import app.slider.SliderViewHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mitalio.connect.MyDemoApp.DemoActivity.Demo_Wifi_Scrren;
import com.mitalio.connect.MyDemoApp.DemoActivity.LoginSingupDemo;
import com.mitalio.connect.MyDemoApp.DemoMenuScreeen;
import com.mitalio.connect.MyDemoApp.MyDemoHome;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 0 to 3 takes the default branch.
     */
    public final int action;
    public final DemoMenuScreeen menu;
    public MenuClickListener(DemoMenuScreeen demoMenuScreeen, int i) {
        this.action = i;
        this.menu = demoMenuScreeen;
    }

    @Override
    public final void onClick(View view) {
        // The two raw numbers passed to overridePendingTransition are the enter/exit animation resource ids.
        switch(action) {
            case 0:
                SliderViewHelper.navigateToLogin(this.menu);
                return;
            case 1:
                DemoMenuScreeen menu = this.menu;
                Intent intent = new Intent(menu, LoginSingupDemo.class);
                menu.startActivity(intent);
                menu.overridePendingTransition(2130771997, 2130772018);
                // Finishing after the start removes the menu from the back stack, so pressing back
                // does not return to it.
                menu.finish();
                return;
            case 2:
                MenuClickListener menuListener = this;
                Context visitor = menuListener.menu;
                Context context = visitor.getApplicationContext();
                // The menu is not finished here, so pressing back returns to it.
                visitor.startActivity(new Intent(context, Demo_Wifi_Scrren.class));
                return;
            case 3:
                menu = this.menu;
                intent = new Intent(menu, MyDemoHome.class);
                // Code 3 sends an empty type with solar_type "solar", while the default branch
                // sends "ICRUZE" with "nonsolar".
                intent.putExtra("type", "");
                intent.putExtra("solar_type", "solar");
                menu.startActivity(intent);
                menu.overridePendingTransition(2130771997, 2130772018);
                menu.finish();
                return;
            default:
                menu = this.menu;
                intent = new Intent(menu, MyDemoHome.class);
                intent.putExtra("type", "ICRUZE");
                intent.putExtra("solar_type", "nonsolar");
                menu.startActivity(intent);
                menu.overridePendingTransition(2130771997, 2130772018);
                menu.finish();
                return;
        }
    }
}
