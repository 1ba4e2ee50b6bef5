/*
 * Shows a full-screen dialog with two tabs, Yandex first and Google second. Each tab holds a
 * satellite static-map image centred on the given point and marked there. The map URLs are built
 * from templates by replacing bracketed placeholders, but only after the Yandex image view has
 * been laid out, because the requested image size comes from that view's measured size. Both
 * images are then loaded through PhotoUtils.
 */
package com.as.cargolink.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.newdesign.utils.PhotoUtils;

public class PointPhotoDialog extends Dialog {

  /**
   * The placeholders [lat], [lon], [lat2], [lon2], [width] and [height] are filled by
   * String.replace in the layout listener. [lat] never matches inside [lat2], so the order of
   * replacements does not matter.
   */
  private final String cYandexUrlRequest =
      Constants.staticMapYandex + "?ll=[lat],[lon]&l=sat&z=17&size=[width],[height]&pt=[lat2],[lon2],pm2rdm";

  private final String cGoogleUrlRequest =
      Constants.staticMapGoogle + "?center=[lat],[lon]&zoom=17&size=[width]x[height]&" +
          "maptype=hybrid&key=YOUR_GOOGLE_MAPS_API_KEY&markers=color:red|[lat2],[lon2]";

  private TabHost mTabs;
  private ImageView mYandexImg;
  private ImageView mGoogleImg;
  private TextView mTitle;

  private int mWidth;
  private int mHeight;

  public PointPhotoDialog(Context context, final double lat, final double lon,
                          String pointTitle) {

    // Uses the Material fullscreen theme on API 21 and newer, and the older no-title fullscreen
    // theme below that.
    super(context, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? android.R.style.Theme_Material_NoActionBar_Fullscreen : android.R.style.Theme_NoTitleBar_Fullscreen);

    requestWindowFeature(Window.FEATURE_NO_TITLE);

    getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    setContentView(R.layout.dialog_point_photo);

    findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    mTabs = (TabHost) findViewById(R.id.tabHost);
    mYandexImg = (ImageView) findViewById(R.id.photo_yandex);
    mGoogleImg = (ImageView) findViewById(R.id.photo_google);
    mTitle = (TextView) findViewById(com.onesignal.R.id.title);

    mTitle.setText(pointTitle);

    mTabs.setup();
    mTabs.setup();
    TabHost.TabSpec tabSpec = mTabs.newTabSpec("tag1");
    tabSpec.setContent(R.id.tab1);
    tabSpec.setIndicator(getContext().getResources().getString(R.string.yandex));
    mTabs.addTab(tabSpec);
    // The second tab's tag is the localized Google label, while the first tab uses the fixed tag
    // "tag1".
    tabSpec = mTabs.newTabSpec(getContext().getResources().getString(R.string.google));
    tabSpec.setContent(R.id.tab2);
    tabSpec.setIndicator(getContext().getResources().getString(R.string.google));
    mTabs.addTab(tabSpec);
    mTabs.setCurrentTab(0);

    mYandexImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // The layout listener fires on every layout pass and is never removed. A nonzero mWidth
        // therefore marks the URLs as already built and loaded.
        if (mWidth != 0) {
          return;
        }

        int max = 450;

        // Scales the view's larger side to 450 px; for example, a 600×900 view gives a scale of
        // 0.5, so mWidth is 300 and mHeight is 450. If the view measures 0×0, the scale is
        // infinite and 0 times infinity casts to 0, so mWidth stays 0 and the next layout pass
        // tries again.
        float scale = max / (float) Math.max(mYandexImg.getWidth(), mYandexImg.getHeight());

        mWidth = (int) (mYandexImg.getWidth() * scale);
        mHeight = max;

        // Yandex static maps take longitude before latitude
        String urlYandex = cYandexUrlRequest
            .replace("[lat]", "" + lon)
            .replace("[lon]", "" + lat)
            .replace("[lat2]", "" + lon)
            .replace("[lon2]", "" + lat)
            .replace("[width]", "" + mWidth)
            .replace("[height]", "" + mHeight);

        // Google takes latitude first and a widthxheight size, unlike the comma-separated Yandex
        // form.
        String urlGoogle = cGoogleUrlRequest
            .replace("[lat]", "" + lat)
            .replace("[lon]", "" + lon)
            .replace("[lat2]", "" + lat)
            .replace("[lon2]", "" + lon)
            .replace("[width]", "" + mWidth)
            .replace("[height]", "" + mHeight);

        Log.d("QAZ", urlYandex);
        // Both images are requested at once, not when their tab is opened.
        PhotoUtils.load(mYandexImg, urlYandex, false);
        PhotoUtils.load(mGoogleImg, urlGoogle, false);
      }
    });
  }
}
