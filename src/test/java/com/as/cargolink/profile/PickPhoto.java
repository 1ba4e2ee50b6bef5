package com.as.cargolink.profile;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.as.cargolink.Backend;
import com.as.cargolink.activity.CropActivityKt;
import com.as.cargolink.cargolink.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/** Test steps on the app's own screens: hand in an image and crop it, tap a list row, grant storage. */
public final class PickPhoto {
  private PickPhoto() {}

  /**
   * Taps the row at the position, or (text given) the row that shows the text, once the list shows it (laid out
   * at a fixed size here: no frames are drawn).
   */
  public static void tapRow(RecyclerView list, int position, String text) {
    View[] row = new View[1];
    Backend.await(() -> {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 800, 1600);
      for (int i = 0; i < list.getChildCount(); i++) {
        View child = list.getChildAt(i);
        if (text == null ? list.getChildAdapterPosition(child) == position : shows(child, text)) row[0] = child;
      }
      return row[0] != null;
    });
    row[0].performClick();
  }

  private static boolean shows(View view, String text) {
    if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
    if (!(view instanceof ViewGroup)) return false;
    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
      if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
    }
    return false;
  }

  /** Grants the storage permissions that the photo dialog and the crop screen ask for. */
  public static void allowStorage() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  public static void pickAndCrop(Activity host) throws IOException {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    ShadowActivity shadow = shadowOf(host);
    Intent pick = shadow.getNextStartedActivityForResult().intent;
    File image = new File(host.getCacheDir(), "picked.png");
    try (FileOutputStream out = new FileOutputStream(image)) {
      Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

    Intent crop = shadow.getNextStartedActivityForResult().intent;
    CropActivityKt cropper = Robolectric.buildActivity(CropActivityKt.class, crop).setup().get();
    cropper.findViewById(R.id.button_ready).performClick(); // crop and preview
    cropper.findViewById(R.id.button_ready).performClick(); // ok: write the JPEG
    Backend.await(cropper::isFinishing);
    shadow.receiveResult(crop, shadowOf(cropper).getResultCode(), null);
  }
}
