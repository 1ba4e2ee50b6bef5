package com.as.cargolink.point;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.Marker;
import com.as.cargolink.Backend;
import com.as.cargolink.TestSpots;
import com.as.cargolink.backend.BackendServer;
import com.as.cargolink.backend.PointArea;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.model.TruckSpots;
import com.as.cargolink.newdesign.mvp.pointdetails.PointDetailsFragment;
import com.as.cargolink.newdesign.view.PointDetailsView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import static org.junit.Assert.assertEquals;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import com.as.cargolink.activity.CropActivityKt;
import com.as.cargolink.newdesign.utils.PhotoCounter;
import dialog.PhotoUploadDialog;
import java.io.File;
import java.nio.file.Files;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import android.os.Looper;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import com.as.cargolink.newdesign.data.prefs.Prefs;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start every point test shares: a logged-in driver next to a spot on the map, its card open. */
abstract class PointTestBase {
  static final long SPOT = 501;
  static final double LAT = 55.7512;
  static final double LNG = 37.6184;

  @Rule public final Backend backend = new Backend();
  /** A driver who has seen the first-run tour of the details screen; a new driver's test clears it. */
  boolean tourSeen = true;
  BackendServer.User user;
  CargolinkMaps activity;
  GoogleMap map;

  /**
   * A new process for each test: the Retrofit client (process-wide) reads this test's prefs, and the
   * map's presenter is made anew.
   */
  PointArea area() {
    return PointArea.get();
  }

  /** Logs in, puts the spot into the map DB and onto the server, opens the map at the driver's place. */
  void openMap() {
    user = backend.login("ivan@example.org");
    if (tourSeen) new Prefs(RuntimeEnvironment.getApplication()).setNeedToShowPointHint(false);
    TestSpots.add(SPOT, "Yakimanka stop", LAT, LNG, 1, "is_cafe");
    JsonObject spot = new JsonObject();
    spot.addProperty("avg_raging", 0);
    spot.addProperty("avg_raging_new", 0);
    spot.addProperty("comment_counts", 0);
    spot.addProperty("is_cafe", "1");
    spot.addProperty("parking_place_count", "40");
    spot.addProperty("tips", "Entrance from the service road");
    spot.add("types", new JsonArray());
    spot.addProperty("payment_types", 0);
    backend.server.spots.put(SPOT, spot);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    activity = Robolectric.buildActivity(CargolinkMaps.class).setup().get();
    map = Backend.openMap(activity);
    Location here = new Location("gps");
    here.setLatitude(LAT + 0.001);
    here.setLongitude(LNG);
    Backend.gmsMap(activity).setMyLocation(here);
  }

  /** Taps the spot's marker; the card loads the point and its visits from the server. */
  PointDetailsView tapSpot() {
    return tapSpot(SPOT);
  }

  /** Taps the marker of the spot with this id; the card loads what the spot's category shows. */
  PointDetailsView tapSpot(long id) {
    Marker[] marker = new Marker[1];
    Backend.await(() -> {
      for (Marker m : map.getMarkers()) {
        if (String.valueOf(id).equals(((TruckSpots) m.getData()).getObjectId())) marker[0] = m;
      }
      return marker[0] != null;
    });
    Backend.tap(activity, marker[0]);
    PointDetailsView card = activity.getPointDetailsView();
    Backend.await(() -> card.findViewById(R.id.pointReviewsProgressBar).getVisibility() == View.GONE
        && card.findViewById(R.id.pointNotesProgressBar).getVisibility() == View.GONE);
    return card;
  }

  /** Opens the point's details through the card's "more" button. */
  PointDetailsFragment openDetails() {
    openMap();
    return moreOnCard();
  }

  /** Taps the spot's marker and the card's "more". */
  PointDetailsFragment moreOnCard() {
    tapSpot().findViewById(R.id.pointMoreButton).performClick();
    Backend.await(() -> top() instanceof PointDetailsFragment && top().getView() != null);
    return (PointDetailsFragment) top();
  }

  /** Like Backend.await, letting the main looper's clock run too, so that frames (layout passes) happen. */
  static void awaitFrames(BooleanSupplier condition) {
    Backend.await(() -> {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      return condition.getAsBoolean();
    });
  }

  /**
   * The driver picks an image in the PhotoUploadDialog that is showing: the gallery hands back the
   * test's own file, the crop screen writes its result where it writes it (m_images<counter>.jpeg in
   * the external cache) and reports RESULT_OK.
   */
  void pickOwnImage(byte[] image) throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    Backend.await(() -> ShadowDialog.getLatestDialog() instanceof PhotoUploadDialog
        && ShadowDialog.getLatestDialog().isShowing());
    ShadowDialog.getLatestDialog().findViewById(R.id.from_phone).performClick();
    Intent gallery = shadowOf(activity).getNextStartedActivity();
    File picked = new File(activity.getCacheDir(), "picked.jpg");
    Files.write(picked.toPath(), image);
    shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    Intent crop = shadowOf(activity).getNextStartedActivity();
    assertEquals(CropActivityKt.class.getName(), crop.getComponent().getClassName());
    Files.write(new File(activity.getExternalCacheDir(), "m_images" + PhotoCounter.getValue() + ".jpeg").toPath(), image);
    shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent());
  }

  Fragment top() {
    return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
  }
}
