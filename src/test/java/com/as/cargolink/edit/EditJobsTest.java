package com.as.cargolink.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.location.Location;
import androidx.fragment.app.Fragment;
import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.Marker;
import com.as.cargolink.Backend;
import com.as.cargolink.TestSpots;
import com.as.cargolink.backend.EditArea;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.model.TruckSpots;
import com.as.cargolink.newdesign.data.model.info.InfoItem;
import com.as.cargolink.newdesign.data.prefs.Prefs;
import com.as.cargolink.newdesign.mvp.pointdetails.PointDetailsFragment;
import com.as.cargolink.newdesign.mvp.pointdetails.fragments.info.InfoFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The edits of a point, from its details screen (opened from the map card), against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EditJobsTest {
  @Rule public Backend backend = new Backend();

  static final long ID = 4201;
  static final double LAT = 55.7512, LNG = 37.6184;

  CargolinkMaps activity;
  GoogleMap map;

  /** Logs in, adds the spot (map DB, local data row, server), opens the map near it and the details. */
  PointDetailsFragment openDetails(double myLat, double myLng) {
    backend.login("driver@example.ru");
    TestSpots.add(ID, "Stoyanka", LAT, LNG, 1);
    EditArea.get().addSpot(ID, "Stoyanka");
    Application app = RuntimeEnvironment.getApplication();
    new Prefs(app).setNeedToShowPointHint(false); // the tour of the screen was seen before
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    activity = Robolectric.buildActivity(CargolinkMaps.class).setup().get();
    map = Backend.openMap(activity);
    ContentValues row = new ContentValues();
    row.put("mapspots_data_id", ID);
    row.put("mapspots_id", ID);
    Constants.db.replace("mapspots_data", null, row);
    Location here = new Location("gps");
    here.setLatitude(myLat);
    here.setLongitude(myLng);
    map.getGoogleMap().setMyLocationEnabled(true);
    map.getGoogleMap().setMyLocation(here);
    Backend.await(() -> marker() != null);
    map.tapMarker(marker());
    // The card's "more" opens the details as CargolinkMaps' onClickMore does ("point" is mending the card).
    activity.openFragment(PointDetailsFragment.Companion.newInstance((TruckSpots) marker().getData(), null, null));
    Backend.await(() -> details() != null && details().presenter.isTruckSpotNewLoaded() && info() != null);
    return details();
  }

  Marker marker() {
    for (Marker m : map.getMarkers()) {
      Object data = m.getData();
      if (data instanceof TruckSpots && String.valueOf(ID).equals(((TruckSpots) data).getObjectId())) return m;
    }
    return null;
  }

  PointDetailsFragment details() {
    Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    return f instanceof PointDetailsFragment ? (PointDetailsFragment) f : null;
  }

  InfoFragment info() {
    for (Fragment f : details().getChildFragmentManager().getFragments()) {
      if (f instanceof InfoFragment && f.getView() != null) return (InfoFragment) f;
    }
    return null;
  }

  /** The fragment shown under the tag by the host's child fragment manager, once it has its view. */
  static Fragment shown(Fragment host, String tag) {
    Backend.await(() -> {
      Fragment f = host.getChildFragmentManager().findFragmentByTag(tag);
      return f != null && f.getView() != null;
    });
    return host.getChildFragmentManager().findFragmentByTag(tag);
  }

  String localValue(String column) {
    try (Cursor c = Constants.db.rawQuery("SELECT " + column + " FROM mapspots_data WHERE mapspots_id = ?",
        new String[] {String.valueOf(ID)})) {
      return c.moveToFirst() ? c.getString(0) : null;
    }
  }

  @Test
  public void amenityAnsweredNearThePointIsStoredAndShown() {
    PointDetailsFragment details = openDetails(LAT + 0.001, LNG);
    info().onClickInfoItem(InfoItem.SHOP);
    shown(info(), "ChangeValueDialog").requireView().findViewById(R.id.yesButton).performClick();
    Backend.await(() -> !EditArea.get().updates().isEmpty());
    assertEquals("1", EditArea.get().spot(ID).get("is_shop").getAsString());
    assertEquals("2", localValue("is_shop"));
    details.presenter.getMapSpotInfo();
    Backend.await(() -> "1".equals(details.presenter.getTruckSpotNew().isShop()));
    assertTrue(InfoItem.SHOP.getCurrentValue());
  }
}
