/*
 * Checks the rules behind the side features with Robolectric: when a push is shown and where its
 * tap leads, the in-app update flow, the tracker's position upload, the onboarding invite, the
 * dashboard pages and screens reached only from other code. It reuses SideJobsTest's helpers for
 * pushes, location fixes, started intents and screen text. Several steps set static fields such as
 * CargolinkMaps.sContext or the factory's available update, and they reset them at the end so
 * later tests start clean. top waits for the fragment in the map screen's container and returns
 * its view; the tests add fragments there themselves when no button opens them.
 */
package com.as.cargolink.side;

import static com.as.cargolink.side.SideJobsTest.locateAt;
import static com.as.cargolink.side.SideJobsTest.nextStarted;
import static com.as.cargolink.side.SideJobsTest.push;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.fragments.FindJobFragment;
import com.as.cargolink.fragments.GoogleFormFragment;
import com.as.cargolink.fragments.MichelinConfirmFragment;
import com.as.cargolink.fragments.MichelinFragment;
import com.as.cargolink.fragments.UserLocationFragment;
import com.as.cargolink.newdesign.mvp.geo.GeoActivity;
import com.as.cargolink.newdesign.mvp.slider.SliderActivity;
import com.as.cargolink.presentation.activity.SendFeedbackActivity;
import org.robolectric.shadows.ShadowDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.as.cargolink.Backend;
import com.as.cargolink.activity.ActionActivity;
import com.as.cargolink.activity.CheckInListActivity;
import com.as.cargolink.activity.InviteActivity;
import com.as.cargolink.activity.StartActivity;
import com.as.cargolink.backend.BackendServer;
import com.as.cargolink.backend.SideArea;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.services.LocationTrackerService;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The rules the side jobs rest on: when a push notifies and where it leads, updates, tracking, onboarding invite. */
@RunWith(RobolectricTestRunner.class)
public class SideRulesTest {
  /**
   * A fresh server per test, holding the push tokens, stored positions and banners the tests read.
   */
  @Rule public final Backend backend = new Backend();

  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void pushNotifiesOnlyWhenOnAndNobodyListens() {
    NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    // Without a location fix every push notifies; with no map screen its tap starts the app.
    CargolinkMaps.sContext = null;
    // With no location fix and a null sContext, the push must still notify, and its tap must lead
    // to the start screen.
    push("Anywhere", 43.1, 131.9);
    assertEquals(1, shadowOf(notifications).size());
    // getSavedIntent reads the intent inside the PendingIntent without sending it.
    Intent tap = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
    assertEquals(StartActivity.class.getName(), tap.getComponent().getClassName());
    // The start screen is asked, through goToChat, to go on to the messages.
    assertTrue(tap.getBooleanExtra("goToChat", false));

    // Switched off: nothing, however near.
    notifications.cancelAll();
    // A fix now exists; the pushes below are a little over 1 km from it.
    locateAt(55.75, 37.62);
    // commit writes at once, so the switched-off flag is stored before the push is handled.
    app.getSharedPreferences("QuickBloxPreferences", 0).edit().putBoolean("notificationsEnabled", false).commit();
    push("Switched off", 55.76, 37.63);
    // Even a near push posts nothing while notifications are switched off.
    assertEquals(0, shadowOf(notifications).size());

    // While the check-in list is open it takes the message itself.
    app.getSharedPreferences("QuickBloxPreferences", 0).edit().putBoolean("notificationsEnabled", true).commit();
    // The list is alive during the push, so it takes the message instead of a notification.
    ActivityController<CheckInListActivity> checkIns = Robolectric.buildActivity(CheckInListActivity.class).setup();
    try {
      push("Straight to the list", 55.76, 37.63);
      assertEquals(0, shadowOf(notifications).size());
      // Idling 100 ms lets the list show the message posted to it.
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      assertTrue(SideJobsTest.texts(checkIns.get().getWindow().getDecorView()).contains("Straight to the list"));
    } finally {
      // The list is ended in finally, so it is not alive during the trampoline steps.
      checkIns.pause().stop().destroy();
    }

    // The trampoline: the check-in list while the map screen lives, else the start screen with goToChat.
    Intent viaStart = nextStarted(Robolectric.buildActivity(ActionActivity.class).setup().get());
    // With sContext null, the ActionActivity trampoline starts the start screen.
    assertEquals(StartActivity.class.getName(), viaStart.getComponent().getClassName());
    // Any non-null context stands for a living map screen here; the trampoline then starts the
    // check-in list.
    CargolinkMaps.sContext = app;
    Intent viaMap = nextStarted(Robolectric.buildActivity(ActionActivity.class).setup().get());
    assertEquals(CheckInListActivity.class.getName(), viaMap.getComponent().getClassName());
    // Cleared again, since the field is static and would carry into later tests.
    CargolinkMaps.sContext = null;
  }

