package com.as.cargolink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.androidmapsextensions.Circle;
import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.SupportMapFragment;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.google.android.gms.maps.model.CameraPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

/**
 * CargolinkMaps, the hub, gets its map from the Google Maps stand-in (stubs/): the fragment hands out the
 * extended map, CargolinkMaps sets it up (camera, map type, UI, clustering, listeners), and the first camera
 * change runs the area search, which draws the search circle around the camera target.
 */
@RunWith(RobolectricTestRunner.class)
public class CargolinkMapsMapTest {

  @Test
  public void mapBecomesReadyAndIsSetUp() throws Exception {
    CargolinkMaps activity = Robolectric.buildActivity(CargolinkMaps.class).setup().get();
    SupportMapFragment fragment =
        (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map);
    assertNotNull("the map fragment is attached to R.id.map", fragment);
    GoogleMap map = fragment.getExtendedMap();

    // The map is handed out after the bundled database is loaded (LoadDbAsync, a background thread).
    long deadline = System.currentTimeMillis() + 20_000;
    while (map.getOnCameraChangeListener() == null && System.currentTimeMillis() < deadline) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    Shadows.shadowOf(Looper.getMainLooper()).idle();

    assertNotNull("setUpMap set the marker-click listener", map.getOnMarkerClickListener());
    assertNotNull("setUpMap set the camera-change listener", map.getOnCameraChangeListener());
    assertNotNull("setUpMap set the my-location listener", map.getOnMyLocationChangeListener());
    assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
    assertFalse(map.getUiSettings().isZoomControlsEnabled());
    assertFalse(map.getUiSettings().isMapToolbarEnabled());
    assertTrue(map.getUiSettings().isCompassEnabled());
    assertEquals(30, map.getClustering().getMinMarkersCount());
    assertTrue(map.getClustering().isAddMarkersDynamically());

    // onMapReady moved the camera to Moscow at zoom 15 (no location fix here).
    CameraPosition camera = map.getCameraPosition();
    assertEquals(15f, camera.zoom, 0.001f);
    assertEquals(55.75, camera.target.latitude, 0.1);
    assertEquals(37.6, camera.target.longitude, 0.2);

    // That first camera change ran findInRadius around the target: one search circle, centred there.
    List<Circle> circles = map.getCircles();
    assertEquals(1, circles.size());
    assertEquals(camera.target, circles.get(0).getCenter());
    assertTrue(map.getProjection().getVisibleRegion().latLngBounds.contains(camera.target));
  }
}
