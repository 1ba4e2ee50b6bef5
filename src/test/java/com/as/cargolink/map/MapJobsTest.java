/*
 * Drives CargolinkMaps in Robolectric for a logged-in user, one user-facing map task per test:
 * spots and clusters, layers and favourites, amenity filters, town and route search, and adding a
 * spot. Each test logs in through the Backend rule and seeds spots with TestSpots, then builds the
 * activity and opens its map with Backend.openMap. It then acts through views and polls with
 * Backend.await until markers, views or the server's stored data match. Several static helpers
 * here are also used by MapRulesTest.
 */
package com.as.cargolink.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.Marker;
import com.as.cargolink.Backend;
import com.as.cargolink.TestSpots;
import com.as.cargolink.activity.CityChoiseMainActivity;
import com.as.cargolink.backend.BackendServer;
import com.as.cargolink.backend.MapArea;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.core.data.database.CargolinkDatabase;
import com.as.cargolink.db.UsersDBHelper;
import com.as.cargolink.fragments.FindPointsFragment;
import com.as.cargolink.model.TruckSpots;
import com.as.cargolink.newdesign.categories.Category;
import com.as.cargolink.newdesign.data.model.info.InfoItem;
import com.as.cargolink.newdesign.data.prefs.Prefs;
import com.as.cargolink.newdesign.mvp.pointdetails.PointDetailsFragment;
import com.as.cargolink.rest.model.CityResponse;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.gson.JsonObject;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The map's jobs (spots, layers, filters, search and routes, new spots), each from CargolinkMaps of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {
  /**
   * JUnit makes a new test instance, and so a new Backend, for each test method, and the rule
   * wraps each test.
   */
  @Rule public Backend backend = new Backend();

  /** A driver who has seen the hints and lets the app locate him stands at (55.80, 37.50): the map centres there. */
  static CargolinkMaps mapOfADriverAtHisPlace() {
    // This pref and the location grant on the next line are set before buildActivity, so they are
    // in place when the activity is set up.
    new Prefs(RuntimeEnvironment.getApplication()).setNeedToShowPointHint(false);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    CargolinkMaps activity = Robolectric.buildActivity(CargolinkMaps.class).setup().get();
    GoogleMap map = Backend.openMap(activity);
    Location here = new Location("gps");
    here.setLatitude(55.80);
    here.setLongitude(37.50);
    // Puts the driver's position on the underlying Google map. The wait below needs the camera
    // target to equal exactly (55.80, 37.50).
    Backend.gmsMap(activity).setMyLocation(here);
    Backend.await(() -> map.getCameraPosition().target.equals(new LatLng(55.80, 37.50)));
    return activity;
  }

  /**
   * Names of the visible markers only, so spots hidden by a layer are left out even though their
   * markers exist. The TreeSet drops duplicate names and compares equal to Set.of by content. Each
   * marker's data must be a TruckSpots, or the cast throws.
   */
  static Set<String> visibleNames(GoogleMap map) {
    Set<String> names = new TreeSet<>();
    for (Marker m : map.getMarkers()) if (m.isVisible()) names.add(((TruckSpots) m.getData()).getName());
    return names;
  }

  @Test
  public void spotsOfTheVisibleAreaShowAndATapOpensTheCard() {
    backend.login("driver@mail.ru");
    // The last argument is the spot's category; category 4 spots are the ones the cafe layer hides
    // in the layers test.
    TestSpots.add(1, "Stop A", 55.753, 37.62, 1);
    TestSpots.add(2, "Cafe B", 55.70, 37.50, 4);
    // Saint Petersburg is far outside the area around Moscow, so no marker is created for it: the
    // count below is 2, not 3.
    TestSpots.add(3, "Piter", 59.93, 30.33, 1);
    CargolinkMaps activity = Robolectric.buildActivity(CargolinkMaps.class).setup().get();
    GoogleMap map = Backend.openMap(activity);
    Backend.await(() -> map.getMarkers().size() == 2);
    assertEquals(Set.of("Cafe B", "Stop A"), visibleNames(map));

    Marker stop = map.getMarkers().stream()
        .filter(m -> ((TruckSpots) m.getData()).getName().equals("Stop A")).findFirst().get();
    // Asserted without waiting, so the zoom and the map type are expected to change within the
    // click itself.
    activity.findViewById(R.id.btn_plus).performClick();
    assertEquals(17f, map.getCameraPosition().zoom, 0.001f);
    activity.findViewById(R.id.rb_satellite).performClick();
    // The satellite button is expected to give the hybrid type (satellite with labels), not
    // MAP_TYPE_SATELLITE.
    assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());

    View card = activity.findViewById(R.id.pointDetailsView);
    assertEquals(View.GONE, card.getVisibility());
    Backend.tap(activity, stop);
    Backend.await(() -> card.getVisibility() == View.VISIBLE);
  }

  @Test
  public void manySpotsCloseTogetherShowAsOneClusterAndATapZoomsIn() {
    backend.login("driver@mail.ru");
    // Ids 100 to 134, each 1e-5 degrees of latitude (about 1 m) from the last, so all 35 spots lie
    // within about 38 m and collapse into one cluster.
    for (int i = 0; i < 35; i++) TestSpots.add(100 + i, "Stop " + i, 55.755 + i * 1e-5, 37.62, 1);
    CargolinkMaps activity = Robolectric.buildActivity(CargolinkMaps.class).setup().get();
    GoogleMap map = Backend.openMap(activity);
    // getMarkers counts all 35 spot markers, while getDisplayedMarkers counts only what is drawn,
    // here the single cluster.
    Backend.await(() -> map.getMarkers().size() == 35 && map.getDisplayedMarkers().size() == 1);
    Marker cluster = map.getDisplayedMarkers().get(0);
    assertTrue(cluster.isCluster());
    assertEquals(35, cluster.getMarkers().size());

    float zoom = map.getCameraPosition().zoom;
    Backend.tap(activity, cluster);
    // A cluster tap zooms in by 1.5 levels, centred on the cluster, and opens no card.
    assertEquals(zoom + 1.5f, map.getCameraPosition().zoom, 0.001f);
    assertEquals(cluster.getPosition(), map.getCameraPosition().target);
    assertEquals(View.GONE, activity.findViewById(R.id.pointDetailsView).getVisibility());
  }

  @Test
  public void layersHideTheirSpotsAreRememberedAndFavouritesOnlyShowsTheServersFavourites() {
    BackendServer.User user = backend.login("driver@mail.ru");
    // Spots 1 and 2 are the user's server-side favourites. The list is wrapped in an ArrayList,
    // because the one from List.of cannot be changed.
    backend.server.favourites.put(user.userId, new ArrayList<>(List.of(1L, 2L)));
    TestSpots.add(1, "Stop A", 55.76, 37.62, 1);
    TestSpots.add(2, "Cafe B", 55.70, 37.50, 4);
    TestSpots.add(3, "Cafe C", 55.72, 37.55, 4);
    CargolinkMaps activity = Robolectric.buildActivity(CargolinkMaps.class).setup().get();
    GoogleMap map = Backend.openMap(activity);
    // Also waits for the static presenter to know spot 2 as a favourite, so the favourites
    // checkbox below filters on loaded data.
    Backend.await(() -> visibleNames(map).size() == 3 && CargolinkMaps.presenter.isFavourite("2"));

    activity.findViewById(R.id.btn_spots).performClick();
    assertEquals(View.VISIBLE, activity.findViewById(R.id.spots_layout).getVisibility());
    assertFalse(((View) activity.findViewById(R.id.btn_hamburger).getParent()).isShown()
        || ((View) activity.findViewById(R.id.btn_search).getParent()).isShown()); // their words with them
    ((CheckBox) activity.findViewById(R.id.favoritesCB)).setChecked(true);
    assertEquals(Set.of("Cafe B", "Stop A"), visibleNames(map));
    // Turns the cafe layer (category 4) off; with favourites still on, only Stop A remains.
    activity.findViewById(R.id.truck_cafe_layout).performClick();
    Backend.await(() -> visibleNames(map).equals(Set.of("Stop A")));
    activity.findViewById(R.id.btn_remove_all_layouts).performClick();
    Backend.await(() -> visibleNames(map).isEmpty());
    // Turns every layer back on while favourites stay checked; unchecking them next brings back
    // all three spots.
    activity.findViewById(R.id.btn_select_all_layouts).performClick();
    assertFalse(activity.findViewById(R.id.btn_select_all_layouts).isEnabled()); // every layer on
    ((CheckBox) activity.findViewById(R.id.favoritesCB)).setChecked(false);
    Backend.await(() -> visibleNames(map).size() == 3);

    // The cafe layer off is kept in the prefs: a new process starts with it off.
    activity.findViewById(R.id.truck_cafe_layout).performClick();
    // Resets the in-memory layer state, as a new process would start. The next activity can then
    // only learn that the layer is off from the prefs.
    Category.CAFE.setEnabled(true);
    CargolinkMaps again = Robolectric.buildActivity(CargolinkMaps.class).setup().get();
    assertFalse(again.findViewById(R.id.truck_cafe_layout).isEnabled());
    GoogleMap map2 = Backend.openMap(again);
    // All three markers exist, and the layer state only hides Cafe B and Cafe C.
    Backend.await(() -> map2.getMarkers().size() == 3);
    assertEquals(Set.of("Stop A"), visibleNames(map2));
  }

  @Test
  public void anAmenityFilterKeepsOnlySpotsWithIt() {
    backend.login("driver@mail.ru");
    // The trailing strings are amenity flags: both spots have a toilet, and only Cafe B has a
    // cafe.
    TestSpots.add(1, "Stop A", 55.76, 37.62, 1, "is_toilet");
    TestSpots.add(2, "Cafe B", 55.70, 37.50, 4, "is_cafe", "is_toilet");
    // Price and place count, which the range bars (left at their whole range) must let through.
    MapRulesTest.setColumn("mapspots_data", "parking_price", 300, "mapspots_id", 2);
    MapRulesTest.setColumn("mapspots_data", "parking_place_count", 150, "mapspots_id", 2);
    CargolinkMaps activity = Robolectric.buildActivity(CargolinkMaps.class).setup().get();
    GoogleMap map = Backend.openMap(activity);
    Backend.await(() -> map.getMarkers().size() == 2);

    activity.findViewById(R.id.filters).performClick();
    Backend.await(() -> activity.findViewById(R.id.btn_save_filters) != null);
    RecyclerView amenities = activity.findViewById(R.id.rv);
    // Robolectric does not lay views out by itself. Measuring and laying out a tall 1080 by 4000
    // box makes the list create its rows as children, which the loop below then searches.
    amenities.measure(0, 0);
    amenities.layout(0, 0, 1080, 4000);
    // Rows are matched by the localized name of the cafe amenity, as it is shown in each row's
    // text.
    String cafe = activity.getString(InfoItem.CAFE.getNameResId());
    for (int i = 0; i < amenities.getChildCount(); i++) {
      View row = amenities.getChildAt(i);
      if (((TextView) row.findViewById(R.id.roadSurfaceTV)).getText().toString().equals(cafe)) row.performClick();
    }
    activity.findViewById(R.id.btn_save_filters).performClick();
    // Saving writes the choice into the static Constants.filters.
    assertTrue(Constants.filters.cafe);
    // Unlike a layer, the filter removes the marker itself: the total marker count drops from 2 to
    // 1.
    Backend.await(() -> map.getMarkers().size() == 1);
    assertEquals(Set.of("Cafe B"), visibleNames(map));

    activity.findViewById(R.id.filters).performClick();
    Backend.await(() -> activity.findViewById(R.id.btn_clear_filters) != null);
    activity.findViewById(R.id.btn_clear_filters).performClick();
    Backend.await(() -> map.getMarkers().size() == 2);
  }

  /** The user picks a town in CityChoiseMainActivity, started by the fragment for its result. */
  static void pickTown(CargolinkMaps activity, View field, String typed) {
    // The click starts the town chooser for a result. getNextStartedActivity takes that intent
    // from the shadow's queue.
    field.performClick();
    Intent request = shadowOf(activity).getNextStartedActivity();
    CityChoiseMainActivity chooser = Robolectric.buildActivity(CityChoiseMainActivity.class, request).setup().get();
    AutoCompleteTextView input = chooser.findViewById(R.id.add_place);
    input.setText(typed);
    // Waits for exactly one suggestion that already has a city id, so the pick below resolves to
    // that town.
    Backend.await(() -> input.getAdapter().getCount() == 1 && ((CityResponse) input.getAdapter().getItem(0)).getCityId() != null);
    // The item listener needs an AdapterView. A throwaway ListView holding the same adapter lets
    // position 0 be picked without showing the dropdown.
    ListView list = new ListView(chooser);
    list.setAdapter(input.getAdapter());
    input.getOnItemClickListener().onItemClick(list, null, 0, 0);
    assertTrue(chooser.isFinishing());
    // The chooser's result intent is delivered back through the map activity, which hands it to
    // the field's fragment.
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
  }

  /**
   * Reads a private field of the owner's own class; getDeclaredField does not look in
   * superclasses. Any reflection failure is rethrown as an AssertionError, so it fails the test
   * instead of needing a throws clause.
   */
  static Object field(Object owner, String name) {
    try {
      Field field = owner.getClass().getDeclaredField(name);
      field.setAccessible(true);
      return field.get(owner);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  @Test
  public void aTownSearchShowsTheSpotsAroundItAndARouteIsDrawnAndOpensTheNavigator() {
    backend.login("driver@mail.ru");
    // Both towns are registered in MapArea with their ids and coordinates. The route's end points
    // checked later come from these numbers.
    MapArea.get().addTown("ChIJtver", "Tver", 56.86, 35.90);
    MapArea.get().addTown("ChIJmoscow", "Moscow", 55.75, 37.62);
    TestSpots.add(1, "Moscow stop", 55.76, 37.62, 1);
    TestSpots.add(2, "Tver stop", 56.85, 35.92, 1);
    // Yaroslavl lies neither near the two towns nor on the route between them, so this spot is
    // never expected to show.
    TestSpots.add(3, "Yaroslavl stop", 57.62, 39.87, 1);
    new Prefs(RuntimeEnvironment.getApplication()).setNeedToShowAppMainHint(false); // the map's tour seen
    CargolinkMaps activity = Robolectric.buildActivity(CargolinkMaps.class).setup().get();
    GoogleMap map = Backend.openMap(activity);
    // The first view, around Moscow, shows only the Moscow spot.
    Backend.await(() -> visibleNames(map).equals(Set.of("Moscow stop")));

    // Around a town: Tver (a tap on the word "Search" as on its button).
    Backend.tapWord((View) activity.findViewById(R.id.btn_search).getParent(), activity.getString(R.string.search_title));
    Backend.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof FindPointsFragment);
    FindPointsFragment search = (FindPointsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    // Picks the search mode whose single point field is filled next.
    search.requireView().findViewById(R.id.radius).performClick();
    pickTown(activity, search.requireView().findViewById(R.id.point_view), "Tv");
    // The fragment's private latLng is set only once the town result has been taken in, so the
    // search waits for it.
    Backend.await(() -> field(search, "latLng") != null);
    search.requireView().findViewById(R.id.find).performClick();
    Backend.await(() -> visibleNames(map).equals(Set.of("Tver stop")));

    // Along a route: Moscow to Tver, the straight line of the stand-in's directions.
    activity.findViewById(R.id.btn_search).performClick();
    // The same fragment instance is shown again, so the test waits until it is re-added and has a
    // view.
    Backend.await(() -> search.isAdded() && search.getView() != null);
    // Picks the mode with from and to fields.
    search.requireView().findViewById(R.id.radius_search).performClick();
    pickTown(activity, search.requireView().findViewById(R.id.from_view), "Mo");
    pickTown(activity, search.requireView().findViewById(R.id.to_view), "Tv");
    Backend.await(() -> field(search, "latLngFrom") != null && field(search, "latLngTo") != null);
    search.requireView().findViewById(R.id.find).performClick();
    // The pick button is waited for both to exist and to be enabled, as the route is offered only
    // once it is ready.
    Backend.await(() -> activity.findViewById(R.id.route_pick_btn) != null && activity.findViewById(R.id.route_pick_btn).isEnabled());
    activity.findViewById(R.id.route_pick_btn).performClick();
    // Advances the main looper's clock by 300 ms, so delayed work posted after the pick gets to
    // run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    // Along the route, the Moscow and Tver spots show, and the Yaroslavl spot stays hidden.
    Backend.await(() -> map.getPolylines().size() == 1 && visibleNames(map).equals(Set.of("Moscow stop", "Tver stop")));
    List<LatLng> line = map.getPolylines().get(0).getPoints();
    // Two points: the line starts at Moscow's latitude 55.75 and ends at Tver's longitude 35.90,
    // as registered above.
    assertEquals(2, line.size());
    assertEquals(55.75, line.get(0).latitude, 1e-5);
    assertEquals(35.90, line.get(1).longitude, 1e-5);

    activity.findViewById(R.id.openNavigatorButton).performClick();
    Intent navigator = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, navigator.getAction());
    // The geo: URI must start with Tver's latitude 56.86. The URI is also the assertion message,
    // so a failure shows it.
    assertTrue(navigator.getDataString(), navigator.getDataString().startsWith("geo:56.86"));
    activity.findViewById(R.id.clearRouteButton).performClick();
    // Clearing removes the polyline and takes the activity out of route mode.
    Backend.await(() -> map.getPolylines().isEmpty() && !activity.isInRoute());
  }

  @Test
  public void aNewSpotIsSentStoredAndShownAndAnEmptyNameIsRefused() {
    backend.login("driver@mail.ru");
    CargolinkMaps activity = mapOfADriverAtHisPlace();
    GoogleMap map = Backend.openMap(activity);

    // Enters add mode and picks the truck-cafe type, which is sent as category 4.
    activity.findViewById(R.id.add_point).performClick();
    activity.findViewById(R.id.truck_cafe_type).performClick();
    // The pin's tip, in sight above the add panel, on the map's point that is stored; the map still fills the
    // screen down to its bottom.
    shadowOf(Looper.getMainLooper()).idle();
    View pin = activity.findViewById(R.id.sniper);
    View mapView = activity.findViewById(R.id.map);
    // Before adding, the map's bottom edge reaches the bottom of its parent, within half a pixel.
    int screen = ((View) mapView.getParent()).getHeight();
    assertEquals(screen, mapView.getY() + mapView.getHeight(), 0.5);
    float tip = pin.getY() + pin.getHeight();
    assertTrue(tip <= activity.findViewById(R.id.spots_layout).getY());
    VisibleRegion seen = Backend.gmsMap(activity).getProjection().getVisibleRegion();
    // Latitude under the pin's tip, interpolated linearly from the top (far) edge to the bottom
    // (near) edge of the visible region. For example, a tip at half the map's height gives the
    // latitude halfway between the two edges. The check against it allows 1e-5.
    double underTip = seen.farLeft.latitude + (seen.nearLeft.latitude - seen.farLeft.latitude) * (tip - mapView.getY()) / mapView.getHeight();
    activity.findViewById(R.id.btn_add).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    DialogFragment nameDialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SetPointNameDialog");
    View dialog = nameDialog.requireView();
    // With an empty name, create shows the hint as a toast and the dialog stays open.
    dialog.findViewById(R.id.createButton).performClick();
    assertEquals(activity.getString(R.string.enter_text_hint), ShadowToast.getTextOfLatestToast());
    assertTrue(nameDialog.isAdded());
    ((EditText) dialog.findViewById(R.id.input)).setText(" Roadside cafe ");
    dialog.findViewById(R.id.createButton).performClick();

    Backend.await(() -> backend.server.spots.size() == 1 && visibleNames(map).contains("Roadside cafe"));
    // The first spot the server stores is keyed 1_000_000.
    JsonObject sent = backend.server.spots.get(1_000_000L);
    assertEquals("4", sent.get("categoriesIds").getAsString());
    // The spot is expected at the driver's own latitude, on which the map was centred. It must
    // also match the latitude under the pin's tip.
    assertEquals(55.80, sent.get("latitude").getAsDouble(), 1e-9);
    assertEquals(underTip, sent.get("latitude").getAsDouble(), 1e-5);
    // The name is checked in the Room database, with bound Object arguments, and in the
    // UsersDBHelper database, with String arguments.
    assertEquals("Roadside cafe", storedName(CargolinkDatabase.Companion.getDatabase(activity).getOpenHelper()
        .getReadableDatabase().query("SELECT name FROM mapspots WHERE mapspotsId = ?", new Object[] {1_000_000})));
    assertEquals("Roadside cafe", storedName(new UsersDBHelper(activity).getReadableDatabase()
        .rawQuery("SELECT name FROM mapspots WHERE mapspotsId = ?", new String[] {"1000000"})));
    // After adding, the new spot's details open and the map is back at the top of the screen at
    // full height.
    assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PointDetailsFragment);
    assertEquals(0, mapView.getY(), 0);
    assertEquals(screen, mapView.getHeight());
  }

  /**
   * Closes the cursor through try-with-resources. It returns the first column of the first row, or
   * null when no row matched.
   */
  static String storedName(Cursor row) {
    try (row) {
      return row.moveToFirst() ? row.getString(0) : null;
    }
  }
}
