package com.mitalio.connect;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app the way its host does, outside surefire: the server and data logger stand-ins,
 * then LaunchApp under Robolectric.
 */
public class AppLauncher {
  public static void main(String[] args) throws Exception {
    System.setProperty("robolectric.usePreinstrumentedJars", "false");
    System.setProperty("java.vm.name", "Dalvik");
    int port = stubserver.StubServer.start(Integer.getInteger("stub.server.port", 8089));
    System.out.println("[app] server stand-in on 127.0.0.1:" + port);
    System.out.println("[app] data logger stand-in on 127.0.0.1:" + stubdevice.DataLoggerDevice.start(8090));
    Result r = new JUnitCore().run(LaunchApp.class);
    for (Failure f : r.getFailures()) System.out.println("[app] FAILED: " + f.getTrace());
    System.out.println("[app] " + (r.wasSuccessful() ? "OK" : "FAILED") + " in " + r.getRunTime() + " ms");
    stubserver.StubServer.stop();
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
