/*
 * Starts the launcher under Robolectric and checks that the onboarding pager has pages, its
 * buttons are visible, and each button starts RegistrationActivity with its own SCREEN_NAME extra.
 * It then checks the bundled map database: the copy in the databases folder must reach the asset's
 * size and db_version must read 1. A second start over a stale copy must copy it again.
 */
package com.as.cargolink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.as.cargolink.activity.StartActivity;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.presentation.activity.RegistrationActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.ThreadPoolExecutor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher shows the onboarding pager with sign-up and log-in, each opening its screen. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

  @Test
  public void onboardingWithSignUpAndLogIn() throws Exception {
    StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
    ViewPager2 pager = activity.findViewById(R.id.vpOnboarding);
    assertTrue(pager.getAdapter().getItemCount() > 0);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.buttons).getVisibility());

    // Each click queues one started intent and getNextStartedActivity pops the oldest, so clicks
    // and checks must stay interleaved in this order.
    activity.findViewById(R.id.sign_in).performClick();
    Intent signUp = shadowOf(activity).getNextStartedActivity();
    assertEquals(RegistrationActivity.class.getName(), signUp.getComponent().getClassName());
    assertEquals("REGISTRATION_NAME", signUp.getStringExtra("SCREEN_NAME"));

    activity.findViewById(R.id.login_in).performClick();
    Intent logIn = shadowOf(activity).getNextStartedActivity();
    assertEquals(RegistrationActivity.class.getName(), logIn.getComponent().getClassName());
    assertEquals("LOGIN_NAME", logIn.getStringExtra("SCREEN_NAME"));

    // The bundled map database is copied into the app's databases folder and recorded for the app version,
    // and copied again over a copy older than the app version.
    File db = activity.getDatabasePath("mapspots_2023-04-13.db");
    long size = activity.getAssets().open("mapspots_2023-04-13.db").readAllBytes().length;
    ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
    // The copy runs on the AsyncTask thread pool, so the test polls until the file size equals the
    // asset's and no pool thread is still active.
    Backend.await(() -> db.length() == size && tasks.getActiveCount() == 0);
    assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("db_version", 0));
    // Resetting db_version to 0 and overwriting the file with a single byte makes the copy look
    // stale, so the next start must copy the asset again and record version 1.
    PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("db_version", 0).commit();
    Files.write(db.toPath(), new byte[] {1});
    Robolectric.buildActivity(StartActivity.class).setup();
    Backend.await(() -> db.length() == size);
    assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("db_version", 0));
  }
}
