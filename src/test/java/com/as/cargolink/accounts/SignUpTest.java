/*
 * Drives the whole sign-up path under Robolectric. It builds StartActivity, clicks its sign_in
 * button, then builds RegistrationActivity from the intent that click recorded. It fills in name,
 * email and password and submits. It then checks that GeoActivity is started next, and checks the
 * default SharedPreferences against the rule's server: the login flag is set, the saved token
 * belongs to a server user with the typed email, and the saved userId and accountName match that
 * user.
 */
package com.as.cargolink.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;
import com.as.cargolink.Backend;
import com.as.cargolink.newdesign.mvp.geo.GeoActivity;
import com.as.cargolink.activity.StartActivity;
import com.as.cargolink.backend.BackendServer;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.presentation.activity.RegistrationActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign-up from the start against the stand-in lands logged in on GeoActivity. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
  /**
   * Its server field is where the token the app saves is looked up at the end.
   */
  @Rule public final Backend backend = new Backend();

  @Test
  public void signUpWithNewEmail() {
    StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
    start.findViewById(R.id.sign_in).performClick();
    // Under Robolectric the click only records the started intent, so the next screen has to be
    // built from that intent by hand.
    Intent signUp = shadowOf(start).getNextStartedActivity();
    RegistrationActivity reg = Robolectric.buildActivity(RegistrationActivity.class, signUp).setup().get();
    // Waits until the layout holds et_email, so the setText calls below find their fields.
    Backend.await(() -> reg.findViewById(R.id.et_email) != null);

    ((EditText) reg.findViewById(R.id.et_name)).setText("Ivan");
    ((EditText) reg.findViewById(R.id.et_email)).setText("ivan@example.org");
    ((EditText) reg.findViewById(R.id.et_password)).setText("secret123");
    reg.findViewById(R.id.btn_sign_in).performClick();

    // A one-element array lets the lambda keep the intent it polled, since a lambda captures only
    // effectively final locals. getNextStartedActivity removes the intent it returns, so the value
    // from the successful poll must be kept.
    Intent[] next = new Intent[1];
    Backend.await(() -> (next[0] = shadowOf(reg).getNextStartedActivity()) != null);
    assertEquals(GeoActivity.class.getName(), next[0].getComponent().getClassName());
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    assertTrue(prefs.getBoolean("login", false));
    // The token the app saved must name a user on the server side, which shows the account was
    // created there and not only locally.
    BackendServer.User user = backend.server.userByToken(prefs.getString("token", null));
    assertNotNull(user);
    assertEquals("ivan@example.org", user.email);
    // Prefs keep userId as a string, so the server's numeric id is compared through
    // String.valueOf.
    assertEquals(String.valueOf(user.userId), prefs.getString("userId", null));
    assertEquals("Ivan", prefs.getString("accountName", null));
  }
}
