/*
 * Checks the point card that opens from a marker tap, driving a Robolectric-built map activity
 * through the base's openMap and tapSpot and changing the JSON in backend.server.spots between
 * taps to steer each load. The first test covers a failed load, the card's text, the copy of the
 * address, the route intent, and "more" after a failed load. The second test fills spot 501 with
 * types, payments, rating, status and incidents, then taps other spots to see that every one of
 * those views is reset. The order of taps and map edits is part of each test.
 */
package com.as.cargolink.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import com.as.cargolink.Backend;
import com.as.cargolink.TestSpots;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.newdesign.mvp.dialogs.coords.CoordinatesDialog;
import com.as.cargolink.newdesign.mvp.pointdetails.PointDetailsFragment;
import com.as.cargolink.newdesign.view.PointDetailsView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The point card from a marker tap. */
@RunWith(RobolectricTestRunner.class)
public class PointCardTest extends PointTestBase {

  /**
   * Returns the text of the card's view with this id; it throws ClassCastException if that view is
   * no TextView.
   */
  private String text(PointDetailsView card, int id) {
    return ((TextView) card.findViewById(id)).getText().toString();
  }

  @Test
  public void cardShowsPointCopiesAddressRoutesAndOpensDetails() {
    openMap();
    // A point the server doesn't know (404): the message shows and the card's spinners stop (tapSpot waits for them).
    JsonObject known = backend.server.spots.remove(SPOT);
    tapSpot();
    // Compared through the string resource, so the check holds in any locale.
    assertEquals(activity.getString(R.string.error_unknown_host_exception), ShadowToast.getTextOfLatestToast());
    backend.server.spots.put(SPOT, known);
    PointDetailsView card = tapSpot();
    assertEquals("Yakimanka stop", text(card, R.id.pointNameTV));
    assertEquals("Yakimanka stop street 1", text(card, R.id.pointAddressTV));
    assertEquals("Entrance from the service road", text(card, R.id.pointDescriptionTV));
    // contains only asks that the base's parking_place_count of "40" appear somewhere in the text,
    // whatever words surround it.
    assertTrue(text(card, R.id.pointPlacesTV).contains("40"));

    card.findViewById(R.id.addressLayout).performClick();
    // The clipboard is read only after the dialog is attached, and it must then hold the address
    // line.
    Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("CoordinatesDialog") instanceof CoordinatesDialog);
    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("Yakimanka stop street 1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

    card.findViewById(R.id.pointRouteButton).performClick();
    // getNextStartedActivity hands back and removes the oldest started intent; if the route button
    // started nothing it returns null and the next line throws.
    Intent route = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, route.getAction());
    // With LAT 55.7512 and LNG 37.6184 the data must begin "geo:55.7512,37.6184"; anything may
    // follow.
    assertTrue(route.getData().toString().startsWith("geo:" + LAT + "," + LNG));

    // The point fails to load on the next tap: "more" hands on nothing of the point shown before.
    backend.server.spots.remove(SPOT);
    tapSpot().findViewById(R.id.pointMoreButton).performClick();
    Backend.await(() -> top() instanceof PointDetailsFragment && top().getView() != null);
    // false means the details screen got no point at all, neither the failed one nor the one shown
    // before.
    assertFalse(((PointDetailsFragment) top()).presenter.isTruckSpotNewLoaded());
  }

  @Test
  public void cardShowsNothingOfThePreviousSpot() {
    // Category 6 and category 1 spots 0.001° east and west of spot 501, so each has its own
    // marker.
    TestSpots.add(502, "Platon frame", LAT, LNG + 0.001, 6);
    TestSpots.add(503, "Quiet stop", LAT, LNG - 0.001, 1);
    openMap();
    // get returns the live object held by the server, so these edits reach later loads without a
    // put.
    JsonObject spot = backend.server.spots.get(SPOT);
    JsonArray types = new JsonArray();
    types.add("road_network");
    spot.add("types", types);
    spot.addProperty("payment_types", 5);
    spot.addProperty("avg_raging", 4);
    spot.addProperty("avg_raging_new_text", "8.5");
    spot.addProperty("status", 1);
    JsonObject incidents = new JsonObject();
    incidents.addProperty("total", 2);
    incidents.addProperty("last_30_days", 1);
    spot.add("incidents", incidents);
    // deepCopy keeps the original's incidents when the copy drops them; spot 503 then differs from
    // 501 only in having no incidents.
    JsonObject quiet = spot.deepCopy();
    quiet.remove("incidents");
    backend.server.spots.put(503L, quiet);

    PointDetailsView card = tapSpot();
    // One child view per entry of the one-element "types" array.
    assertEquals(1, ((ViewGroup) card.findViewById(R.id.types_container)).getChildCount());
    assertEquals(View.VISIBLE, card.findViewById(R.id.layout_payment_types).getVisibility());
    assertEquals(View.VISIBLE, card.findViewById(R.id.incidents_icon).getVisibility());

    // A Platon frame (category 6) has no details: the card keeps none of the stop's.
    tapSpot(502);
    assertEquals(0, ((ViewGroup) card.findViewById(R.id.types_container)).getChildCount());
    assertEquals(View.GONE, card.findViewById(R.id.layout_payment_types).getVisibility());
    // A delta of 0 demands exactly 0, not the 4 left from the stop.
    assertEquals(0f, ((RatingBar) card.findViewById(R.id.avg_rating_bar)).getRating(), 0f);
    assertEquals(View.GONE, card.findViewById(R.id.avg_rating_new_text).getVisibility());
    assertEquals(View.GONE, card.findViewById(R.id.statusTV).getVisibility());
    assertEquals(View.GONE, card.findViewById(R.id.incidents_icon).getVisibility());

    // A spot without incident data shows no incident icon after one with incidents.
    tapSpot();
    tapSpot(503);
    assertEquals(View.GONE, card.findViewById(R.id.incidents_icon).getVisibility());
  }
}
