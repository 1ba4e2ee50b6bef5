package com.as.cargolink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

import java.util.List;

/**
 * CargolinkMaps, the hub, gets its map from the Google Maps stand-in (stubs/): the fragment hands out the
 * extended map, CargolinkMaps sets it up (camera, map type, UI, listeners), and the first camera
 * change runs the area search, which draws the search circle around the camera target.
 */
@RunWith(RobolectricTestRunner.class)
public class CargolinkMapsMapTest {

  @Test
  public void mapBecomesReadyAndIsSetUp() {
    CargolinkMaps activity = Robolectric.buildActivity(CargolinkMaps.class).setup().get();
    SupportMapFragment fragment =
        (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map);
    assertNotNull("the map fragment is attached to R.id.map", fragment);
    // The map is handed out after the bundled database is loaded (LoadDbAsync, a background thread).
    GoogleMap map = Backend.openMap(activity);

    assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
    assertFalse(map.getUiSettings().isZoomControlsEnabled());
    assertFalse(map.getUiSettings().isMapToolbarEnabled());
    assertTrue(map.getUiSettings().isCompassEnabled());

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
