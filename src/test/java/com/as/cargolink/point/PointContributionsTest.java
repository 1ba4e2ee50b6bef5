/*
 * Adds a photo, a review and an incident from the point's details screen, each opened through the
 * base's openDetails, and checks both what PointArea.get() recorded and what the screen then
 * shows. Each test works by clicks and then waits, with Backend.await or with awaitFrames when
 * layout passes are needed. A form is looked for on top of the activity's fragment container
 * through top(), and a dialog on the details fragment's child fragment manager by its TAG. The
 * photo test makes its own JPEG and hands it to the app through the base's pickOwnImage, which
 * plays the gallery and the crop screen.
 */
package com.as.cargolink.point;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.as.cargolink.Backend;
import com.as.cargolink.backend.PointArea;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.newdesign.mvp.dialogs.add_services_photo.AddServicesPhotoDialog;
import com.as.cargolink.newdesign.mvp.dialogs.incident_reported.IncidentReportedDialog;
import com.as.cargolink.newdesign.mvp.dialogs.leave_comment.LeaveCommentDialog;
import com.as.cargolink.newdesign.mvp.incident.create.IncidentCreateFragment;
import com.as.cargolink.newdesign.mvp.pointdetails.PointDetailsFragment;
import com.as.cargolink.newdesign.mvp.pointdetails.fragments.reviews.ReviewsFragment;
import com.as.cargolink.newdesign.mvp.putcomment.PutCommentFragment;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A photo, a review and an incident added from the point's details. */
@RunWith(RobolectricTestRunner.class)
public class PointContributionsTest extends PointTestBase {
  @Test
  public void photoAddedShowsInTheDetails() throws Exception {
    // A 48×32 image filled with pure red; JPEG is lossy, so the drawn pixel is later checked
    // against ranges, not against 0xFF0000.
    BufferedImage red = new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB);
    for (int x = 0; x < 48; x++) for (int y = 0; y < 32; y++) red.setRGB(x, y, 0xFF0000);
    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
    // Encoded with javax.imageio on the JVM; these same bytes are handed to the app and must come
    // back unchanged as the stored photo.
    ImageIO.write(red, "jpg", jpeg);
    byte[] image = jpeg.toByteArray();
    PointDetailsFragment details = openDetails();
    // Found before the upload so the wait can poll this same view for the new count.
    TextView photoCount = details.requireView().findViewById(R.id.count_photos);
    details.requireView().findViewById(R.id.addPhotoLayout3).performClick();
    Backend.await(() -> details.getChildFragmentManager().findFragmentByTag(AddServicesPhotoDialog.TAG) != null);
    AddServicesPhotoDialog types =
        (AddServicesPhotoDialog) details.getChildFragmentManager().findFragmentByTag(AddServicesPhotoDialog.TAG);
    ((ViewGroup) types.requireView().findViewById(R.id.layout_services)).getChildAt(0).performClick();
    pickOwnImage(image);

