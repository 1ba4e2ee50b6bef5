/*
 * Tests the rules under the map's tasks, using the helpers of MapJobsTest. One test covers the
 * area query, which keeps a box around the centre and checks the payment and type bits of each
 * spot. The other covers adding a limit sign, which takes its name from the limit dialog.
 * setColumn writes spot columns straight into the Room database, and requery swaps the static
 * filters and has the activity run the query again.
 */
package com.as.cargolink.map;

import static com.as.cargolink.map.MapJobsTest.mapOfADriverAtHisPlace;
import static com.as.cargolink.map.MapJobsTest.visibleNames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.fragment.app.DialogFragment;
import com.androidmapsextensions.GoogleMap;
import com.as.cargolink.Backend;
import com.as.cargolink.TestSpots;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.constants.Filters;
import com.as.cargolink.core.data.database.CargolinkDatabase;
import com.as.cargolink.newdesign.data.model.info.InfoPaymentType;
import com.as.cargolink.newdesign.data.model.info.InfoType;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Set;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules the map jobs rest on: the area query (MapSpotsQueryUtils) and the road-sign branch of adding. */
@RunWith(RobolectricTestRunner.class)
public class MapRulesTest {
  /**
   * JUnit makes a new test instance, and so a new Backend, for each test method.
   */
  @Rule public Backend backend = new Backend();

  /**
   * The table and column names are spliced into the SQL, while the value and the id are bound as
   * arguments. If no row has that id, nothing changes and no error is raised.
   */
  static void setColumn(String table, String column, int value, String idColumn, long id) {
    CargolinkDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
        .execSQL("UPDATE " + table + " SET " + column + " = ? WHERE " + idColumn + " = ?", new Object[] {value, id});
  }

  /**
   * The static filters must be replaced before onFiltersChanged, which runs the query again with
   * them.
   */
  static void requery(CargolinkMaps activity, Filters filters) {
    Constants.filters = filters;
    activity.onFiltersChanged();
  }

  @Test
  public void theAreaQueryKeepsItsBoxAndEveryChosenPaymentAndTypeBit() {
    backend.login("driver@mail.ru");
    TestSpots.add(1, "Box corner", 56.45, 38.90, 1); // ~112 km from the centre, inside the 90 km box
    TestSpots.add(2, "East", 55.75, 39.25, 1); // ~104 km due east: outside the box
    TestSpots.add(3, "Cash and card", 55.70, 37.60, 1);
    TestSpots.add(4, "Card", 55.71, 37.61, 1);
    // With cash-without-check and non-cash both chosen, only spot 3 (0b101) is expected; with
    // non-cash alone, spot 4 (0b100) joins it. Every chosen payment has to be among a spot's bits.
    setColumn("mapspots_data", "payment_types", 0b101, "mapspots_id", 3);
    setColumn("mapspots_data", "payment_types", 0b100, "mapspots_id", 4);
    // Type bits: spot 3 has 0b11 and spot 4 has 0b01, so the business-line filter below keeps only
    // spot 3.
    setColumn("mapspots", "types", 3, "mapspotsId", 3);
    setColumn("mapspots", "types", 1, "mapspotsId", 4);
    CargolinkMaps activity = Robolectric.buildActivity(CargolinkMaps.class).setup().get();
    GoogleMap map = Backend.openMap(activity);
    // Spot 2, east of the box, is absent from the start. Spot 1 shows although it is farther from
    // the centre.
    Backend.await(() -> visibleNames(map).equals(Set.of("Box corner", "Cash and card", "Card")));

    Filters cashAndCard = new Filters();
    cashAndCard.paymentTypes.addAll(List.of(InfoPaymentType.CASH_WITHOUT_CHECK, InfoPaymentType.NON_CASH));
    requery(activity, cashAndCard);
    Backend.await(() -> visibleNames(map).equals(Set.of("Cash and card")));

    Filters card = new Filters();
    card.paymentTypes.add(InfoPaymentType.NON_CASH);
    requery(activity, card);
    Backend.await(() -> visibleNames(map).equals(Set.of("Cash and card", "Card")));

    Filters businessLine = new Filters();
    businessLine.types.add(InfoType.BUSINESS_LINE);
    requery(activity, businessLine);
    Backend.await(() -> visibleNames(map).equals(Set.of("Cash and card")));

    // Empty filters let all three spots in the box through again.
    requery(activity, new Filters());
    Backend.await(() -> visibleNames(map).size() == 3);
  }

  @Test
  public void aLimitSignTakesItsValueFromTheLimitDialogAndNeedsNoName() {
    backend.login("driver@mail.ru");
    CargolinkMaps activity = mapOfADriverAtHisPlace();
    GoogleMap map = Backend.openMap(activity);

    activity.findViewById(R.id.add_point).performClick();
    ((LinearLayout) activity.findViewById(R.id.signsLayoutAdd)).getChildAt(2).performClick(); // weight limit, 102
    // The limit dialog is waited for, as it may not be added within the click.
    Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("InputLimitDialog") != null);
    DialogFragment limit = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("InputLimitDialog");
    EditText value = limit.requireView().findViewById(R.id.valueET);
    // A bare "7" is refused, with the limit message shown as a toast.
    value.setText("7");
    limit.requireView().findViewById(R.id.saveButton).performClick();
    assertEquals(activity.getString(R.string.input_limit_value_message), ShadowToast.getTextOfLatestToast());
    // The field reformats the typed digits "075" as "07.5".
    value.setText("075");
    assertEquals("07.5", value.getText().toString());
    limit.requireView().findViewById(R.id.saveButton).performClick();
    Backend.await(() -> !limit.isAdded());

    activity.findViewById(R.id.btn_add).performClick();
    // The sign's name is the limit value, with the leading zero dropped: "7.5".
    Backend.await(() -> backend.server.spots.size() == 1 && visibleNames(map).contains("7.5"));
    JsonObject sent = backend.server.spots.get(1_000_000L);
    assertEquals("102", sent.get("categoriesIds").getAsString());
    assertEquals("7.5", sent.get("name").getAsString());
    // No name dialog and no details fragment follow. In the named-spot path of MapJobsTest, both
    // appear.
    assertTrue(activity.getSupportFragmentManager().findFragmentByTag("SetPointNameDialog") == null);
    assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null);
  }
}
