/*
 * Drives the older PointFragment card inside CargolinkMaps. openMap logs in, registers spot ID in
 * the map data, EditArea and the local mapspots_data table, and opens the map. openCard then adds
 * the card through a fragment transaction and waits until its data has loaded. Tests click the
 * card's buttons and dialogs, then check EditArea, the local row, started intents, toasts and
 * logs. Two shadow classes replace Robolectric's TabHost shadows so the card's real tabs work. A
 * @Before resets the static Constants.userProfile. openMap must run before openCard, which uses
 * the activity it sets.
 */
package com.as.cargolink.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.os.Looper;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.webkit.WebView;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.view.View;
import java.time.Duration;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.as.cargolink.Backend;
import com.as.cargolink.TestSpots;
import com.as.cargolink.activity.ParkingHistoryActivity;
import com.as.cargolink.backend.EditArea;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.fragments.PaymentWebViewFragment;
import com.as.cargolink.fragments.PointFragment;
import com.as.cargolink.fragments.VipFragment;
import com.as.cargolink.model.TruckSpots;
import com.as.cargolink.model.UserProfile;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowViewGroup;

/** The legacy point card (PointFragment) in CargolinkMaps' fragment container, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LegacyCardTest.RealTabHost.class, LegacyCardTest.RealTabSpec.class})
public class LegacyCardTest {
  /** Lets the framework's own TabHost run: Robolectric's shadow keeps no tab views and finds its TabWidget only in the Activity. */
  @Implements(TabHost.class)
  public static class RealTabHost extends ShadowViewGroup {}

  // With no shadowed methods, TabSpec's real code runs, as RealTabHost allows for TabHost.
  @Implements(TabHost.TabSpec.class)
  public static class RealTabSpec {}

  // Its server supplies secureUrl(), which the static map request is matched against.
  @Rule public Backend backend = new Backend();

  // ID serves as the objectId, the EditArea key, the mapspots_data key and the pointId extra
  // "4301".
  static final long ID = 4301;
  CargolinkMaps activity;

  /** The profile the app would load: none yet (registered 1970, not VIP); the Backend rule resets the rest. */
  @Before
  public void noProfile() {
    Constants.userProfile = new UserProfile();
  }

  /** Logs in, puts the spot into the map DB, the local data and the server, and opens the map. */
  void openMap(String... answers) {
    backend.login("driver@example.ru");
    TestSpots.add(ID, "Stoyanka", 55.75, 37.61, 1);
    EditArea.get().addSpot(ID, "Stoyanka", answers);
    activity = Robolectric.buildActivity(CargolinkMaps.class).setup().get();
    Backend.openMap(activity);
    ContentValues row = new ContentValues();
    row.put("mapspots_data_id", ID);
    row.put("mapspots_id", ID);
    // This row gives the card's local corrections, such as is_cafe, a row to update, and
    // amenityCorrectionIsStoredLocallyAndSent reads it back.
    Constants.db.replace("mapspots_data", null, row);
  }

  /** Adds the card for the spot to the fragment container, as CargolinkMaps' back-press check implies, and waits for its data. */
  PointFragment openCard(boolean fromMap) {
    // A minimal TruckSpots is built by hand. Its phone "8-800-555" is what the call test expects
    // dialled as tel:8800555.
    TruckSpots spot = new TruckSpots();
    spot.setObjectId(String.valueOf(ID));
    spot.setName("Stoyanka");
    spot.setLatitude("55.75");
    spot.setLongitude("37.61");
    spot.setCategoriesIds("1");
    spot.setPhone("8-800-555");
    PointFragment card = PointFragment.newInstance(spot.getObjectId(), fromMap, spot);
    // The card is added, not replaced, under PointFragment's id as the back-stack name, so
    // popBackStackImmediate returns to the map.
    activity.getSupportFragmentManager().beginTransaction()
        .add(R.id.fragment_container, card).addToBackStack(PointFragment.getFragmentId()).commit();
    Backend.await(() -> card.getView() != null);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the card loads its data 500 ms after its view
    // The progress view turning GONE marks the card's data as loaded.
    Backend.await(() -> card.getView().findViewById(R.id.progress).getVisibility() == View.GONE);
    return card;
  }

  Fragment top() {
    // Whatever is on top of the container: the card, the VIP gate or the payment page.
    return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
  }

  static String text(Fragment f, int id) {
    // Unlike the text helper in EditJobsTest, this one throws when the fragment has no view.
    return ((TextView) f.requireView().findViewById(id)).getText().toString();
  }

  @Test
  public void cardShowsInfoAndParkingHistory() {
    openMap("is_cafe", "1", "parking_place_count", "40");
    // One parking status is seeded, so the history intent below must carry exactly one entry.
    EditArea.get().addParkingStatus(ID, "2");
    PointFragment card = openCard(true);
    Backend.await(() -> !text(card, R.id.first_parking_status_textview).isEmpty());
    assertEquals(activity.getString(R.string.info_yes), text(card, R.id.cafe_detail));
    assertEquals("40", text(card, R.id.parking_count));
    assertEquals("Stoyanka", text(card, R.id.spot_name));
    card.requireView().findViewById(R.id.parking_history).performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(ParkingHistoryActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(1, ((List<?>) next.getSerializableExtra("data")).size());
    // Building ParkingHistoryActivity from that intent shows it can start with the data passed.
    Robolectric.buildActivity(ParkingHistoryActivity.class, next).setup();
  }

  @Test
  public void reviewAddedShows() {
    openMap();
    PointFragment card = openCard(true);
    // No reviews and no parking history yet (the stand-in answers 204): both spinners stop, the empty note shows.
    Backend.await(() -> card.requireView().findViewById(R.id.review_loading).getVisibility() == View.GONE);
    assertEquals(View.VISIBLE, card.requireView().findViewById(R.id.no_reviews).getVisibility());
    Backend.await(() -> card.requireView().findViewById(R.id.history_loading).getVisibility() == View.GONE);
    card.requireView().findViewById(R.id.add_review_button).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((RatingBar) dialog.findViewById(R.id.point_rating)).setRating(4);
    ((EditText) dialog.findViewById(R.id.edit_review)).setText("Good place");
    dialog.findViewById(R.id.send_button).performClick();
    // comment_counts reaching 1 on the server shows the rating and text were sent.
    Backend.await(() -> EditArea.get().spot(ID).get("comment_counts").getAsInt() == 1);
    // The card counts the new review at once, then takes the server's answer (the new average) before it goes.
    Backend.await(() -> ((TextView) ((android.widget.TabWidget) card.requireView().findViewById(android.R.id.tabs))
        .getChildTabViewAt(1).findViewById(android.R.id.title)).getText().toString().endsWith("(1)"));
    Backend.await(() -> ((RatingBar) card.requireView().findViewById(R.id.raiting)).getRating() == 4f);
    // Popping and reopening loads a fresh card, whose list must hold the entry as it comes back
    // from the server.
    activity.getSupportFragmentManager().popBackStackImmediate();
    PointFragment again = openCard(true);
    Backend.await(() -> ((android.widget.ListView) again.requireView().findViewById(R.id.list_view)).getCount() == 1);
    Object review = ((android.widget.ListView) again.requireView().findViewById(R.id.list_view)).getItemAtPosition(0);
    assertEquals("Good place", ((com.as.cargolink.model.PointReview) review).getReview());
  }

  @Test
  public void parkingStatusReachesTheServer() {
    openMap();
    PointFragment card = openCard(true);
    card.requireView().findViewById(R.id.change_parking_status).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.some_parking_tv).performClick();
    dialog.findViewById(R.id.ok_btn).performClick();
    Backend.await(() -> !text(card, R.id.first_parking_status_textview).isEmpty());
    // Choosing some_parking_tv is sent as status "1".
    assertEquals("1", EditArea.get().parkingHistory(ID).get(0).getAsJsonObject().get("status").getAsString());
  }

  @Test
  public void amenityCorrectionIsStoredLocallyAndSent() {
    openMap("parking_place_count", "40");
    PointFragment card = openCard(true);
    // The place count chosen shows on the card at once.
    card.requireView().findViewById(R.id.btn_edit_parking_count).performClick();
    Dialog count = ShadowDialog.getLatestDialog();
    ((Spinner) count.findViewById(R.id.input)).setSelection(3);
    count.findViewById(R.id.button_yes).performClick();
    // Spinner index 3 shows as "21-30" on the card at once.
    assertEquals("21-30", text(card, R.id.parking_count));
    // A choice in Cyrillic reaches the server as written.
    card.requireView().findViewById(R.id.btn_edit_parking_count).performClick();
    count = ShadowDialog.getLatestDialog();
    ((Spinner) count.findViewById(R.id.input)).setSelection(5);
    count.findViewById(R.id.button_yes).performClick();
    // The label at index 5 must be stored on the server exactly as written.
    Backend.await(() -> EditArea.get().spot(ID).get("parking_place_count").getAsString().equals("51 и более"));
    card.requireView().findViewById(R.id.btn_edit_cafe_no_info).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.button_yes).performClick();
    Backend.await(() -> EditArea.get().spot(ID).has("is_cafe") && !EditArea.get().spot(ID).get("is_cafe").isJsonNull());
    // The server keeps a yes as "1" while the local row holds "2".
    assertEquals("1", EditArea.get().spot(ID).get("is_cafe").getAsString());
    try (Cursor c = Constants.db.rawQuery("SELECT is_cafe FROM mapspots_data WHERE mapspots_id = ?",
        new String[] {String.valueOf(ID)})) {
      assertTrue(c.moveToFirst());
      assertEquals("2", c.getString(0));
    }
    // A correction that the server refuses (the session has expired) is told to the user.
    PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("token", "expired").commit();
    card.requireView().findViewById(R.id.btn_edit_parking_count).performClick();
    count = ShadowDialog.getLatestDialog();
    ((Spinner) count.findViewById(R.id.input)).setSelection(2);
    count.findViewById(R.id.button_yes).performClick();
    Backend.await(() -> activity.getString(R.string.error_oops_error_occured).equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void vipGateShowsOnTheThirdCardAndStaysClosedUnpaid() throws Exception {
    openMap();
    // The VIP flag is set only after the profile has loaded, so it is set on the loaded profile.
    Backend.await(() -> Constants.userProfile.getDateReg() != 0); // the map loads the profile: the stand-in's date
    Constants.userProfile.setVip(true);
    // With VIP on, three cards in a row open with no gate.
    for (int i = 0; i < 3; i++) {
      openCard(true);
      assertFalse(top() instanceof VipFragment);
      activity.getSupportFragmentManager().popBackStackImmediate();
    }
    Constants.userProfile.setVip(false);
    // Once point_clicks is removed, the first two cards open freely and the third is gated.
    PreferenceManager.getDefaultSharedPreferences(activity).edit().remove("point_clicks").commit();
    for (int i = 0; i < 2; i++) {
      openCard(true);
      assertFalse(top() instanceof VipFragment);
      activity.getSupportFragmentManager().popBackStackImmediate();
    }
    openCard(true);
    Backend.await(() -> top() instanceof VipFragment && top().getView() != null);
    View vip = top().requireView(); // covers the card: opaque, and takes the touches
    // An alpha of 0xFF is fully opaque, so the card cannot show through.
    assertEquals(0xFF, ((ColorDrawable) vip.getBackground()).getAlpha());
    // A touch at the bottom edge (y = height − 1) is taken by the VIP view rather than passed to
    // the card.
    assertTrue(vip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, vip.getHeight() - 1, 0)));
    payOnThePage(); // the billing stand-in answers unpaid: back to the map
    Backend.await(() -> !(top() instanceof VipFragment) && !(top() instanceof PointFragment));
    assertFalse(Constants.userProfile.isVip());
    openCard(true);
    Backend.await(() -> top() instanceof VipFragment && top().getView() != null);
    // From here payment is answered as paid, so the same steps end with VIP on and the card shown.
    EditArea.answerPaid();
    payOnThePage();
    assertTrue(Constants.userProfile.isVip());
    Backend.await(() -> top() instanceof PointFragment); // paid: the card
  }

  /** Opens the payment step and plays its WebView: loads the stand-in's page and follows its return link. */
  void payOnThePage() throws Exception {
    top().requireView().findViewById(R.id.next_btn).performClick();
    Backend.await(() -> top() instanceof PaymentWebViewFragment && top().getView() != null);
    assertTrue(top().requireView().isClickable()); // covers the VIP screen too
    WebView web = top().requireView().findViewById(R.id.web_view);
    // Fetches the page the WebView was last told to load through java.net.URL and decodes it as
    // UTF-8.
    String page = new String(new URL(shadowOf(web).getLastLoadedUrl()).openStream().readAllBytes(), "UTF-8");
    // The first href value on the page is taken as the return link.
    Matcher back = Pattern.compile("href=\"([^\"]*)\"").matcher(page);
    assertTrue(back.find());
    // true means the fragment's WebViewClient handled the link itself instead of letting the
    // WebView load it.
    assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back.group(1)));
    Backend.await(() -> !(top() instanceof PaymentWebViewFragment));
  }

  @Test
  public void cardOpensItsMapPhotoAndCall() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION); // no location prompt pending
    openMap();
    PointFragment card = openCard(false);
    card.requireView().findViewById(R.id.phone).performClick(); // asks for CALL_PHONE; the grant places the call
    ShadowActivity.PermissionsRequest ask = shadowOf(activity).getLastRequestedPermission();
    // Under Robolectric the permission request appears as a started intent with this action.
    // Taking it here leaves the call intent as the next one.
    assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    // The grant is delivered by hand, as the system would after its dialog.
    activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
    Intent call = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CALL, call.getAction());
    // The dashes are stripped: 8-800-555 becomes tel:8800555.
    assertEquals("tel:8800555", call.getDataString());
    card.requireView().findViewById(R.id.show_on_the_map).performClick();
    Intent map = shadowOf(activity).getNextStartedActivity();
    // The map intent must carry the activity's current map type. The default of -1 would mean the
    // extra is missing.
    assertEquals(activity.getMapType(), map.getIntExtra("mapType", -1));
    android.app.Activity spotMap = Robolectric.buildActivity(com.as.cargolink.activity.MapsWithFavoriteSpot.class, map).setup().get();
    assertEquals("Stoyanka", ((TextView) spotMap.findViewById(R.id.tv_title)).getText().toString());
    card.requireView().findViewById(R.id.point_photo).performClick();
    assertTrue(ShadowDialog.getLatestDialog() instanceof com.as.cargolink.dialogs.PointPhotoDialog);
    // The two static maps are asked of the stand-in at the laid-out size of the images.
    Backend.await(() -> {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      // Each poll advances the main looper by 20 ms, so layout and the image requests can run
      // until the QAZ tag logs.
      return !ShadowLog.getLogsForTag("QAZ").isEmpty();
    });
    // The URL lists longitude first (37.61,55.75) and must ask for a positive width and a height
    // of 450. Pattern.quote keeps the server URL's dots and "?" literal.
    assertTrue(ShadowLog.getLogsForTag("QAZ").get(0).msg
        .matches(Pattern.quote(backend.server.secureUrl() + "mobileapi/staticmap?ll=37.61,55.75&") + ".*size=[1-9]\\d*,450.*"));
    // ReviewActivity is started directly with pointId "4301", which is ID as a string, and its
    // send dialog is the latest dialog after setup.
    Intent review = new Intent(activity, com.as.cargolink.activity.ReviewActivity.class).putExtra("pointId", "4301");
    android.app.Activity reviewScreen = Robolectric.buildActivity(com.as.cargolink.activity.ReviewActivity.class, review).setup().get();
    Dialog send = ShadowDialog.getLatestDialog();
    ((RatingBar) send.findViewById(R.id.point_rating)).setRating(5);
    ((EditText) send.findViewById(R.id.edit_review)).setText("Wide and lit");
    send.findViewById(R.id.send_button).performClick();
    Backend.await(() -> EditArea.get().spot(ID).get("comment_counts").getAsInt() == 1);
    // After a successful send the activity finishes itself.
    assertTrue(reviewScreen.isFinishing());
  }
}