    Backend.await(() -> "1".equals(photoCount.getText().toString()));
    PointArea.Photo stored = area().photos().get(0);
    assertEquals("general_view", stored.type);
    // Byte for byte: what the app uploads is the file the crop step wrote, with nothing
    // re-encoded.
    assertArrayEquals(image, stored.bytes);
    // The pager draws the picture itself, loaded from the stand-in's https side.
    RecyclerView pages = (RecyclerView) ((ViewGroup) details.requireView().findViewById(R.id.view_pager_photos)).getChildAt(0);
    // A one-element array lets the lambda hand out the ImageView it finds, since a captured local
    // must be effectively final.
    ImageView[] page = new ImageView[1];
    Backend.await(() -> pages.getChildCount() > 0
        && (page[0] = pages.getChildAt(0).findViewById(R.id.imageView)).getDrawable() instanceof BitmapDrawable);
    Bitmap drawn = ((BitmapDrawable) page[0].getDrawable()).getBitmap();
    // The centre pixel, away from the edges where JPEG blurs most; for a 48×32 bitmap drawn at
    // that size this is (24, 16).
    int middle = drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
    assertTrue(Color.red(middle) > 200 && Color.green(middle) < 60 && Color.blue(middle) < 60);
  }

  /**
   * Checks the mark-th face (counted from 1) in the radio group inside the view with this id; mark
   * 2 picks child 1, and a mark past the last face gives null and a NullPointerException.
   */
  private static void face(View fragment, int id, int mark) {
    RadioGroup group = fragment.findViewById(id).findViewById(R.id.radioGroup);
    group.check(group.getChildAt(mark - 1).getId());
  }

  @Test
  public void reviewAfterCheckInShowsInTheReviews() {
    PointDetailsFragment details = openDetails();
    // The check-in opens LeaveCommentDialog, whose "leave" button leads on to the review form.
    details.requireView().findViewById(R.id.wasHereLayout).performClick();
    Backend.await(() -> details.getChildFragmentManager().findFragmentByTag(LeaveCommentDialog.TAG) != null);
    LeaveCommentDialog ask = (LeaveCommentDialog) details.getChildFragmentManager().findFragmentByTag(LeaveCommentDialog.TAG);
    ask.requireView().findViewById(R.id.btn_leave).performClick();
    Backend.await(() -> top() instanceof PutCommentFragment && top().getView() != null);
    View form = top().requireView();
    // One Next button serves every step of the form, so it is fetched once and clicked again at
    // each step.
    View next = form.findViewById(R.id.btnNext);

    form.findViewById(R.id.stop_yes_button).performClick();
    next.performClick(); // the reason: the spinner's first one
    // Marks 2, 3 and 1 are given in turn and must come back as safety_score, service_score and
    // comfort_score.
    face(form, R.id.face_rating_1, 2);
    next.performClick();
    face(form, R.id.face_rating_2, 3);
    next.performClick();
    face(form, R.id.face_rating_3, 1);
    next.performClick();
    next.performClick(); // the mark of ten: the spinner's first one
    ((EditText) form.findViewById(R.id.advantagesET)).setText("Quiet at night");
    next.performClick();

    // Both must hold: the form has closed and exactly one comment has been stored.
    Backend.await(() -> top() instanceof PointDetailsFragment && area().comments().size() == 1);
    PointArea.Comment review = area().comments().get(0);
    assertEquals("Quiet at night", review.fields.get("review"));
    assertEquals("2", review.fields.get("safety_score"));
    assertEquals("3", review.fields.get("service_score"));
    assertEquals("1", review.fields.get("comfort_score"));
    // get throws NoSuchElementException if the details have no reviews tab among their child
    // fragments.
    ReviewsFragment reviews = (ReviewsFragment) details.getChildFragmentManager().getFragments().stream()
        .filter(f -> f instanceof ReviewsFragment).findFirst().get();
    RecyclerView list = reviews.requireView().findViewById(R.id.reviewsRV);
    // awaitFrames lets the main looper's clock run, so the list lays out and binds its row.
    awaitFrames(() -> list.getChildCount() == 1);
    assertEquals("Quiet at night",
        ((TextView) list.getChildAt(0).findViewById(R.id.spotReviewTV)).getText().toString());
    assertEquals("Ivan", ((TextView) list.getChildAt(0).findViewById(R.id.userNameTV)).getText().toString());
  }

  @Test
  public void incidentReportedIsStoredAndConfirmed() {
    PointDetailsFragment details = openDetails();
    View button = details.requireView().findViewById(R.id.incidentButton);
    // The click waits until the button is visible.
    Backend.await(() -> button.getVisibility() == View.VISIBLE);
    button.performClick();
    Backend.await(() -> top() instanceof IncidentCreateFragment && top().getView() != null);
    View form = top().requireView();
    ((EditText) form.findViewById(R.id.incidentET)).setText("Fuel stolen from two trucks");
    ((EditText) form.findViewById(R.id.phoneET)).setText("+79990001122");
    form.findViewById(R.id.send_button).performClick();

    // The confirmation dialog shows on the details' child fragment manager; the incident is
    // checked as stored once it is there.
    Backend.await(() -> details.getChildFragmentManager().findFragmentByTag(IncidentReportedDialog.TAG) != null);
    assertEquals(1, area().incidents().size());
    assertEquals("Fuel stolen from two trucks", area().incidents().get(0).comment);
    assertEquals("+79990001122", area().incidents().get(0).phone);
    // After the confirmation the form leaves and the details are back on top.
    Backend.await(() -> top() instanceof PointDetailsFragment);
  }
}
