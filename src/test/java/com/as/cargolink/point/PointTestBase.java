package com.as.cargolink.point;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.MarkerOptions;
import com.google.android.gms.maps.model.LatLng;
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
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start every point test shares: a logged-in driver next to a spot on the map, its card open. */
abstract class PointTestBase {
  static final long SPOT = 501;
  static final double LAT = 55.7512;
  static final double LNG = 37.6184;

  @Rule public final Backend backend = new Backend();
  BackendServer.User user;
  CargolinkMaps activity;
  GoogleMap map;

  PointArea area() {
    return PointArea.get();
  }

  /** Logs in, puts the spot into the map DB and onto the server, opens the map at the driver's place. */
  void openMap() {
    user = backend.login("ivan@example.org");
    TestSpots.add(SPOT, "Volga stop", LAT, LNG, 1, "is_cafe");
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
    map.getGoogleMap().setMyLocation(here);
  }

  /**
   * Taps the spot's marker; the card loads the point from the server. The map's markers from the DB
   * query don't show yet on the stand-in map, so the marker is put there with the data that
   * CargolinkMaps.createMarkerOptions gives it, and the tap goes through the app's marker-click listener.
   */
  PointDetailsView tapSpot() {
    TruckSpots spot = new TruckSpots();
    spot.setAddress("Volga stop street 1");
    spot.setCategoriesIds("1");
    spot.setLatitude(String.valueOf(LAT));
    spot.setLongitude(String.valueOf(LNG));
    spot.setName("Volga stop");
    spot.setObjectId(String.valueOf(SPOT));
    spot.setMapspotsid(String.valueOf(SPOT));
    map.tapMarker(map.addMarker(new MarkerOptions().position(new LatLng(LAT, LNG)).data(spot)));
    PointDetailsView card = activity.getPointDetailsView();
    org.robolectric.shadows.ShadowLog.stream = System.out;
    try { Backend.await(() -> false); } catch (AssertionError e) { System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " vis=" + card.getVisibility() + " name=" + ((android.widget.TextView) card.findViewById(R.id.pointNameTV)).getText() + " pb1=" + card.findViewById(R.id.pointReviewsProgressBar).getVisibility()+ " pb2=" + card.findViewById(R.id.pointNotesProgressBar).getVisibility() + " sniper=" + activity.findViewById(R.id.sniper).getVisibility() + " spots=" + activity.findViewById(R.id.spots_layout).getVisibility() + " visits=" + area().visits().size()); }
    Backend.await(() -> card.findViewById(R.id.pointReviewsProgressBar).getVisibility() == View.GONE
        && card.findViewById(R.id.pointNotesProgressBar).getVisibility() == View.GONE);
    return card;
  }

  /** Opens the point's details through the card's "more" button. */
  PointDetailsFragment openDetails() {
    openMap();
    tapSpot().findViewById(R.id.pointMoreButton).performClick();
    Backend.await(() -> top() instanceof PointDetailsFragment && top().getView() != null);
    return (PointDetailsFragment) top();
  }

  Fragment top() {
    return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
  }
}
