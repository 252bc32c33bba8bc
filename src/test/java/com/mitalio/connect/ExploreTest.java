/*
 * Exercises the Explore tab of Home as the seed customer: the news fragment's slider and article
 * list, and the social links fragment. exploreTab signs in, opens Home and taps the tab. Fragments
 * are then looked up through InstallerPlantListTest.fragment and awaited, because they appear and
 * load after the tap.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import app.ui2.DashboardFragment;
import app.ui2.SocialLinksFragment;
import com.mitalio.connect.activity.HomeActivity;
import org.junit.Test;

/** Explore tab: news slider, article list and social links. */
public class ExploreTest extends ScreenTest {
  static HomeActivity exploreTab() throws Exception {
    signIn(CUSTOMER, "Demo@1234");
    HomeActivity home = open(HomeActivity.class);
    click(home.getWindow().getDecorView(), R.id.navigation_theme);
    return home;
  }

  @Test
  public void newsSliderAndArticles() throws Exception {
    HomeActivity home = exploreTab();
    // The fragment exists before its articles arrive, so both the fragment and a non-null items
    // list are awaited.
    waitUntil(() -> InstallerPlantListTest.fragment(home, DashboardFragment.class) != null
        && InstallerPlantListTest.fragment(home, DashboardFragment.class).items != null);
    DashboardFragment news = InstallerPlantListTest.fragment(home, DashboardFragment.class);
    int articles = news.recyclerView.getChildCount();
    assertTrue(articles > 0);
    // The slider and its dots hold at most five articles: eight laid-out articles give five pages,
    // three give three.
    assertEquals(Math.min(articles, 5), news.dotsContainer.getChildCount());
    assertEquals(Math.min(articles, 5), news.viewPager.getAdapter().b());
    waitUntil(() -> news.headerText.getText().toString().equals("Choosing a battery for your home")); // the slider's first page
    assertEquals("Guide", news.footerText.getText().toString());
    // An afternoon article's time is on the 12-hour clock that its AM/PM marker belongs to.
    assertTrue(shows(news.recyclerView, "Thu, 08 Aug, 06:10 PM "));
    // The second article's read-more view must have a laid-out size before its click opens the
    // article as a view intent.
    View readMore = news.recyclerView.getChildAt(1).findViewById(R.id.cardCopy);
    assertTrue(readMore.getWidth() > 0 && readMore.getHeight() > 0); // a finger can tap it
    readMore.performClick();
    Intent open = nextActivity(home);
    assertEquals(Intent.ACTION_VIEW, open.getAction());
    assertEquals("https://blog.example.com/net-metering", open.getDataString());
  }

  @Test
  public void socialLinksOpenPages() throws Exception {
    HomeActivity home = exploreTab();
    tapOn(home.findViewById(R.id.lblConnect));
    // The social links fragment only appears after the Connect label is tapped.
    waitUntil(() -> InstallerPlantListTest.fragment(home, SocialLinksFragment.class) != null);
    click(InstallerPlantListTest.fragment(home, SocialLinksFragment.class).getView(), R.id.facebook_icon);
    Intent open = nextActivity(home);
    assertEquals(Intent.ACTION_VIEW, open.getAction());
    assertEquals("https://www.facebook.com/examplebrand/", open.getDataString());
  }
}