  @Test
  public void offeredUpdateIsDownloadedAndInstalled() {
    backend.login("ivan@example.org");
    // An update is made available before the map is built, so the screen's update check finds it;
    // last() returns the fake manager that check used.
    AppUpdateManagerFactory.setUpdateAvailable(2);
    try {
      CargolinkMaps activity = Robolectric.buildActivity(CargolinkMaps.class).setup().get();
      Backend.openMap(activity);
      FakeAppUpdateManager store = AppUpdateManagerFactory.last();
      // The confirmation dialog shows that the screen asked for the update flow.
      assertTrue(store.isConfirmationDialogVisible());

      // The fake is moved through acceptance, download start and download end, after which the
      // screen must offer to install.
      store.userAcceptsUpdate();
      store.downloadStarts();
      store.downloadCompletes();
      // The snackbar is not inside the drawer's subtree, so the text search runs from the window's
      // root view.
      Backend.await(() -> SideJobsTest.texts(activity.findViewById(R.id.drawer_layout).getRootView())
          .contains(activity.getString(R.string.update_app_ready)));
      // The snackbar's action makes the fake show its install splash.
      activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
      assertTrue(store.isInstallSplashScreenVisible());
    } finally {
      // The update is withdrawn in finally, so other tests build the map screen with none.
      AppUpdateManagerFactory.setUpdateAvailable(null);
    }
  }

  @Test
  public void trackerUploadsTheDriversPositions() throws Exception {
    BackendServer.User user = backend.login("ivan@example.org");
    // With fine location granted, building the map screen starts the tracker service.
    shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    Robolectric.buildActivity(CargolinkMaps.class).setup();
    Intent started = null;
    // Drains every started service and keeps the last tracker intent.
    for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
      if (LocationTrackerService.class.getName().equals(service.getComponent().getClassName())) started = service;
    }
    // The service is built from that intent and given a start command with flags 0 and start id 1.
    Robolectric.buildService(LocationTrackerService.class, started).create().startCommand(0, 1);

