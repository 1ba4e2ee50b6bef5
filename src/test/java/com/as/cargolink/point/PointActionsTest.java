package com.as.cargolink.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import com.androidmapsextensions.Marker;
import com.as.cargolink.Backend;
import com.as.cargolink.TestSpots;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.model.TruckSpots;
import com.as.cargolink.newdesign.mvp.dialogs.leave_comment.LeaveCommentDialog;
import com.as.cargolink.newdesign.mvp.pointdetails.PointDetailsFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 15 and 16: check in and its undo, favourite add and remove, from the point's details. */
@RunWith(RobolectricTestRunner.class)
public class PointActionsTest extends PointTestBase {

  @Test
  public void checkInAsksForAReviewAndItsUndoReachesTheServer() {
    PointDetailsFragment details = openDetails();
    TextView visitors = details.requireView().findViewById(R.id.pointNotesTV);
    Backend.await(() -> visitors.getText().length() > 0);
    String none = visitors.getText().toString();
    View wasHere = details.requireView().findViewById(R.id.wasHereLayout);

    wasHere.performClick();
    Backend.await(() -> details.getChildFragmentManager().findFragmentByTag(LeaveCommentDialog.TAG) != null);
    assertEquals(1, area().visits().size());
    assertEquals(user.userId, area().visits().get(0).userId);
    assertTrue(wasHere.isSelected());
    Backend.await(() -> !visitors.getText().toString().equals(none));
    String one = visitors.getText().toString();
    ((LeaveCommentDialog) details.getChildFragmentManager().findFragmentByTag(LeaveCommentDialog.TAG)).dismiss();

    wasHere.performClick();
    Backend.await(() -> area().visits().isEmpty() && visitors.getText().toString().equals(none));
    assertFalse(wasHere.isSelected());
    assertFalse(one.equals(none));
  }

  /** Opens the details from the card, sets the favourite there and goes back to the map. */
  private void favouriteFromDetails(boolean expected) {
    View button = moreOnCard().requireView().findViewById(R.id.favoritesButton);
    backend.awaitQuiet(); // the details' own load is in: no late answer of it undoes the tap
    Backend.await(() -> button.isSelected() != expected);
    button.performClick();
    Backend.await(() -> button.isSelected() == expected);
    activity.getSupportFragmentManager().popBackStackImmediate();
  }

  /** Turns on the favourites layer of the spots panel; whether the spot shows there. */
  private boolean onFavouritesLayer(long id) {
    activity.findViewById(R.id.btn_spots).performClick();
    CheckBox favouritesOnly = activity.findViewById(R.id.favoritesCB);
    favouritesOnly.setChecked(true);
    boolean shown = false;
    for (Marker m : map.getMarkers()) {
      if (String.valueOf(id).equals(((TruckSpots) m.getData()).getObjectId())) shown = m.isVisible();
    }
    favouritesOnly.setChecked(false);
    activity.findViewById(R.id.btn_spots).performClick();
    return shown;
  }

  @Test
  public void favouriteAddedShowsOnTheFavouritesLayerAndRemovedLeavesIt() {
    TestSpots.add(502, "Other stop", LAT + 0.01, LNG, 1);
    openMap();
    Backend.await(() -> map.getMarkers().size() == 2);

    favouriteFromDetails(true);
    assertEquals(List.of(SPOT), backend.server.favourites.get(user.userId));
    assertTrue(onFavouritesLayer(SPOT));
    assertFalse(onFavouritesLayer(502));

    favouriteFromDetails(false);
    assertEquals(List.of(), backend.server.favourites.get(user.userId));
    assertFalse(onFavouritesLayer(SPOT));
  }
}
