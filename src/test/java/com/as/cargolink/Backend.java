package com.as.cargolink;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.as.cargolink.backend.BackendServer;
import com.as.cargolink.constants.Constants;
import java.util.function.BooleanSupplier;
import org.junit.rules.ExternalResource;

/**
 * Starts the backend stand-in for a test (one server a Robolectric sandbox, emptied before each test) and
 * points the app's Constants at it, also when an earlier test already loaded Constants.
 */
public class Backend extends ExternalResource {
  public BackendServer server;

  @Override
  protected void before() {
    server = BackendServer.start();
    server.reset();
    Constants.url = server.url();
    Constants.urlApi = server.url() + "mobileapi";
  }

  /** Idles the main looper until the condition holds, letting background work (HTTP) finish; 20 s at most. */
  public static void await(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 20_000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) return;
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }
}
