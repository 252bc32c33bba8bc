package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import com.mitalio.connect.activity.Overview.ScheduledPowerCut;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ScheduledPowerCutTest extends DetailScreenTest {
  @Test
  public void fetchesTheOutagesWithTheServiceToken() {
    // The server stand-in logs each exchange; the screen keeps no outage on view (the list is never filled).
    PrintStream out = System.out;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    System.setOut(new PrintStream(log, true));
    try {
      ScheduledPowerCut a = open(ScheduledPowerCut.class);
      assertEquals("Scheduled Power Cut", a.titleText.getText().toString());
      // One wait dialog for the token, then one for the outages, each closed by its reply.
      waitUntil(() -> ShadowDialog.getShownDialogs().size() == 2 && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    } finally {
      System.setOut(out);
    }
    String exchanges = log.toString();
    assertTrue(exchanges, exchanges.contains("POST /v1/urjaMitraApi/getToken -> 200"));
    assertTrue(exchanges, exchanges.matches("(?s).*GET /v1/urjaMitraApi/getUserOutage\\?accessToken=\\w+&tokenType=Bearer&userId=U1001 -> 200.*"));
  }
}
