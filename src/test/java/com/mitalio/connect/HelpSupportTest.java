/*
 * Tests the help and support screen opened from the profile tab. helpScreen reaches it through
 * SettingsTest.fromProfile. fragment finds a fragment by class among those the screen holds, and
 * helpTab taps raise ticket and waits until the help list has rows. The tests cover the mail
 * chooser and dialer intents, search over the FAQ and the do's and don'ts, a query sent with an
 * attached image, and video guide links.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SearchView;
import app.support.HelpFragment;
import app.support.RecordListFragment;
import com.mitalio.connect.activity.HelpAndSupport.HelpSupportScreen;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Help and support from the profile tab: contact, FAQ, do's and don'ts, raise a query, videos. */
public class HelpSupportTest extends ScreenTest {
  static <T> T fragment(HelpSupportScreen help, Class<T> cls) {
    // Returns the first fragment of the class, or null while none is attached; callers poll it
    // with waitUntil.
    for (Object f : help.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
    return null;
  }

  static HelpSupportScreen helpScreen() throws Exception {
    return (HelpSupportScreen) SettingsTest.fromProfile(R.id.helpLayout);
  }

  static HelpFragment helpTab(HelpSupportScreen help) {
    click(help.getWindow().getDecorView(), R.id.raiseTicket);
    // Waits for rows, not just the fragment, because the list fills after the fragment is added.
    waitUntil(() -> fragment(help, HelpFragment.class) != null && fragment(help, HelpFragment.class).recyclerView.getChildCount() > 0);
    return fragment(help, HelpFragment.class);
  }

  @Test
  public void contactOpensMailAndDialer() throws Exception {
    HelpSupportScreen help = helpScreen();
    View root = help.getWindow().getDecorView();
    click(root, R.id.support_email_id);
    Intent chooser = nextActivity(help);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The mail intent is wrapped in a chooser, so its data is read from the chooser's extra
    // intent.
    assertEquals("mailto:support@example.com", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    click(root, R.id.call_layout);
    // The tap asks for the call permission, which this test never grants.
    assertEquals(Manifest.permission.CALL_PHONE, shadowOf(help).getLastRequestedPermission().requestedPermissions[0]);
    // The dialer needs no permission: it opens on the same tap.
    Intent dial = nextActivity(help);
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:+91-0000000000", dial.getDataString());
  }

  @Test
  public void faqDosAndDontsWithSearch() throws Exception {
    HelpFragment faq = helpTab(helpScreen());
    ViewGroup list = faq.recyclerView;
    assertTrue(shows(list, "How are savings calculated?"));
    SearchView search = (SearchView) faq.searchView;
    // The list filters as the text is set, with no submit: this word leaves one FAQ row, and empty
    // text restores the full list before the tab changes.
    search.B.setText("savings");
    assertEquals(1, list.getChildCount());
    search.B.setText("");

    click(faq.getView(), R.id.dos_tab);
    waitUntil(() -> shows(list, "Clean the panels every two weeks"));
    // Filtering also applies to the do's list and ignores case, since the lower-case query matches
    // the capitalised row.
    search.B.setText("wi-fi");
    assertEquals(1, list.getChildCount());
    assertTrue(shows(list, "Keep the data logger within Wi-Fi range"));
    search.B.setText("");

    click(faq.getView(), R.id.dont_tab);
    waitUntil(() -> shows(list, "Do not step on the panels"));
    // The don'ts tab replaces the do's rows rather than adding to them.
    assertFalse(shows(list, "Clean the panels every two weeks"));
  }

  @Test
  public void raiseQueryWithImage() throws Exception {
    // Picture access is granted first, so picking an image needs no permission prompt.
    ProfileTest.grantPictures();
    HelpSupportScreen help = helpScreen();
    HelpFragment faq = helpTab(help);
    click(faq.getView(), R.id.attach_button);
    Dialog dialog = dialogWith(R.id.text_edt);
    View d = dialog.getWindow().getDecorView();
    click(d, R.id.text_edt);
    ProfileTest.pickImage(help);
    // One picked image adds one preview to the fragment's container.
    assertEquals(1, faq.imageContainer.getChildCount());
    type(d, R.id.comments, "No generation since morning");
    click(d, R.id.submit);
    // The submission finishes asynchronously, so the success toast is awaited before the dialog is
    // checked as closed.
    waitUntil(() -> "Successfully Submit Query".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(dialog.isShowing());
  }

  @Test
  public void videoGuidesOpenTheirLink() throws Exception {
    HelpSupportScreen help = helpScreen();
    click(help.getWindow().getDecorView(), R.id.ticketRecords);
    waitUntil(() -> fragment(help, RecordListFragment.class) != null && fragment(help, RecordListFragment.class).recyclerView.getChildCount() > 0);
    ViewGroup list = fragment(help, RecordListFragment.class).recyclerView;
    assertTrue(shows(list, "Setting up your data logger"));
    // The first row's play link opens its video as a view intent.
    click(list.getChildAt(0), R.id.play_link);
    Intent video = nextActivity(help);
    assertEquals(Intent.ACTION_VIEW, video.getAction());
    assertEquals("https://video.example.com/watch/setup", video.getDataString());
  }
}
