package com.as.cargolink.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.Marker;
import com.as.cargolink.Backend;
import com.as.cargolink.TestSpots;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.model.TruckSpots;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The map jobs (8-12 of JOBS.md), each from CargolinkMaps of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {
  @Rule public Backend backend = new Backend();

  static Set<String> visibleNames(GoogleMap map) {
    Set<String> names = new TreeSet<>();
    for (Marker m : map.getMarkers()) if (m.isVisible()) names.add(((TruckSpots) m.getData()).getName());
    return names;
  }

  @Test
  public void spotsOfTheVisibleAreaShowAndATapOpensTheCard() {
    backend.login("driver@mail.ru");
    TestSpots.add(1, "Stop A", 55.76, 37.62, 1);
    TestSpots.add(2, "Cafe B", 55.70, 37.50, 4);
    TestSpots.add(3, "Piter", 59.93, 30.33, 1);
    CargolinkMaps activity = Robolectric.buildActivity(CargolinkMaps.class).setup().get();
    GoogleMap map = Backend.openMap(activity);
    Backend.await(() -> map.getMarkers().size() == 2);
    assertEquals(Set.of("Cafe B", "Stop A"), visibleNames(map));

    Marker stop = map.getMarkers().stream()
        .filter(m -> ((TruckSpots) m.getData()).getName().equals("Stop A")).findFirst().get();
    map.tapMarker(stop);
    View card = activity.findViewById(R.id.pointDetailsView);
    Backend.await(() -> card.getVisibility() == View.VISIBLE);
  }
}
