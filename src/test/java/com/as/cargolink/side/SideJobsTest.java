/*
 * Checks side features of the app with Robolectric, against the server of the Backend rule: push
 * notifications and the check-in list, the dashboard's invite and social links, the rating dialog,
 * favourites and the banner. Each test logs in, then builds the map screen with openMap or builds
 * the screen it tests. The package-level helpers are shared with SideRulesTest: nextStarted waits
 * for the next activity started from an activity, push hands a message straight to the push
 * listener service, locateAt grants location permissions and simulates a GPS fix, and texts
 * collects the text of a view tree. Assertions read started intents, notifications, preferences
 * and the server's stores.
 */
package com.as.cargolink.side;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.as.cargolink.Backend;
import com.as.cargolink.activity.CheckInListActivity;
import com.as.cargolink.backend.BackendServer;
import com.as.cargolink.backend.SideArea;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.fragments.FavoriteSpotsFragment;
import com.as.cargolink.dialogs.AppReviewDialog;
import com.as.cargolink.gcm.CoreGcmPushListenerService;
import com.as.cargolink.model.TruckSpots;
import com.as.cargolink.newdesign.mvp.pointdetails.PointDetailsFragment;
import com.as.cargolink.presentation.activity.SendFeedbackActivity;
import com.google.firebase.messaging.RemoteMessage;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Invites, dashboard links, push, updates and the side lists, from the map screen (after log-in) or the screen each
 * test names, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SideJobsTest {
  /**
   * The rule supplies a fresh server per test; tests read its favourites, spots and the SideArea
   * view of it.
   */
  @Rule public final Backend backend = new Backend();

  /**
   * The Robolectric application; its shadow records the activities started from notifications and
   * the granted permissions.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  /** A test is one process: a new presenter, a Retrofit client reading this test's prefs. */

  private CargolinkMaps openMap() {
    // setup() runs create, start and resume before Backend.openMap readies the map.
    CargolinkMaps activity = Robolectric.buildActivity(CargolinkMaps.class).setup().get();
    Backend.openMap(activity);
    return activity;
  }

  /**
   * Waits until the activity's shadow yields a started intent; the one-element array carries it
   * out of the lambda, and each call takes one intent from the queue.
   */
  static Intent nextStarted(Activity activity) {
    Intent[] next = new Intent[1];
    Backend.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
    return next[0];
  }

  static void push(String text, double latitude, double longitude) {
    // The service is built and created directly and its handler called by hand.
    CoreGcmPushListenerService service = Robolectric.buildService(CoreGcmPushListenerService.class).create().get();
    // The payload is a JSON array holding one object with the text and the coordinates the service
    // checks against the device's position.
    String message = "[{\"text\":\"" + text + "\",\"latitude\":" + latitude + ",\"longitude\":" + longitude + "}]";
    // The builder needs a destination; the payload travels in the "message" data entry.
    service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("message", message).build());
  }

  static void locateAt(double latitude, double longitude) {
    Application app = RuntimeEnvironment.getApplication();
    // Both location permissions are granted first, so the app may read the fix.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(latitude);
    fix.setLongitude(longitude);
    // The fix is stamped with the current time, so it is a recent one.
    fix.setTime(System.currentTimeMillis());
    // The fix goes through the shadow LocationManager, which makes it the last known location and
    // passes it to registered listeners.
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
  }

  @Test
  public void pushFromNearbyNotifiesAndOpensCheckIns() throws Exception {
    BackendServer.User user = backend.login("ivan@example.org");
    openMap();
    // The map screen registered for push: the token reached the server.
    Backend.await(() -> SideArea.of(backend.server).pushToken(user.userId) != null);

    // The near push below is about 7.5 km from this fix (0.05 degrees of latitude is about 5.6 km,
    // 0.08 of longitude here about 5 km); the far one is about 630 km away.
    locateAt(55.75, 37.62);
    NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    push("Far away", 59.93, 30.33);
    // The far push posts nothing, the near one exactly one notification.
    assertEquals(0, shadowOf(notifications).size());
    push("Parking free at km 42", 55.80, 37.70);
    assertEquals(1, shadowOf(notifications).size());
    Notification notification = shadowOf(notifications).getAllNotifications().get(0);
    assertEquals("Parking free at km 42", shadowOf(notification).getContentText().toString());
    // The notification names a channel that exists on the manager.
    assertNotNull(notifications.getNotificationChannel(notification.getChannelId()));

    // Sending the content intent starts its activity, which the application's shadow records.
    notification.contentIntent.send();
    Intent tap = shadowOf(app).getNextStartedActivity();
    assertEquals(CheckInListActivity.class.getName(), tap.getComponent().getClassName());
    // The list is built from the tap's intent, and its visible text must contain the pushed
    // message.
    ActivityController<CheckInListActivity> checkIns = Robolectric.buildActivity(CheckInListActivity.class, tap).setup();
    try {
      assertTrue(texts(checkIns.get().getWindow().getDecorView()).contains("Parking free at km 42"));
    } finally {
      // Pause, stop and destroy run in finally, so the list activity ends even when the assertion
      // fails.
      checkIns.pause().stop().destroy();
    }
  }

  @Test
  public void inviteFromDashboardSendsShareIntent() {
    backend.login("ivan@example.org");
    CargolinkMaps activity = openMap();
    activity.findViewById(R.id.invite_layout).performClick();
    // The invite panel appears after the click, so its e-mail button is waited for.
    Backend.await(() -> activity.findViewById(R.id.invite_email) != null);
    activity.findViewById(R.id.invite_email).performClick();

    Intent chooser = nextStarted(activity);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser wraps the real share intent in EXTRA_INTENT; that inner intent must be a SEND
    // carrying the app's share text.
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals(activity.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void dashboardSocialLinkOpensPage() {
    backend.login("ivan@example.org");
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION); // no permission screen starts
    CargolinkMaps activity = openMap();
    activity.findViewById(R.id.buttonTG).performClick();

    // The first social button starts a VIEW intent for its page.
    Intent view = nextStarted(activity);
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("https://t.me/freightapp", view.getDataString());
    // The row fits the open drawer: a touch on the word of the first and of the last circle opens its page.
    ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
    // The click opens the contact row; idling runs its layout.
    activity.findViewById(R.id.contact_with_us).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    View row = activity.findViewById(R.id.contact_with_us_body);
    // With immediate true the parents scroll at once to show the row, so the word taps below land
    // on visible positions.
    row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true); // scrolled to
    shadowOf(Looper.getMainLooper()).idle();
    // Each circle is found by its localized label; a tap on it must start one VIEW intent for that
    // page.
    Backend.tapWord(row, activity.getString(R.string.social_vk));
    assertEquals("https://vk.com/freightapp", nextStarted(activity).getDataString());
    Backend.tapWord(row, activity.getString(R.string.social_ok));
    assertEquals("https://ok.ru/freightapp", nextStarted(activity).getDataString());
  }

  @Test
  public void lowAppRatingOpensFeedback() {
    backend.login("ivan@example.org");
    CargolinkMaps activity = openMap();
    // As the point card (PointFragment) shows it on its 3rd opening, over the card's view.
    new AppReviewDialog(activity, activity.findViewById(R.id.drawer_layout)).show();

    ViewGroup stars = ShadowDialog.getLatestDialog().findViewById(R.id.rating_bar);
    // Child 2 is the third star; this low rating must start the feedback screen and close the
    // dialog.
    stars.getChildAt(2).performClick();

    assertEquals(SendFeedbackActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void favouritesListShowsServerFavourites() {
    BackendServer.User user = backend.login("ivan@example.org");
    // The server lists two of the three local spots as favourites, so the spot in between must not
    // appear.
    backend.server.favourites.put(user.userId, Arrays.asList(501L, 503L));
    CargolinkMaps activity = openMap();
    // The cached favourites are cleared, so the list can only come from the server's answer.
    Constants.favoriteMapSpots.clear();
    for (long id = 501; id <= 503; id++) {
      ContentValues spot = new ContentValues();
      spot.put("mapspotsId", id);
      spot.put("objectId", String.valueOf(id));
      spot.put("name", "Spot " + id);
      // replace inserts each row, or overwrites one that conflicts, so the local spot table has
      // names to show.
      Constants.db.replace("mapspots", null, spot);
    }

    activity.openFragment(2);
    // Runs the transaction of openFragment at once, so the container already holds the favourites
    // fragment.
    activity.getSupportFragmentManager().executePendingTransactions();
    FavoriteSpotsFragment list = (FavoriteSpotsFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.fragment_container);
    ListView listView = list.getView().findViewById(R.id.list_view);
    Backend.await(() -> listView.getAdapter() != null);
    assertEquals(2, listView.getAdapter().getCount());
    assertEquals("Spot 501", ((TruckSpots) listView.getAdapter().getItem(0)).getName());
    assertEquals("Spot 503", ((TruckSpots) listView.getAdapter().getItem(1)).getName());
    // The loading view is hidden once the list is filled.
    assertEquals(View.GONE, list.getView().findViewById(R.id.loading).getVisibility());

    // A row opens that point's details.
    listView.performItemClick(null, 1, 1);
    // The item click on position 1 queues the details fragment; running the transactions makes it
    // the fragment in the container.
    activity.getSupportFragmentManager().executePendingTransactions();
    Object details = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    assertEquals("Spot 503", ((PointDetailsFragment) details).getTruckSpots().getName());
  }

  @Test
  public void mapScreenTakesTheServersBanner() {
    backend.login("ivan@example.org");
    // The banner is stored with three image bytes, a link and two counts; the first count, 2, is
    // the one read back.
    SideArea.of(backend.server).putBanner(new byte[] {1, 2, 3}, "https://partner.example/offer", 2, 3);
    openMap();

    // The map screen writes the banner into the "BannerInfo" preferences; the link key appearing
    // marks that write.
    SharedPreferences banner = app.getSharedPreferences("BannerInfo", Context.MODE_PRIVATE);
    Backend.await(() -> banner.contains("link"));
    assertEquals("https://partner.example/offer", banner.getString("link", null));
    // The preferences hold an image address on the test server, built from server.url(), not the
    // bytes.
    assertEquals(backend.server.url() + "mobileapi/banner/image.png", banner.getString("image", null));
    assertEquals(2, banner.getInt("michelinCount", 0));
  }

  /**
   * Depth-first: each TextView's text is added with a newline, and each ViewGroup adds its
   * children in order; contains checks therefore match text anywhere in the tree.
   */
  static String texts(View view) {
    StringBuilder out = new StringBuilder();
    if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
    }
    return out.toString();
  }
}
