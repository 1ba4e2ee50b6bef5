/*
 * Exercises the point-details screen of CargolinkMaps end to end. openDetails logs in, registers
 * spot ID in the map data, in the local mapspots_data table and in EditArea, sets a GPS fix, taps
 * the spot's marker and opens PointDetailsFragment, waiting for its InfoFragment child. Each test
 * then drives dialogs found by tag through shown() and checks the outcome in EditArea's stored
 * spot and its update, report and owner lists, in the local row through localValue, and in what
 * the presenter reloads. servePrices and servedPrices write and read the additional_prices tree of
 * the server copy by path. Every test calls openDetails first, because marker(), details() and
 * info() rely on the activity and map it sets.
 */
package com.as.cargolink.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.location.Location;
import android.app.Dialog;
import org.robolectric.shadows.ShadowDialog;
import androidx.fragment.app.Fragment;
import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.Marker;
import com.as.cargolink.Backend;
import com.as.cargolink.TestSpots;
import com.as.cargolink.backend.BackendServer;
import com.as.cargolink.backend.EditArea;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.model.TruckSpots;
import com.as.cargolink.newdesign.data.model.FuelType;
import com.as.cargolink.newdesign.data.model.info.InfoItem;
import com.as.cargolink.newdesign.data.prefs.Prefs;
import com.as.cargolink.newdesign.mvp.dialogs.edit_gus_station.EditGasStationDialog;
import com.as.cargolink.newdesign.mvp.dialogs.editvalues.EditValuesDialog;
import com.as.cargolink.newdesign.mvp.pointdetails.PointDetailsFragment;
import com.as.cargolink.newdesign.mvp.pointdetails.fragments.info.InfoFragment;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.as.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.cafe.CafeDetailsFragment;
import com.as.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.gas_station.GasStationDetailsFragment;
import com.as.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.toilet.ToiletDetailsFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The edits of a point, from its details screen (opened from the map card), against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EditJobsTest {
  /**
   * Its server field is the object servePrices locks and writes to.
   */
  @Rule public Backend backend = new Backend();

  /**
   * ID keys the spot everywhere: TestSpots, EditArea, the mapspots_data row and the marker lookup.
   * Tests move the location fix away from LAT and LNG to be near the spot or far from it.
   */
  static final long ID = 4201;
  static final double LAT = 55.7512, LNG = 37.6184;

  CargolinkMaps activity;
  GoogleMap map;
  BackendServer.User user;

  /**
   * Logs in, adds the spot (map DB, local data row, server, with the server's amenity answers), opens the map near
   * it and the details.
   */
  PointDetailsFragment openDetails(double myLat, double myLng, String... answers) {
    // The user is kept so the 500 m test can check that no update carries this user's id.
    user = backend.login("driver@example.ru");
    TestSpots.add(ID, "Stoyanka", LAT, LNG, 1);
    // answers come as alternating key and value, for example "is_toilet", "1", and give the server
    // copy its starting amenity values.
    EditArea.get().addSpot(ID, "Stoyanka", answers);
    Application app = RuntimeEnvironment.getApplication();
    new Prefs(app).setNeedToShowPointHint(false); // the tour of the screen was seen before
    // Location is granted before the activity is built, so location can be enabled on the map
    // below.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    activity = Robolectric.buildActivity(CargolinkMaps.class).setup().get();
    map = Backend.openMap(activity);
    ContentValues row = new ContentValues();
    row.put("mapspots_data_id", ID);
    row.put("mapspots_id", ID);
    // replace inserts the row, or overwrites one with the same key, so local amenity columns such
    // as is_shop have a row to be written to. localValue reads this row.
    Constants.db.replace("mapspots_data", null, row);
    Location here = new Location("gps");
    here.setLatitude(myLat);
    here.setLongitude(myLng);
    Backend.gmsMap(activity).setMyLocationEnabled(true);
    // The app measures distance from this fix. Callers move it off the spot: for example LAT +
    // 0.001 is about 111 m north, inside 500 m.
    Backend.gmsMap(activity).setMyLocation(here);
    // The marker may not be on the map yet, so the tap waits for it.
    Backend.await(() -> marker() != null);
    Backend.tap(activity, marker());
    // The card's "more" opens the details as CargolinkMaps' onClickMore does.
    activity.openFragment(PointDetailsFragment.Companion.newInstance((TruckSpots) marker().getData(), null, null));
    // Returning before the presenter has loaded the point, or before InfoFragment has a view,
    // would let callers click on a half-built screen.
    Backend.await(() -> details() != null && details().presenter.isTruckSpotNewLoaded() && info() != null);
    return details();
  }

  /**
   * Finds the marker whose TruckSpots data has objectId equal to ID, compared as a string, or
   * returns null while it is not on the map.
   */
  Marker marker() {
    for (Marker m : map.getMarkers()) {
      Object data = m.getData();
      if (data instanceof TruckSpots && String.valueOf(ID).equals(((TruckSpots) data).getObjectId())) return m;
    }
    return null;
  }

  /** The server's copy of the point gets these additional prices, as other drivers' edits left them. */
  void servePrices(String json) {
    // The spot's JSON is changed while holding backend.server's monitor, so the change does not
    // interleave with other code that takes the same lock.
    synchronized (backend.server) {
      // JsonObject.add puts by key, so this replaces any earlier additional_prices on the spot.
      backend.server.spots.get(ID).add("additional_prices", JsonParser.parseString(json));
    }
  }

  /** The prices the server keeps at the path under additional_prices, oldest first. */
  static JsonArray servedPrices(String... path) {
    JsonObject o = EditArea.get().spot(ID).getAsJsonObject("additional_prices");
    // Every path element but the last is walked as an object and the last is read as an array. For
    // example ("gas_station", "values", "DT_L") reads additional_prices.gas_station.values.DT_L.
    // The path needs at least one element.
    for (int i = 0; i < path.length - 1; i++) o = o.getAsJsonObject(path[i]);
    return o.getAsJsonArray(path[path.length - 1]);
  }

  Fragment screen() {
    // The top fragment of the main container. The details, cafe, toilet and gas station screens
    // take turns being shown here.
    return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
  }

  PointDetailsFragment details() {
    Fragment f = screen();
    // Null while another screen, such as the cafe or toilet details, is on top.
    return f instanceof PointDetailsFragment ? (PointDetailsFragment) f : null;
  }

  InfoFragment info() {
    // details() must be non-null here. An InfoFragment that has no view yet is skipped, so callers
    // only get one they can click into.
    for (Fragment f : details().getChildFragmentManager().getFragments()) {
      if (f instanceof InfoFragment && f.getView() != null) return (InfoFragment) f;
    }
    return null;
  }

  /** The fragment shown under the tag by the host's child fragment manager, once it has its view. */
  static Fragment shown(Fragment host, String tag) {
    // Waits until a child fragment with the tag exists and has a view. The fragment is then looked
    // up again, because the lambda only returns a boolean.
    Backend.await(() -> {
      Fragment f = host.getChildFragmentManager().findFragmentByTag(tag);
      return f != null && f.getView() != null;
    });
    return host.getChildFragmentManager().findFragmentByTag(tag);
  }

  String localValue(String column) {
    // The column name is spliced into the SQL and the id is bound as an argument. The result is
    // null both when the row is missing and when the column is SQL NULL.
    try (Cursor c = Constants.db.rawQuery("SELECT " + column + " FROM mapspots_data WHERE mapspots_id = ?",
        new String[] {String.valueOf(ID)})) {
      return c.moveToFirst() ? c.getString(0) : null;
    }
  }

  @Test
  public void amenityAnsweredNearThePointIsStoredAndShown() {
    // 0.001° of latitude is about 111 m, so this fix is in range and the answer is accepted.
    PointDetailsFragment details = openDetails(LAT + 0.001, LNG);
    info().onClickInfoItem(InfoItem.SHOP);
    shown(info(), "ChangeValueDialog").requireView().findViewById(R.id.yesButton).performClick();
    Backend.await(() -> EditArea.get().spot(ID).has("is_shop"));
    assertEquals("1", EditArea.get().spot(ID).get("is_shop").getAsString());
    // A yes is stored on the server as "1" but in the local row as "2", and both sides are
    // checked.
    assertEquals("2", localValue("is_shop"));
    // The point is fetched again, so the check below sees the value the server returns and not
    // only what the dialog set.
    details.presenter.getMapSpotInfo();
    Backend.await(() -> "1".equals(details.presenter.getTruckSpotNew().isShop()));
    assertTrue(InfoItem.SHOP.getCurrentValue());
  }

  @Test
  public void cafePriceAndWorkingTimeSavedShowAgain() {
    // 0.002° of longitude at this latitude is about 125 m (0.002 × 111 km × cos 55.75°), which is
    // still in range.
    openDetails(LAT, LNG + 0.002);
    info().onClickInfoItem(InfoItem.CAFE);
    Backend.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CafeDetailsFragment);
    CafeDetailsFragment cafe = (CafeDetailsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    // No cafe known yet: the editor opens by itself.
    View editor = shown(cafe, "CafeDialog").requireView();
    // btnYes marks the cafe as present, which the server keeps as is_cafe "1" below.
    editor.findViewById(R.id.btnYes).performClick();
    ((EditText) editor.findViewById(R.id.inputCost)).setText("350");
    editor.findViewById(R.id.btnWorkingTime).performClick();
    // The working-time dialog is a separate child of the cafe screen. After the choice, CafeDialog
    // is looked up again by tag to send.
    shown(cafe, "SetWorkingTimeDialog").requireView().findViewById(R.id.btn_around_the_clock).performClick();
    shown(cafe, "CafeDialog").requireView().findViewById(R.id.btnSend).performClick();
    // The stored copy is read only once both the price entry and work_time are present.
    Backend.await(() -> {
      JsonObject prices = EditArea.get().spot(ID).getAsJsonObject("additional_prices");
      return prices != null && prices.getAsJsonObject("cafe").has("values") && prices.getAsJsonObject("cafe").has("work_time");
    });
    JsonObject stored = EditArea.get().spot(ID);
    assertEquals("1", stored.get("is_cafe").getAsString());
    JsonObject prices = stored.getAsJsonObject("additional_prices").getAsJsonObject("cafe");
    assertEquals(350, prices.getAsJsonArray("values").get(0).getAsJsonObject().get("value").getAsInt());
    // The working time is taken in the server's own form, so the text check below does not depend
    // on how it is formatted.
    String time = prices.get("work_time").getAsString();
    // Runs queued main-thread tasks, so the save's callbacks finish before refresh reloads the
    // point.
    shadowOf(Looper.getMainLooper()).idle();
    cafe.presenter.refresh(); // the screen reloads the point
    // text() gives "" while the view is missing, so contains fails and the wait goes on instead of
    // throwing.
    Backend.await(() -> text(cafe, R.id.cafe_details_average_check).contains("350")
        && text(cafe, R.id.cafe_details_working_time).contains(time));
  }

  @Test
  public void howToReachIsStoredAndShown() {
    PointDetailsFragment details = openDetails(LAT, LNG);
    details.requireView().findViewById(R.id.menuButton).performClick();
    shown(details, "MenuDialog").requireView().findViewById(R.id.howToButton).performClick();
    View editor = shown(details, "EditPointDetailsDialog").requireView();
    ((EditText) editor.findViewById(R.id.dialog_edit_point_details_message)).setText("Second gate from the M4");
    editor.findViewById(R.id.btn_send).performClick();
    Backend.await(() -> EditArea.get().spot(ID).has("tips"));
    assertEquals("Second gate from the M4", EditArea.get().spot(ID).get("tips").getAsString());
    Backend.await(() -> "Second gate from the M4".equals(details.presenter.getTruckSpotNew().getTips()));

    // The card's edit button opens the editor of the values; its how-to-reach row, the same editor. A
    // message-only edit leaves the point's unknown place count unknown.
    View edit = details.requireView().findViewById(R.id.editButton);
    assertEquals(View.VISIBLE, edit.getVisibility());
    // The updates are counted before the second edit, so the check below can show that exactly one
    // update is sent.
    int puts = EditArea.get().updates().size();
    edit.performClick();
    shown(details, EditValuesDialog.TAG).requireView().findViewById(R.id.howET).performClick();
    editor = shown(details, "EditPointDetailsDialog").requireView();
    ((EditText) editor.findViewById(R.id.dialog_edit_point_details_message)).setText("Third gate");
    editor.findViewById(R.id.btn_send).performClick();
    Backend.await(() -> "Third gate".equals(details.presenter.getTruckSpotNew().getTips()));
    assertEquals("Third gate", EditArea.get().spot(ID).get("tips").getAsString());
    assertEquals(puts + 1, EditArea.get().updates().size()); // the tips alone
    // parking_place_count stays JSON null, because the message-only save sent no count.
    assertTrue(EditArea.get().spot(ID).get("parking_place_count").isJsonNull());
  }

  @Test
  public void parkingPriceSavedShowsAgain() {
    PointDetailsFragment details = openDetails(LAT, LNG);
    details.requireView().findViewById(R.id.editButton).performClick();
    shown(details, EditValuesDialog.TAG).requireView().findViewById(R.id.priceET).performClick();
    // The price editor is a plain Dialog, not a tagged fragment, so it is taken from ShadowDialog
    // as the latest one shown.
    Dialog cost = ShadowDialog.getLatestDialog();
    // The decimal keyboard lets a lone point through: it is no price, and the dialog waits for one.
    int puts = EditArea.get().updates().size();
    ((EditText) cost.findViewById(R.id.edit_message)).setText(".");
    cost.findViewById(R.id.button_yes).performClick();
    // After awaitQuiet, a dialog still showing and an unchanged update count show that "." was
    // refused.
    backend.awaitQuiet();
    assertTrue(cost.isShowing());
    assertEquals(puts, EditArea.get().updates().size());
    ((EditText) cost.findViewById(R.id.edit_message)).setText("350");
    cost.findViewById(R.id.button_yes).performClick();
    Backend.await(() -> EditArea.get().spot(ID).has("price"));
    details.presenter.getMapSpotInfo(); // the point as the reopened screen loads it
    Backend.await(() -> details.presenter.getTruckSpotNew().getPrice() != null);
    // A delta of 0 means 350 must come back exactly as entered.
    assertEquals(350, details.presenter.getTruckSpotNew().getPrice().getValue(), 0);
  }

  /**
   * A cost typed into the toilet's editor and cancelled is neither shown again nor sent by a later save; a cost
   * cleared and saved is not sent again.
   */
  @Test
  public void cancelledToiletCostIsNotSavedLater() {
    openDetails(LAT, LNG, "is_toilet", "1");
    // The toilet starts present, with one price in its history: 50 RUB. The cancel, resend and
    // clear steps below are judged against this one-entry list.
    servePrices("{\"toilet\": {\"values\": [{\"currency\": \"RUB\", \"value\": 50, \"time\": 0}]}}");
    info().onClickInfoItem(InfoItem.TOILET);
    Backend.await(() -> screen() instanceof ToiletDetailsFragment && text(screen(), R.id.toilet_details_cost).contains("50"));
    Fragment toilet = screen();
    toilet.requireView().findViewById(R.id.btn_edit).performClick();
    View editor = shown(toilet, "ToiletDialog").requireView();
    ((EditText) editor.findViewById(R.id.input_cost)).setText("100");
    // Cancelling after typing 100 must throw the value away, so reopening shows 50 again.
    editor.findViewById(R.id.cancelLayout).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    toilet.requireView().findViewById(R.id.btn_edit).performClick();
    editor = shown(toilet, "ToiletDialog").requireView();
    assertEquals("50", ((EditText) editor.findViewById(R.id.input_cost)).getText().toString());
    // Sending the unchanged 50 appends a second entry. Since servedPrices lists oldest first,
    // index 1 is the new one.
    editor.findViewById(R.id.sendButton).performClick();
    Backend.await(() -> servedPrices("toilet", "values").size() == 2);
    assertEquals(50, servedPrices("toilet", "values").get(1).getAsJsonObject().get("value").getAsDouble(), 0);
    shadowOf(Looper.getMainLooper()).idle();
    toilet.requireView().findViewById(R.id.btn_edit).performClick();
    editor = shown(toilet, "ToiletDialog").requireView();
    ((EditText) editor.findViewById(R.id.input_cost)).setText("");
    editor.findViewById(R.id.sendButton).performClick();
    backend.awaitQuiet();
    assertEquals(2, servedPrices("toilet", "values").size());
  }

  /** A fuel price with a fraction, saved from its editor unchanged, stays as it was. */
  @Test
  public void fractionalFuelPriceSavedUnchangedStays() {
    openDetails(LAT, LNG, "is_gas_station", "1");
    servePrices("{\"gas_station\": {\"values\": {\"DT_L\": [{\"currency\": \"RUB\", \"value\": 52.7, \"time\": 0}]}}}");
    info().onClickInfoItem(InfoItem.GAS_STATION);
    // The await compares with ==, so 52.7 must be read back exactly.
    Backend.await(() -> screen() instanceof GasStationDetailsFragment
        && ((GasStationDetailsFragment) screen()).presenter.getFuelPrice(FuelType.DT_L).getValue() == 52.7);
    Fragment gas = screen();
    gas.requireView().findViewById(R.id.btn_edit).performClick();
    shown(gas, EditGasStationDialog.TAG).requireView().findViewById(R.id.btn_send).performClick();
    Backend.await(() -> servedPrices("gas_station", "values", "DT_L").size() == 2);
    // The resent entry must still be 52.7, not a rounded or truncated value.
    assertEquals(52.7, servedPrices("gas_station", "values", "DT_L").get(1).getAsJsonObject().get("value").getAsDouble(), 0);
  }

  @Test
  public void wrongInfoReportReachesTheServer() {
    PointDetailsFragment details = openDetails(LAT, LNG);
    info().requireView().findViewById(R.id.wrongButton).performClick();
    View dialog = shown(details, "WrongInfoDialog").requireView();
    ((EditText) dialog.findViewById(R.id.messageET)).setText("The parking is closed");
    dialog.findViewById(R.id.sendButton).performClick();
    Backend.await(() -> !EditArea.get().reports().isEmpty());
    JsonObject report = EditArea.get().reports().get(0);
    // The report names the point by its id as a string.
    assertEquals(String.valueOf(ID), report.get("mapspotsId").getAsString());
    assertEquals("The parking is closed", report.get("text").getAsString());
    Backend.await(() -> activity.getString(R.string.message_sent).equals(ShadowToast.getTextOfLatestToast()));
    // A report that the server refuses (the session has expired) is not told as sent.
    PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("token", "expired").commit();
    info().requireView().findViewById(R.id.wrongButton).performClick();
    dialog = shown(details, "WrongInfoDialog").requireView();
    ((EditText) dialog.findViewById(R.id.messageET)).setText("The parking is open again");
    dialog.findViewById(R.id.sendButton).performClick();
    Backend.await(() -> activity.getString(R.string.error_oops_error_occured).equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(1, EditArea.get().reports().size());
  }

  @Test
  public void ownerDataReachesTheServer() {
    PointDetailsFragment details = openDetails(LAT, LNG);
    info().requireView().findViewById(R.id.contactDataButton).performClick();
    View dialog = shown(details, "ContactDataDialog").requireView();
    ((EditText) dialog.findViewById(R.id.phoneET)).setText("+7 900 000 00 00");
    ((EditText) dialog.findViewById(R.id.infoET)).setText("Owner of the parking");
    ((EditText) dialog.findViewById(R.id.siteET)).setText("stoyanka.example");
    dialog.findViewById(R.id.sendButton).performClick();
    Backend.await(() -> !EditArea.get().owners().isEmpty());
    JsonObject owner = EditArea.get().owners().get(0);
    assertEquals(String.valueOf(ID), owner.get("mapspots_id").getAsString());
    assertEquals("+7 900 000 00 00", owner.get("phone_number").getAsString());
    details.presenter.getMapSpotInfo(); // the point as the server now answers it
    Backend.await(() -> "stoyanka.example".equals(details.presenter.getTruckSpotNew().getSite()));
  }

  @Test
  public void signalLevelIsSentWithAnAmenityAnswer() {
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    // An active LTE mobile network is set before the activity is built, so the app has a network
    // to take a signal level from.
    shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
    openDetails(LAT, LNG);
    info().onClickInfoItem(InfoItem.LIGHT);
    shown(info(), "ChangeValueDialog").requireView().findViewById(R.id.noButton).performClick();
    Backend.await(() -> EditArea.get().spot(ID).getAsJsonArray("signal_level").size() == 1
        && !EditArea.get().spot(ID).get("parking_light").isJsonNull());
    // One signal_level entry with value 3 comes with the answer under the LTE network set above.
    assertEquals(3, EditArea.get().spot(ID).getAsJsonArray("signal_level").get(0).getAsJsonObject().get("value").getAsInt());
    // noButton answers no, which the server keeps as "0".
    assertEquals("0", EditArea.get().spot(ID).get("parking_light").getAsString());
  }

  /** The 500 m rule: farther away, or with no location fix, nothing is changed or sent. */
  @Test
  public void amenityAnswersFartherThan500mOrWithoutLocationAreRefused() {
    // 0.006° of latitude is outside the 500 m rule.
    openDetails(LAT + 0.006, LNG); // about 670 m
    info().onClickInfoItem(InfoItem.SHOP);
    shown(info(), "ChangeValueDialog").requireView().findViewById(R.id.yesButton).performClick();
    info().onClickInfoItem(InfoItem.CAFE); // a service not yet there does not open its screen either
    // With my-location off there is no fix, so the FENCE answer takes the no-location path, and
    // its error toast is the one checked last.
    Backend.gmsMap(activity).setMyLocationEnabled(false);
    info().onClickInfoItem(InfoItem.FENCE);
    shown(info(), "ChangeValueDialog").requireView().findViewById(R.id.yesButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PointDetailsFragment);
    // Other updates may exist, but none may carry this user's id.
    for (JsonObject update : EditArea.get().updates()) assertTrue(update.get("user_id").getAsLong() != user.userId);
    // No local is_shop value was written either.
    assertEquals(null, localValue("is_shop"));
    assertEquals(activity.getString(R.string.error_no_location), ShadowToast.getTextOfLatestToast());
  }

  static String text(Fragment f, int id) {
    // Gives "" instead of throwing while the fragment has no view, so it can be polled inside
    // await.
    return f.getView() == null ? "" : String.valueOf(((TextView) f.requireView().findViewById(id)).getText());
  }
}
