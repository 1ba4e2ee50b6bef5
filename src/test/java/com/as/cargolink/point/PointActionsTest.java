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
import com.as.cargolink.newdesign.data.api.RetrofitUtils;
import com.as.cargolink.newdesign.mvp.dialogs.leave_comment.LeaveCommentDialog;
import com.as.cargolink.newdesign.mvp.pointdetails.PointDetailsFragment;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;

/** Check-in and its undo, favourite add and remove, from the point's details. */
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

  /** While set, the app takes in no answer of GET mapspotsdata (the server has sent it) until it is completed. */
  private volatile CompletableFuture<Void> spotAnswersHeld;
  private final AtomicInteger spotAnswersWaiting = new AtomicInteger();

  /** The app's client (before its first call) can hold the answers of GET mapspotsdata. */
  private void holdableSpotAnswers() throws ReflectiveOperationException {
    Retrofit retrofit = RetrofitUtils.Companion.getInstance().getRetrofitDefault();
    Field calls = Retrofit.class.getDeclaredField("callFactory");
    calls.setAccessible(true);
    calls.set(retrofit, ((OkHttpClient) calls.get(retrofit)).newBuilder().addInterceptor(chain -> {
      Response answer = chain.proceed(chain.request());
      CompletableFuture<Void> held = spotAnswersHeld;
      if (held != null && chain.request().url().encodedPath().contains("/mapspotsdata/")) {
        spotAnswersWaiting.incrementAndGet();
        held.join();
      }
      return answer;
    }).build());
  }

  /**
   * Opens the details from the card, sets the favourite there while the details' own load (answered before the
   * tap) is still on its way, and goes back to the map.
   */
  private void favouriteFromDetails(boolean expected) {
    View more = tapSpot().findViewById(R.id.pointMoreButton);
    backend.awaitQuiet(); // the card's loads are in
    spotAnswersWaiting.set(0);
    spotAnswersHeld = new CompletableFuture<>();
    more.performClick();
    Backend.await(() -> top() instanceof PointDetailsFragment && top().getView() != null);
    View button = top().requireView().findViewById(R.id.favoritesButton);
    Backend.await(() -> spotAnswersWaiting.get() == 1 && button.isSelected() != expected);
    button.performClick();
    Backend.await(() -> button.isSelected() == expected);
    spotAnswersHeld.complete(null);
    backend.awaitQuiet();
    assertEquals(expected, button.isSelected()); // the load's older answer does not undo the tap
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
  public void favouriteAddedShowsOnTheFavouritesLayerAndRemovedLeavesIt() throws Exception {
    holdableSpotAnswers();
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