    locateAt(56.32, 44.0);
    // The fix is uploaded asynchronously; the first stored position must carry the user's id and
    // the exact coordinates.
    Backend.await(() -> !SideArea.of(backend.server).positions().isEmpty());
    SideArea.Position position = SideArea.of(backend.server).positions().get(0);
    assertEquals(Long.valueOf(user.userId), position.userId);
    assertEquals(56.32, position.latitude, 1e-9);
    assertEquals(44.0, position.longitude, 1e-9);
  }

  @Test
  public void onboardingInviteSharesFromTheMap() {
    backend.login("ivan@example.org");
    // Logged in first, so the invite screen starts with a session.
    InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
    Backend.await(() -> invite.findViewById(R.id.invite_email) != null);
    // Invite by message: Google's app-invite screen.
    invite.findViewById(R.id.invite_sms).performClick();
    // The message invite starts an intent whose action is the app-invite action.
    assertEquals("com.google.android.gms.appinvite.ACTION_APP_INVITE", nextStarted(invite).getAction());
    // The e-mail invite starts the map screen and finishes the invite screen; the map screen then
    // offers the share itself.
    invite.findViewById(R.id.invite_email).performClick();

    Intent map = nextStarted(invite);
    assertEquals(CargolinkMaps.class.getName(), map.getComponent().getClassName());
    assertTrue(invite.isFinishing());
    CargolinkMaps activity = Robolectric.buildActivity(CargolinkMaps.class, map).setup().get();
    // 1.5 s later the map screen offers the share.
    ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
    // Idling 1600 ms passes the 1.5 s delay, after which the chooser with a SEND intent is
    // started.
    Intent chooser = nextStarted(activity);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    // Its answer (request code 78) ends the request.
    shadowOf(activity).receiveResult(chooser, android.app.Activity.RESULT_OK, null);
    // The static createShareRequest flag is cleared by that result, so the share is not offered
    // again.
    assertTrue(!CargolinkMaps.createShareRequest);
  }

  private static View top(CargolinkMaps activity) {
    // The container's fragment is stored in the array while the lambda waits until it exists and
    // has a view.
    Fragment[] top = new Fragment[1];
    Backend.await(() -> (top[0] = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)) != null
        && top[0].getView() != null);
    return top[0].getView();
  }

  @Test
  public void dashboardScreensOpenTheirPages() {
    backend.login("ivan@example.org");
    CargolinkMaps activity = Robolectric.buildActivity(CargolinkMaps.class).setup().get();
    Backend.openMap(activity);

    // The partner button: the partner's page in the in-app web view.
    activity.findViewById(R.id.btn_sber).performClick();
    // The partner button shows a fragment in the container whose web view loads the partner's
    // page.
    WebView partner = top(activity).findViewById(R.id.web_view);
    assertTrue(shadowOf(partner).getLastLoadedUrl().startsWith("https://tm.sberhealth.ru/vseonline"));
    // Back removes that page again before the next step.
    activity.onBackPressed();

    // About (dashboard slot 4): the project site and the feedback screen.
    activity.openFragment(4);
    // The expected texts are the format strings filled with "1.0" and 1, so both version lines
    // must show those values.
    assertEquals(activity.getString(R.string.about_app_version, "1.0"), ((TextView) top(activity).findViewById(R.id.app_version)).getText().toString());
    assertEquals(activity.getString(R.string.about_build_version, 1), ((TextView) top(activity).findViewById(R.id.build_version)).getText().toString());
    top(activity).findViewById(R.id.feedback).performClick();
    // The feedback row starts SendFeedbackActivity.
    assertEquals(SendFeedbackActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    activity.onBackPressed();
    // Idling runs the work that back posted, so the stack is empty before the next back.
    shadowOf(Looper.getMainLooper()).idle();

    // Back with nothing on the stack asks first; OK closes the map screen.
    activity.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    // The exit question is the latest dialog; its OK must finish the map screen.
    Dialog exit = ShadowDialog.getLatestDialog();
    assertTrue(exit.isShowing());
    exit.findViewById(R.id.ok_btn).performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void sideScreensNothingOpensStillWork() {
    backend.login("ivan@example.org");
    CargolinkMaps activity = Robolectric.buildActivity(CargolinkMaps.class).setup().get();
    Backend.openMap(activity);
    // The profile must be loaded first, since the screens below fill their forms from
    // Constants.userProfile.
    Backend.await(() -> Constants.userProfile != null && "ivan@example.org".equals(Constants.userProfile.getEmail()));

    // Find a job: the form opens with the driver's name and e-mail filled in.
    activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new FindJobFragment()).commitNow();
    // Sending the job form replaces it with GoogleFormFragment, which loads the form in its web
    // view.
    top(activity).findViewById(R.id.send_btn).performClick();
    Backend.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof GoogleFormFragment);
    String form = shadowOf((WebView) top(activity).findViewById(R.id.web_view)).getLastLoadedUrl();
    // The form address carries the name and e-mail as query values, the at sign percent-encoded as
    // %40.
    assertTrue(form.startsWith(GoogleFormFragment.URL_MY_RESUME_FORM + "?entry.884518566=Ivan&entry.300138830=ivan%40example.org"));

    // A check-in's sender on a map: a marker where the message was sent from, with its text.
    activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,
        UserLocationFragment.newInstance(30.33, 59.93, "5", "Petr", "Queue at the border", "", "")).commitNow();
    // The map fragment is a child of the user location fragment; its marker shows the latitude
    // 59.93 that newInstance got as second argument, so the factory takes longitude first.
    SupportMapFragment mapFragment = (SupportMapFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.fragment_container).getChildFragmentManager().findFragmentById(R.id.map_fragment_container);
    // The map and its marker appear asynchronously, so both are waited for.
    Backend.await(() -> mapFragment.getMap() != null && !mapFragment.getMap().getMarkers().isEmpty());
    Marker sender = mapFragment.getMap().getMarkers().get(0);
    assertEquals("Petr", sender.getTitle());
    assertEquals("Queue at the border", sender.getSnippet());
    assertEquals(59.93, sender.getPosition().latitude, 1e-9);

    // The banner's tyre pre-order: nothing goes out without a tyre; one pair opens the confirmation.
    activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, MichelinFragment.newInstance()).commitNow();
    View order = top(activity);
    // The order form is prefilled with the logged-in user's e-mail.
    assertEquals("ivan@example.org", ((TextView) order.findViewById(R.id.email)).getText().toString());
    // A send with no tyre chosen leaves the order form in place.
    order.findViewById(R.id.michelin_send).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MichelinFragment);
    // One press of plus sets the count to a pair, "2"; the next send leads to the confirmation
    // fragment.
    order.findViewById(R.id.shina_30_plus).performClick();
    assertEquals("2", ((TextView) order.findViewById(R.id.shina_30_count)).getText().toString());
    order.findViewById(R.id.michelin_send).performClick();
    Backend.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MichelinConfirmFragment);

    // The slider: five pages on the first run, then sign-up's geo step.
    SliderActivity slider = Robolectric.buildActivity(SliderActivity.class).setup().get();
    // Four taps of next leave the slider open and the fifth finishes it, so there are five pages.
    for (int page = 0; page < 4; page++) slider.findViewById(R.id.nextButton).performClick();
    assertTrue(!slider.isFinishing());
    slider.findViewById(R.id.nextButton).performClick();
    assertTrue(slider.isFinishing());
    Intent next;
    // Takes started intents until one names a component, skipping those without one; that one must
    // be the geo step.
    do {
      next = nextStarted(slider);
    } while (next.getComponent() == null);
    assertEquals(GeoActivity.class.getName(), next.getComponent().getClassName());
  }
}
