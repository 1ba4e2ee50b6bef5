/*
 * Collects a star rating and review text for a point. When both are present it builds a
 * PointReview from the stored account preferences, hands it to the PointFragment and the
 * OnSendReviewListener, shows a confirmation and closes. A missing rating opens a second dialog
 * with its own rating bar, whose send button copies the stars back and re-runs the same send
 * handler. setFromReview chooses which analytics event is tracked on success, and setHint and the
 * constructor's hint arguments set the text field's hint.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.fragments.PointFragment;
import com.as.cargolink.model.PointReview;

public class AddReviewDialog extends BaseDialog {

    private Button send_button;
    private Button button_cancel;
    private EditText edit_review;
    RatingBar point_rating;
    PointReview review;
    PointFragment pointFragment;
    TextView title;
    /**
     * Becomes true on any rating change, including the one made from the fallback rating dialog;
     * sending requires it.
     */
    boolean ratingClick = false;
    /**
     * Source code for analytics: 0 tracks nothing, 1 to 4 each pick an event name, and any other
     * value also tracks nothing.
     */
    int from = 0;

    private OnSendReviewListener onSendReviewListener;

    public AddReviewDialog(final Context context, final String pointId,
                          final PointFragment pf, String title_need, String hint) {

        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.add_review_dialog);

        pointFragment = pf;

        send_button = (Button) findViewById(R.id.send_button);
        title = (TextView) findViewById(R.id.title);
        button_cancel = (Button) findViewById(R.id.button_cancel);
        point_rating = (RatingBar) findViewById(R.id.point_rating);
        edit_review = (EditText) findViewById(R.id.edit_review);

        // Whole stars only, so the integer conversion when sending loses nothing.
        point_rating.setStepSize((float) 1.0);

        if (!TextUtils.isEmpty(hint))
            edit_review.setHint(hint);

        // A non-empty title_need overrides the hint argument: "no" in any case picks one string,
        // and any other text picks the other. It must not be null.
        if (!title_need.isEmpty()) {
            if (title_need.equalsIgnoreCase("no")) {
                edit_review.setHint(R.string.title_no);
            } else {
                edit_review.setHint(R.string.title_yes);
            }
        }

        point_rating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // fromUser is ignored, so programmatic changes also count as a rating choice; the
                // toast shows the float value, for example "4.0".
                ratingClick = true;
                Toast.makeText(context, Float.toString(rating), Toast.LENGTH_LONG).show();
            }
        });

        send_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both text and a rating are needed; the else branch reports each missing part
                // separately.
                if ((edit_review.getText().length() > 0) && ratingClick)

                {

                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                    String userId = preferences.getString("userId", "666");
                    String account_name = preferences.getString("accountName", "");
                    String user_avatar = preferences.getString("userPhoto", "");

                    review = new PointReview();
                    review.setName(account_name);
                    review.setReview(edit_review.getText().toString());
                    // The rating is stored as an integer string, so 4.0 becomes "4".
                    review.setRating("" +(int)point_rating.getRating());
                    // An avatar preference that is empty or the literal text "null" becomes an
                    // empty avatar.
                    if(user_avatar!=null && !user_avatar.isEmpty() && !user_avatar.equals("null")){review.setAvatar(user_avatar);}else {review.setAvatar("");}

                    // Timestamp in whole seconds: milliseconds divided by 1000 and truncated, so
                    // 12345 ms gives "12".
                    String ts = Long.valueOf(System.currentTimeMillis()/1000).toString();
                    review.setTime(ts);

                    if (pf != null) {
                        pf.addReview(review);
                    }

                    if (onSendReviewListener != null) {
                        onSendReviewListener.onSend(""+(int) point_rating.getRating(), edit_review.getText().toString());
                    }

                    Toast.makeText(getContext(), R.string.review_added, Toast.LENGTH_SHORT).show();

                    // Tracking needs a non-zero source and a fragment hosted by CargolinkMaps;
                    // otherwise the review is still sent and only the event is skipped.
                    if (from != 0 && pf != null && pf.getActivity() instanceof CargolinkMaps) {
                        switch (from) {
                            case 1:
                                ((CargolinkMaps) pf.getActivity()).track("Send Object Add Review");
                                break;
                            case 2:
                                ((CargolinkMaps) pf.getActivity()).track("Send Object Evaluate Parking");
                                break;
                            case 3:
                                ((CargolinkMaps) pf.getActivity()).track("Send Object Menu Add Review");
                                break;
                            case 4:
                                ((CargolinkMaps) pf.getActivity()).track("Send Object Write Review");
                                break;
                        }
                    }

                    dismiss();

                } else {
                    if (edit_review.getText().length() == 0)
                        Toast.makeText(getContext(), R.string.review_needed, Toast.LENGTH_SHORT).show();

                    // With text present but no rating, only the rating dialog appears; with
                    // neither, both the toast and the dialog appear.
                    if (!ratingClick) {
                        showRatingDialog();
                    }
                }
            }
        });

        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Focuses the text field and asks for the soft keyboard to be visible when the dialog
        // window opens.
        edit_review.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }

    public void setFromReview(int value) {
        this.from = value;
    }

    /**
     * Overrides any hint chosen in the constructor.
     */
    public void setHint(String hint) {
        edit_review.setHint(hint);
    }

    /**
     * The chosen stars are truncated to an integer and set on the main bar, and
     * send_button.callOnClick() then repeats the full validation, so empty review text still
     * blocks sending. Cancel leaves ratingClick unchanged.
     */
    public void showRatingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setIcon(android.R.drawable.btn_star_big_on);
        builder.setTitle(getContext().getResources().getString(R.string.star_needed));

        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.ratingdialog, null);
        builder.setView(view);
        RatingBar rating = (RatingBar) view.findViewById(R.id.ratingbar);

        builder.setPositiveButton(getContext().getResources().getString(R.string.send), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                point_rating.setRating((int) rating.getRating());
                ratingClick = true;
                dialog.dismiss();
                send_button.callOnClick();
            }
        })
                .setNegativeButton(getContext().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.create();

        builder.show();
    }

    public interface OnSendReviewListener {
        void onSend(String rating, String review);
    }

    public void setOnSendReviewListener(OnSendReviewListener onSendReviewListener) {
        this.onSendReviewListener = onSendReviewListener;
    }
}
