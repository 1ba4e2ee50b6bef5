/*
 * Checks the review of one service, reached from the info tab's tile list, and the refusals the
 * review and incident forms give. openServiceReview walks from the details through the cafe's
 * screen to its review form. The first test sends that form empty, then with text only, then with
 * a mark, reading the toast each time, and finally sees the review stored with its field type and
 * listed on the cafe's screen. The second test goes through every step of the point review with
 * whitespace as its text, then sends an empty incident, and checks that nothing is stored from
 * either form.
 */
package com.as.cargolink.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.as.cargolink.Backend;
import com.as.cargolink.backend.PointArea;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.newdesign.mvp.incident.create.IncidentCreateFragment;
import com.as.cargolink.newdesign.mvp.pointdetails.PointDetailsFragment;
import com.as.cargolink.newdesign.mvp.pointdetails.fragments.info.InfoFragment;
import com.as.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.cafe.CafeDetailsFragment;
import com.as.cargolink.newdesign.mvp.pointdetails.putcommentservice.PutCommentServiceFragment;
import com.as.cargolink.newdesign.mvp.putcomment.PutCommentFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A review of one service, and the rules that the review and incident forms keep. */
@RunWith(RobolectricTestRunner.class)
public class PointRulesTest extends PointTestBase {

  /**
   * Waits for the info tab's four tiles, opens the cafe's screen from the third, then its review
   * form, and returns that form's root view.
   */
  private View openServiceReview(PointDetailsFragment details) {
    InfoFragment info = (InfoFragment) details.getChildFragmentManager().getFragments().stream()
        .filter(f -> f instanceof InfoFragment).findFirst().get();
    RecyclerView tiles = info.requireView().findViewById(R.id.mainInfoRV);
    // awaitFrames runs layout passes so the tiles get bound; exactly four are expected, which
    // makes index 2 the cafe.
    awaitFrames(() -> tiles.getChildCount() == 4);
    tiles.getChildAt(2).performClick(); // toilet, shower, cafe, gas station
    Backend.await(() -> top() instanceof CafeDetailsFragment && top().getView() != null);
    top().requireView().findViewById(R.id.layout_put_comment).performClick();
    Backend.await(() -> top() instanceof PutCommentServiceFragment && top().getView() != null);
    return top().requireView();
  }

  @Test
  public void serviceReviewCarriesItsFieldTypeAndNeedsTextAndMark() {
    View form = openServiceReview(openDetails());
    View send = form.findViewById(R.id.btnNext);
    // Neither text nor mark is given; the toast asks for text, so the text is checked before the
    // mark.
    send.performClick();
    assertEquals(form.getContext().getString(R.string.point_details_review_toast), ShadowToast.getTextOfLatestToast());
    ((EditText) form.findViewById(R.id.text_advantages)).setText("Fresh soup");
    Backend.await(() -> true);
    send.performClick();
    // With text in place the toast now asks for the service mark.
    assertEquals(form.getContext().getString(R.string.enter_service_mark), ShadowToast.getTextOfLatestToast());
    RadioGroup faces = form.findViewById(R.id.face_rating).findViewById(R.id.radioGroup);
    // Child 2 is the third face, stored as service_score "3".
    faces.check(faces.getChildAt(2).getId());
    send.performClick();

    Backend.await(() -> area().comments().size() == 1);
    PointArea.Comment review = area().comments().get(0);
    // field_type ties the review to the cafe and not to the point as a whole.
    assertEquals("cafe", review.fields.get("field_type"));
    assertEquals("3", review.fields.get("service_score"));
    assertEquals("Fresh soup", review.fields.get("review"));

    // Back on the cafe's screen, reloaded, the review shows as a row of its list.
    Backend.await(() -> top() instanceof CafeDetailsFragment);
    CafeDetailsFragment cafe = (CafeDetailsFragment) top();
    // The list is reloaded on purpose before it is read.
    cafe.presenter.refresh();
    RecyclerView reviews = cafe.requireView().findViewById(R.id.recycler_view_reviews);
    awaitFrames(() -> reviews.getChildCount() == 1);
    assertEquals("Fresh soup", ((TextView) reviews.getChildAt(0).findViewById(R.id.item_review__description)).getText().toString());
  }

  @Test
  public void emptyReviewAndIncidentWithoutDescriptionAreRefused() {
    PointDetailsFragment details = openDetails();
    // The review form opens directly, without the check-in dialog.
    details.addReview(null);
    Backend.await(() -> top() instanceof PutCommentFragment && top().getView() != null);
    View form = top().requireView();
    form.findViewById(R.id.stop_no_button).performClick();
    // At each rating step a Next without a mark gives the star_needed toast; after the first face
    // is checked, Next moves on.
    for (int id : new int[] {R.id.face_rating_1, R.id.face_rating_2, R.id.face_rating_3}) {
      form.findViewById(R.id.btnNext).performClick();
      assertEquals(form.getContext().getString(R.string.star_needed), ShadowToast.getTextOfLatestToast());
      RadioGroup faces = form.findViewById(id).findViewById(R.id.radioGroup);
      faces.check(faces.getChildAt(0).getId());
      form.findViewById(R.id.btnNext).performClick();
    }
    form.findViewById(R.id.btnNext).performClick(); // the mark of ten
    ((EditText) form.findViewById(R.id.advantagesET)).setText("   ");
    form.findViewById(R.id.btnNext).performClick();
    assertEquals(form.getContext().getString(R.string.point_details_review_toast), ShadowToast.getTextOfLatestToast());
    Backend.await(() -> true);
    assertTrue(area().comments().isEmpty());
    // The form stays open after the refusal.
    assertTrue(top() instanceof PutCommentFragment);

    // Pops the review form so the details are on top again.
    activity.getSupportFragmentManager().popBackStackImmediate();
    details.requireView().findViewById(R.id.incidentButton).performClick();
    Backend.await(() -> top() instanceof IncidentCreateFragment && top().getView() != null);
    top().requireView().findViewById(R.id.send_button).performClick();
    // The review form's context serves only to read the string resource.
    assertEquals(form.getContext().getString(R.string.incident_description_needed), ShadowToast.getTextOfLatestToast());
    Backend.await(() -> true);
    assertTrue(area().incidents().isEmpty());
  }
}
