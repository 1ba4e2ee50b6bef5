package com.as.cargolink;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.Marker;
import com.androidmapsextensions.SupportMapFragment;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import org.robolectric.RuntimeEnvironment;
import com.as.cargolink.backend.BackendServer;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.constants.Filters;
import com.as.cargolink.core.data.database.CargolinkDatabase;
import com.as.cargolink.newdesign.categories.Category;
import com.as.cargolink.newdesign.data.api.RetrofitUtils;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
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
    trust(server);
    server.reset();
    Constants.url = server.url();
    Constants.urlApi = server.url() + "mobileapi";
    Constants.staticMapYandex = Constants.staticMapGoogle = server.secureUrl() + "mobileapi/staticmap";
    freshProcess();
  }

  /**
   * The host trusts the stand-in's certificate as a device trusts its store: the https connections that the app
   * opens (its pictures) check servers against the JDK's own trusted certificates and that one.
   */
  public static void trust(BackendServer server) {
    try (InputStream jdk = Files.newInputStream(Paths.get(System.getProperty("java.home"), "lib", "security", "cacerts"))) {
      KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
      store.load(jdk, null);
      store.setCertificateEntry("backend-stand-in", server.certificate());
      TrustManagerFactory trusted = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      trusted.init(store);
      SSLContext tls = SSLContext.getInstance("TLS");
      tls.init(null, trusted.getTrustManagers(), null);
      SSLContext.setDefault(tls);
      HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    } catch (IOException | GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * The test's process ends once the app is quiet, so that nothing of this test runs into the start of the next one.
   */
  @Override
  protected void after() {
    awaitQuiet();
  }

  /**
   * Waits until the app is quiet: the stand-in has answered all it was asked and the main thread has taken in what
   * the answers posted, several checks in a row.
   */
  public void awaitQuiet() {
    int quiet = 0;
    long end = System.currentTimeMillis() + 20_000;
    while (quiet < 5 && System.currentTimeMillis() < end) {
      boolean idle = server.answeredAll() && shadowOf(Looper.getMainLooper()).isIdle();
      shadowOf(Looper.getMainLooper()).idle();
      quiet = idle ? quiet + 1 : 0;
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /**
   * A test is one process of the app, but a Robolectric sandbox runs many tests with a new Application each:
   * what the app keeps process-wide starts anew (no map presenter, no open map databases, a Retrofit client
   * that reads this test's prefs, every layer on, no amenity filter).
   */
  private static void freshProcess() {
    try {
      CargolinkMaps.presenter = null;
      Constants.db = null;
      Field room = CargolinkDatabase.class.getDeclaredField("INSTANCE");
      room.setAccessible(true);
      room.set(null, null);
      Field retrofit = RetrofitUtils.class.getDeclaredField("instance$delegate");
      retrofit.setAccessible(true);
      Object lazy = retrofit.get(null);
      Field value = lazy.getClass().getDeclaredField("_value");
      value.setAccessible(true);
      Constructor<RetrofitUtils> fresh = RetrofitUtils.class.getDeclaredConstructor();
      fresh.setAccessible(true);
      value.set(lazy, fresh.newInstance());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    for (Category category : Category.values()) category.setEnabled(true);
    Constants.filters = new Filters();
  }

  /** Registers a user on the stand-in and stores its session in the prefs, as a log-in does. */
  public BackendServer.User login(String email) {
    BackendServer.User user = server.addUser(email, "secret123", "Ivan");
    String[] token = server.issueTokenFor(user);
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("token", token[0]).putString("tokenSecret", token[1]).putBoolean("login", true)
        .putString("userId", String.valueOf(user.userId)).putString("email", email).commit();
    return user;
  }

  /** Starts CargolinkMaps and waits until its map is set up (after the database load); returns the map. */
  public static GoogleMap openMap(CargolinkMaps activity) {
    SupportMapFragment fragment =
        (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map);
    GoogleMap map = fragment.getExtendedMap();
    await(() -> fragment.getMap().getOnMarkerClickListener() != null);
    return map;
  }

  /** The Google Maps stand-in under CargolinkMaps' extended map, where a test plays the user and the device. */
  public static com.google.android.gms.maps.GoogleMap gmsMap(CargolinkMaps activity) {
    return ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
  }

  /** The user taps the marker or cluster where the map shows it. */
  public static void tap(CargolinkMaps activity, Marker marker) {
    com.google.android.gms.maps.model.Marker[] shown = new com.google.android.gms.maps.model.Marker[1];
    await(() -> (shown[0] = gmsMap(activity).getMarkers().stream()
        .filter(m -> m.isVisible() && m.getPosition().equals(marker.getPosition())).findFirst().orElse(null)) != null);
    gmsMap(activity).tapMarker(shown[0]);
  }

  /** The user touches the middle of the word that the view shows: the window hands the touch to what takes it there. */
  public static void tapWord(View view, String word) {
    ArrayList<View> found = new ArrayList<>();
    view.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
    int[] at = new int[2];
    found.get(0).getLocationInWindow(at);
    float x = at[0] + found.get(0).getWidth() / 2f, y = at[1] + found.get(0).getHeight() / 2f;
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }
    shadowOf(Looper.getMainLooper()).idle();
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
