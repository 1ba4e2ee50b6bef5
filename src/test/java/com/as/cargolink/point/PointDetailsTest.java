package com.as.cargolink.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.as.cargolink.Backend;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.newdesign.mvp.pointdetails.PointDetailsFragment;
import com.as.cargolink.newdesign.data.prefs.Prefs;
import com.as.cargolink.newdesign.mvp.pointdetails.fragments.reviews.ReviewsFragment;
import org.junit.Test;
import java.util.ArrayList;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The point's details with its photos and its reviews, a page of 10 after another; a new driver's
 * first opening of the details shows the tour of the screen once.
 */
@RunWith(RobolectricTestRunner.class)
public class PointDetailsTest extends PointTestBase {

  @Test
  @Config(qualifiers = "w360dp-h640dp-mdpi")
  public void detailsShowPhotosAndASecondPageOfReviews() {
    area().addPhoto(SPOT, 77, "general_view", new byte[] {1, 2, 3});
    area().addPhoto(SPOT, 77, "cafe", new byte[] {4, 5, 6});
    for (int i = 1; i <= 12; i++) area().addComment(SPOT, 77, "Review " + i, 8);

    PointDetailsFragment details = openDetails();
    TextView photoCount = details.requireView().findViewById(R.id.count_photos);
    Backend.await(() -> "2".equals(photoCount.getText().toString()));
    // On a phone the point's name and the words of the toolbar's buttons read whole.
    ViewGroup bar = details.requireView().findViewById(R.id.toolbar);
    awaitFrames(() -> true);
    for (String shown : new String[] {"Yakimanka stop", activity.getString(R.string.incident_report_button),
        activity.getString(R.string.favorites_title), activity.getString(R.string.point_more)}) {
      ArrayList<View> found = new ArrayList<>();
      bar.findViewsWithText(found, shown, View.FIND_VIEWS_WITH_TEXT);
      Layout text = ((TextView) found.get(0)).getLayout();
      assertEquals(shown, 0, text.getEllipsisCount(text.getLineCount() - 1));
    }

    ReviewsFragment reviews = (ReviewsFragment) details.getChildFragmentManager().getFragments().stream()
        .filter(f -> f instanceof ReviewsFragment).findFirst().get();
    RecyclerView list = reviews.requireView().findViewById(R.id.reviewsRV);
    // The server answers 10 a page; reading down to the 10th review (a layout pass) asks for the next.
    Backend.await(() -> list.getAdapter().getItemCount() >= 10);
    list.scrollToPosition(9);
    awaitFrames(() -> list.getAdapter().getItemCount() == 12);
  }

  @Test
  public void newDriverGoesThroughTheDetailsTour() {
    tourSeen = false;
    View details = openDetails().requireView();
    // The first hint pictures the info tab, rendered to a file and decoded from it.
    awaitFrames(() -> ((ImageView) details.findViewById(R.id.detailsHintIV)).getDrawable() != null);
    for (int hint : new int[] {R.id.detailsHintTV, R.id.editHintTV, R.id.favoritesHintTV, R.id.incidentHintTV,
        R.id.menuHintTV}) {
      assertEquals(View.VISIBLE, details.findViewById(R.id.hintLayout).getVisibility());
      assertEquals(View.VISIBLE, details.findViewById(hint).getVisibility());
      if (hint != R.id.menuHintTV) details.findViewById(R.id.hintNext).performClick();
    }
    // The last hint is left by a touch on the word Skip: it acts as its button.
    Backend.tapWord(details, activity.getString(R.string.hint_skip));
    assertEquals(View.GONE, details.findViewById(R.id.hintLayout).getVisibility());
    assertFalse(new Prefs(activity).getNeedToShowPointHint());
  }
}
