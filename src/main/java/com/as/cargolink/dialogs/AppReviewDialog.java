/*
 * Shows a full-screen, title-less review prompt over a blurred copy of a view the caller supplies.
 * Tapping a rating child either opens the app's store page or starts SendFeedbackActivity, and
 * both paths then close the dialog. The close button only dismisses. The blur runs asynchronously
 * through FastBlur, and its callback fills the background image and fades it in once the bitmap is
 * ready.
 */
package com.as.cargolink.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.presentation.activity.SendFeedbackActivity;
import com.as.cargolink.utils.FastBlur;

public class AppReviewDialog extends Dialog {

  private ImageView mBackgroundView;

  public AppReviewDialog(Context context, View viewForBlur) {
    super(context, R.style.ThemeDialog);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // The window is transparent and stretched to the whole screen so the blurred bitmap serves as
    // the backdrop.
    getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    setContentView(R.layout.dialog_app_review);

    mBackgroundView = (ImageView) findViewById(R.id.background);
    findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    ViewGroup rating = (ViewGroup) findViewById(R.id.rating_bar);
    for (int i = 0; i < rating.getChildCount(); i++) {
      // Each child's tag holds its zero-based index as a string, and the click handler parses it
      // back to choose the branch.
      rating.getChildAt(i).setTag(i + "");
      rating.getChildAt(i).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Indexes above 2 count as a high rating. With five children, taps on the fourth (tag 3)
          // or fifth (tag 4) open the store, while the first three open feedback.
          if (Integer.parseInt(v.getTag().toString()) > 2) {
            final String appPackageName = getContext().getPackageName(); // getPackageName() from Context or Activity object
            try {
              getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException e) {
              getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
            dismiss();
          } else {
            getContext().startActivity(new Intent(getContext(), SendFeedbackActivity.class));
            dismiss();
          }
        }
      });
    }

    // Together with the log in the callback, these timestamps bracket how long the blur took.
    Log.e("FAST_BLUR", "" + System.currentTimeMillis());
    new FastBlur().getBluredViewAsyn(viewForBlur, 20, 3, new FastBlur.BlurListener() {
      @Override
      public void complete(Bitmap bitmap) {
        mBackgroundView.setImageBitmap(bitmap);
        Log.e("FAST_BLUR", "" + System.currentTimeMillis());


        // Fades the background to full opacity over 500 ms, once the blurred bitmap has been set.
        mBackgroundView.animate().alpha(1).setDuration(500).start();
      }
    });
  }


}
