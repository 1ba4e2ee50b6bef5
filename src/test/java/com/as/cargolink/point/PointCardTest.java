package com.as.cargolink.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import com.as.cargolink.Backend;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.newdesign.mvp.dialogs.coords.CoordinatesDialog;
import com.as.cargolink.newdesign.mvp.pointdetails.PointDetailsFragment;
import com.as.cargolink.newdesign.view.PointDetailsView;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The point card from a marker tap. */
@RunWith(RobolectricTestRunner.class)
public class PointCardTest extends PointTestBase {

  private String text(PointDetailsView card, int id) {
    return ((TextView) card.findViewById(id)).getText().toString();
  }

  @Test
  public void cardShowsPointCopiesAddressRoutesAndOpensDetails() {
    openMap();
    // A point the server doesn't know (404): the message shows and the card's spinners stop (tapSpot waits for them).
    JsonObject known = backend.server.spots.remove(SPOT);
    tapSpot();
    assertEquals(activity.getString(R.string.error_unknown_host_exception), ShadowToast.getTextOfLatestToast());
    backend.server.spots.put(SPOT, known);
    PointDetailsView card = tapSpot();
    assertEquals("Yakimanka stop", text(card, R.id.pointNameTV));
    assertEquals("Yakimanka stop street 1", text(card, R.id.pointAddressTV));
    assertEquals("Entrance from the service road", text(card, R.id.pointDescriptionTV));
    assertTrue(text(card, R.id.pointPlacesTV).contains("40"));

    card.findViewById(R.id.addressLayout).performClick();
    Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("CoordinatesDialog") instanceof CoordinatesDialog);
    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("Yakimanka stop street 1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

    card.findViewById(R.id.pointRouteButton).performClick();
    Intent route = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, route.getAction());
    assertTrue(route.getData().toString().startsWith("geo:" + LAT + "," + LNG));

    // The point fails to load on the next tap: "more" hands on nothing of the point shown before.
    backend.server.spots.remove(SPOT);
    tapSpot().findViewById(R.id.pointMoreButton).performClick();
    Backend.await(() -> top() instanceof PointDetailsFragment && top().getView() != null);
    assertFalse(((PointDetailsFragment) top()).presenter.isTruckSpotNewLoaded());
  }
}
