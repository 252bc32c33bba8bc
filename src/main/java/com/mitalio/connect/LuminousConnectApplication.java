/*
 * Stores the application context and the application object in static fields when the application
 * is created, so other classes can read them after onCreate has run.
 */
package com.mitalio.connect;

import android.app.Application;
import android.content.Context;

public class LuminousConnectApplication extends Application {
  public static Context appContext;
  public static LuminousConnectApplication instance;
  
  @Override
  public final void onCreate() {
    super.onCreate();
    appContext = getApplicationContext();
    instance = this;
  }
}
