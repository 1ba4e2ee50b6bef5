package com.as.cargolink.point;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.as.cargolink.Backend;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.newdesign.mvp.pointdetails.PointDetailsFragment;
import com.as.cargolink.newdesign.mvp.pointdetails.fragments.reviews.ReviewsFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 14: the point's details with its photos and its reviews, a page of 10 after another. */
@RunWith(RobolectricTestRunner.class)
public class PointDetailsTest extends PointTestBase {

  @Test
  public void detailsShowPhotosAndASecondPageOfReviews() {
    area().addPhoto(SPOT, 77, "general_view", new byte[] {1, 2, 3});
    area().addPhoto(SPOT, 77, "cafe", new byte[] {4, 5, 6});
    for (int i = 1; i <= 12; i++) area().addComment(SPOT, 77, "Review " + i, 8);

    PointDetailsFragment details = openDetails();
    TextView photoCount = details.requireView().findViewById(R.id.count_photos);
    Backend.await(() -> "2".equals(photoCount.getText().toString()));

    ReviewsFragment reviews = (ReviewsFragment) details.getChildFragmentManager().getFragments().stream()
        .filter(f -> f instanceof ReviewsFragment).findFirst().get();
    RecyclerView list = reviews.requireView().findViewById(R.id.reviewsRV);
    // The server answers 10 a page; reading down to the 10th review (a layout pass) asks for the next.
    Backend.await(() -> list.getAdapter().getItemCount() >= 10);
    list.scrollToPosition(9);
    awaitFrames(() -> list.getAdapter().getItemCount() == 12);
  }
}
