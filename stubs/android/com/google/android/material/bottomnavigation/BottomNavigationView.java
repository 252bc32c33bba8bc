// Stand-in for com.google.android.material.bottomnavigation.BottomNavigationView (not served here): inflates its menu, shows one tab per visible item and asks the listener (q) before selecting.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.navbar.NavItemCallback;
import res.Styleables;

public class BottomNavigationView extends LinearLayout {
    /** The item-selected listener. */
    public NavItemCallback q;
    final Menu menu;
    int selectedId;

    public BottomNavigationView(Context context) { this(context, null); }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        menu = new PopupMenu(context, this).getMenu();
        TypedArray a = Styleables.obtain(context, attrs, "menu");
        int menuRes = a.getResourceId(0, 0);
        a.recycle();
        // No item limit is checked here, unlike Material, which refuses a menu of more than five
        // items.
        if (menuRes != 0) new MenuInflater(context).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) addView(tab(menu.getItem(i)), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (menu.size() > 0) selectedId = menu.getItem(0).getItemId();
        refresh();
    }

    View tab(MenuItem item) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        tab.setId(item.getItemId());
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        tab.setPadding(0, pad, 0, pad);
        ImageView icon = new ImageView(getContext());
        icon.setImageDrawable(item.getIcon());
        tab.addView(icon);
        TextView title = new TextView(getContext());
        title.setText(item.getTitle());
        title.setGravity(Gravity.CENTER);
        tab.addView(title);
        tab.setOnClickListener(v -> select(item));
        return tab;
    }

    void select(MenuItem item) {
        // The chosen menu item's checked flag is left unset here, unlike Material, which marks it
        // checked.
        if (q == null || q.onItemSelected(item)) selectedId = item.getItemId();
        refresh();
    }

    /** Shows the visible items and marks the selected one. */
    void refresh() {
        // Only tabs built in the constructor are refreshed, so items added to the menu later get
        // no tab, while Material rebuilds its tabs.
        for (int i = 0; i < getChildCount() && i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            View tab = getChildAt(i);
            tab.setVisibility(item.isVisible() ? VISIBLE : GONE);
            tab.setSelected(item.getItemId() == selectedId);
            tab.setAlpha(item.getItemId() == selectedId ? 1f : 0.6f);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }

    public Menu getMenu() { return menu; }

    public void setOnNavigationItemSelectedListener(NavItemCallback listener) { q = listener; }

    public int getSelectedItemId() { return selectedId; }

    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) select(item);
    }
}
