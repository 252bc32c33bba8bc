/*
 * Tests the first-time guide that the splash screen opens for a signed-out user. Two next taps
 * reach the third page, whose button then reads get started. A third tap, or skip from the first
 * page, opens sign-in and sets IsFirstTimeLaunch. After that, opening the guide again forwards
 * straight to sign-in and finishes.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.mitalio.connect.activity.SplashActivity;
import java.time.Duration;

import android.widget.Button;
import androidx.viewpager.widget.ViewPager;
import com.mitalio.connect.activity.LoginSingUpActivity;
import com.mitalio.connect.activity.userguides.FirstTimeUserGuide;
import org.junit.Test;

/** The first-time guide: opened by the start when signed out; three pages, then the sign-in host; once seen it is skipped. */
public class FirstTimeGuideTest extends ScreenTest {

  @Test
  public void guidePagesThroughToSignInOnceOnly() throws Exception {
    SplashActivity splash = open(SplashActivity.class);
    // Five seconds of main looper time lets the splash's delayed start of the guide run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    FirstTimeUserGuide guide = (FirstTimeUserGuide) follow(nextActivity(splash));
    ViewPager pager = guide.findViewById(R.id.view_pager);
    Button next = guide.findViewById(R.id.next_btn);
    click(guide.getWindow().getDecorView(), R.id.next_btn);
    click(guide.getWindow().getDecorView(), R.id.next_btn);
    // Pages count from zero, so 2 is the third and last page.
    assertEquals(2, pager.getCurrentItem());
    assertEquals(guide.getString(R.string.guide_get_started), next.getText().toString());
    click(guide.getWindow().getDecorView(), R.id.next_btn);
    assertEquals(LoginSingUpActivity.class.getName(), nextActivity(guide).getComponent().getClassName());
    // The guide stores true when it is left; the reopened guide below reads it and forwards at
    // once.
    assertTrue(prefs().getBoolean("IsFirstTimeLaunch", false));

    FirstTimeUserGuide again = open(FirstTimeUserGuide.class);
    assertEquals(LoginSingUpActivity.class.getName(), nextActivity(again).getComponent().getClassName());
    assertTrue(again.isFinishing());
  }

  @Test
  public void skipLeavesTheGuideFromTheFirstPage() {
    FirstTimeUserGuide guide = open(FirstTimeUserGuide.class);
    click(guide.getWindow().getDecorView(), R.id.skip);
    assertEquals(LoginSingUpActivity.class.getName(), nextActivity(guide).getComponent().getClassName());
    assertTrue(prefs().getBoolean("IsFirstTimeLaunch", false));
  }
}
