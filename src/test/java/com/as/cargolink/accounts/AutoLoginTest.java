/*
 * Seeds a user with a stored token, then starts the launcher and expects it to open CargolinkMaps
 * at once while the profile refresh fills in email and userId in the background. A second start,
 * made after the server is reset, checks that a rejected refresh leaves the stored account name
 * and userId as they were.
 */
package com.as.cargolink.accounts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.as.cargolink.Backend;
import com.as.cargolink.activity.StartActivity;
import com.as.cargolink.backend.BackendServer;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.rest.GetProfile;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Auto-login at the start: with pref login=true the start refreshes the profile from the stand-in and opens the map. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {
  @Rule public final Backend backend = new Backend();

  private final SharedPreferences prefs =
      PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

  @Test
  public void autoLoginRefreshesProfileAndOpensMap() {
    BackendServer.User user = backend.server.addUser("olga@example.org", "secret123", "Olga");
    String[] token = backend.server.issueTokenFor(user);
    // A valid token and secret together with login=true are what send the launcher straight to the
    // map.
    prefs.edit().putString("token", token[0]).putString("tokenSecret", token[1]).putBoolean("login", true).commit();

    StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();

    Intent next = shadowOf(start).getNextStartedActivity();
    assertEquals(CargolinkMaps.class.getName(), next.getComponent().getClassName());
    // profileLoaded is a static flag that may already be set, so also requiring the e-mail ties
    // the wait to this start's refresh.
    Backend.await(() -> "olga@example.org".equals(prefs.getString("email", null)) && GetProfile.profileLoaded);
    assertEquals(String.valueOf(user.userId), prefs.getString("userId", null));

    // The server no longer knows the token (it answers 401): the next start keeps the stored account.
    backend.server.reset();
    Robolectric.buildActivity(StartActivity.class).setup();
    Backend.await(() -> GetProfile.profileLoaded);
    assertEquals("Olga", prefs.getString("accountName", null));
    assertEquals(String.valueOf(user.userId), prefs.getString("userId", null));
  }
}
