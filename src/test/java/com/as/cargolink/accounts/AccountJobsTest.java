/*
 * Drives the account screens through their UI under Robolectric against a local test server held
 * by the Backend rule. Each test seeds users or tokens on the server, types into fields and
 * clicks, then checks the started intent, the dialog text, the default SharedPreferences or what
 * the server recorded. Server replies arrive off the main thread, so every check that follows a
 * click waits through Backend.await. openLogIn reaches the log-in screen the way a user does,
 * through the launcher's log-in button.
 */
package com.as.cargolink.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;
import com.as.cargolink.Backend;
import com.as.cargolink.activity.LoginActivity;
import com.as.cargolink.activity.StartActivity;
import com.as.cargolink.backend.BackendServer;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.newdesign.mvp.geo.GeoActivity;
import com.as.cargolink.presentation.activity.RecoveryPasswordActivity;
import com.as.cargolink.presentation.activity.RegistrationActivity;
import com.as.cargolink.presentation.activity.SendFeedbackActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Log-in, password recovery, legacy log-in and feedback from the app's start (or the screen's intent) against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
  /**
   * JUnit builds a new test object for each test method, so each test gets its own rule instance
   * and reaches the server through backend.server.
   */
  @Rule public final Backend backend = new Backend();

  /**
   * These are the default preferences the app writes its session keys to: login, token, userId and
   * accountName.
   */
  private final SharedPreferences prefs =
      PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

  /**
   * Replays the launcher's log-in intent into a new RegistrationActivity and waits until etEmail
   * can be found, so that typing never hits a null view.
   */
  private RegistrationActivity openLogIn() {
    StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
    start.findViewById(R.id.login_in).performClick();
    Intent logIn = shadowOf(start).getNextStartedActivity();
    RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class, logIn).setup().get();
    Backend.await(() -> activity.findViewById(R.id.etEmail) != null);
    return activity;
  }

  /**
   * The one-element array lets the lambda keep the intent it polled, since a lambda can only
   * capture effectively final locals; each poll consumes one queued intent.
   */
  private static Intent nextStarted(Activity activity) {
    Intent[] next = new Intent[1];
    Backend.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
    return next[0];
  }

  /**
   * Waits for any dialog to show, then reads its standard message view; a dialog left over from an
   * earlier step would satisfy the wait as well.
   */
  private static String awaitDialogMessage() {
    Backend.await(() -> ShadowDialog.getLatestDialog() != null);
    Dialog dialog = ShadowDialog.getLatestDialog();
    return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
  }

  /**
   * Some screens use the material library's EditText instead of android.widget.EditText, so the
   * view is cast to whichever of the two types it has.
   */
  private static void type(Activity activity, int id, String text) {
    if (activity.findViewById(id) instanceof com.rey.material.widget.EditText) {
      ((com.rey.material.widget.EditText) activity.findViewById(id)).setText(text);
    } else {
      ((EditText) activity.findViewById(id)).setText(text);
    }
  }

  @Test
  public void logInWithAccount() {
    BackendServer.User user = backend.server.addUser("olga@example.org", "secret123", "Olga");
    RegistrationActivity activity = openLogIn();
    type(activity, R.id.etEmail, "olga@example.org");
    type(activity, R.id.etPassword, "secret123");
    activity.findViewById(R.id.btnEnter).performClick();

    assertEquals(GeoActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    assertTrue(prefs.getBoolean("login", false));
    // The stored token must map back to this very user on the server, not merely be non-null.
    assertEquals(user, backend.server.userByToken(prefs.getString("token", null)));
    assertEquals(String.valueOf(user.userId), prefs.getString("userId", null));
    assertEquals("Olga", prefs.getString("accountName", null));
  }

  @Test
  public void wrongPasswordShowsItsError() {
    backend.server.addUser("olga@example.org", "secret123", "Olga");
    RegistrationActivity activity = openLogIn();
    type(activity, R.id.etEmail, "olga@example.org");
    type(activity, R.id.etPassword, "wrong-pass");
    activity.findViewById(R.id.btnEnter).performClick();

    assertEquals(activity.getString(R.string.your_enter_incorrect_password), awaitDialogMessage());
    // A failed log-in must leave no token in the preferences.
    assertEquals(null, prefs.getString("token", null));
  }

  @Test
  public void recoveryForKnownEmail() {
    backend.server.addUser("olga@example.org", "secret123", "Olga");
    RegistrationActivity login = openLogIn();
    type(login, R.id.etEmail, "olga@example.org");
    login.findViewById(R.id.tvRecovery).performClick();
    Intent recoveryIntent = nextStarted(login);
    assertEquals(RecoveryPasswordActivity.class.getName(), recoveryIntent.getComponent().getClassName());

    RecoveryPasswordActivity recovery =
        Robolectric.buildActivity(RecoveryPasswordActivity.class, recoveryIntent).setup().get();
    recovery.findViewById(R.id.btn_recovery_password).performClick();

    assertEquals(recovery.getString(R.string.link_sent_to_email, "olga@example.org"), awaitDialogMessage());
    assertEquals(java.util.List.of("olga@example.org"), backend.server.recoveryMails());
  }

  @Test
  public void feedbackReachesServer() {
    BackendServer.User user = backend.server.addUser("olga@example.org", "secret123", "Olga");
    // issueTokenFor returns the token and its secret; storing both with login=true makes the app
    // act as already signed in, without going through the log-in screens.
    String[] token = backend.server.issueTokenFor(user);
    prefs.edit().putString("token", token[0]).putString("tokenSecret", token[1]).putBoolean("login", true).commit();

    SendFeedbackActivity activity = Robolectric.buildActivity(SendFeedbackActivity.class).setup().get();
    type(activity, R.id.et_feedback, "Great map");
    activity.findViewById(R.id.send_btn).performClick();

    // The report is sent asynchronously, so the test waits until the server holds one before
    // reading the first.
    Backend.await(() -> !backend.server.reports().isEmpty());
    BackendServer.Report report = backend.server.reports().get(0);
    assertEquals(Long.valueOf(user.userId), report.userId);
    assertTrue(report.text.contains("Great map"));
  }

  @Test
  public void legacyLogIn() {
    BackendServer.User user = backend.server.addUser("olga@example.org", "secret123", "Olga");
    LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    type(activity, R.id.email, "olga@example.org");
    type(activity, R.id.password, "secret123");
    activity.findViewById(R.id.email_sign_in_button).performClick();

    assertEquals(GeoActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    assertTrue(prefs.getBoolean("login", false));
    assertEquals(user, backend.server.userByToken(prefs.getString("token", null)));
    // Here userId is awaited rather than read at once, so the check tolerates the value being
    // stored after the next screen has started.
    Backend.await(() -> String.valueOf(user.userId).equals(prefs.getString("userId", null)));
  }
}
