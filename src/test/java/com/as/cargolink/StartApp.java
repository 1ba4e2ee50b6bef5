package com.as.cargolink;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.as.cargolink.activity.StartActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import android.os.Looper;

/**
 * The app's start, not a test: `mvn -B -q test -Dtest=StartApp` launches StartActivity (the launcher)
 * under Robolectric and prints the views that the screen shows, with their ids and texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start() {
    // The backend stand-in first, so that Constants (read at class init) takes its address.
    com.as.cargolink.backend.BackendServer backend = com.as.cargolink.backend.BackendServer.start();
    Backend.trust(backend);
    System.out.println("backend stand-in at " + backend.url() + " and " + backend.secureUrl());
    Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    System.out.println("== " + activity.getClass().getSimpleName() + " ==");
    print(activity.getWindow().getDecorView(), 0);
  }

  static void print(View view, int depth) {
    if (!view.isShown()) return;
    StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
    if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
      line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      line.append(" \"").append(((TextView) view).getText()).append('"');
    }
    System.out.println(line);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1);
    }
  }
}
