/*
 * Checks the rules the account flows depend on: the Validators e-mail check, the sign-up branch
 * for an e-mail the server already knows, and the log-in error for an e-mail it does not know. The
 * screens are opened straight from intents carrying SCREEN_NAME rather than from the launcher.
 * Each click is followed by a wait for the dialog that reports the outcome.
 */
package com.as.cargolink.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.as.cargolink.Backend;
import com.as.cargolink.activity.LoginActivity;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.core.utils.Validators;
import com.as.cargolink.presentation.activity.RegistrationActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rules the account jobs rest on: e-mail validation, the "e-mail busy" branch, error mapping. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
  @Rule public final Backend backend = new Backend();

  @Test
  public void emailValidation() {
    assertTrue(Validators.INSTANCE.isValidEmail("ivan@example.org"));
    assertFalse(Validators.INSTANCE.isValidEmail("ivan@"));
    assertFalse(Validators.INSTANCE.isValidEmail("ivan example.org"));
    // A null address yields false rather than an exception.
    assertFalse(Validators.INSTANCE.isValidEmail(null));
  }

  /**
   * Fills in the sign-up form and submits it; it returns only once a dialog is up, so callers can
   * read the latest dialog right away.
   */
  private RegistrationActivity signUp(String email) {
    Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RegistrationActivity.class)
        .putExtra(RegistrationActivity.SCREEN_NAME, RegistrationActivity.REGISTRATION_NAME);
    RegistrationActivity reg = Robolectric.buildActivity(RegistrationActivity.class, intent).setup().get();
    Backend.await(() -> reg.findViewById(R.id.et_email) != null);
    ((EditText) reg.findViewById(R.id.et_name)).setText("Ivan");
    ((EditText) reg.findViewById(R.id.et_email)).setText(email);
    ((EditText) reg.findViewById(R.id.et_password)).setText("secret123");
    reg.findViewById(R.id.btn_sign_in).performClick();
    Backend.await(() -> ShadowDialog.getLatestDialog() != null);
    return reg;
  }

  private static String message(Dialog dialog) {
    return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
  }

  @Test
  public void busyEmailOffersLogInOrRecovery() {
    // Registering the e-mail beforehand puts sign-up on the busy branch.
    backend.server.addUser("ivan@example.org", "other-pass", "Ivan");
    RegistrationActivity reg = signUp("ivan@example.org");
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertEquals(reg.getString(R.string.email_busy_message), message(dialog));

    ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
    // Idling the main looper runs whatever the button click queued there before the started intent
    // is checked.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertEquals(LoginActivity.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void unknownEmailAtLogInShowsItsError() {
    // Opens the log-in mode directly with LOGIN_NAME; no user is added, so the server does not
    // know the e-mail.
    Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RegistrationActivity.class)
        .putExtra(RegistrationActivity.SCREEN_NAME, RegistrationActivity.LOGIN_NAME);
    RegistrationActivity login = Robolectric.buildActivity(RegistrationActivity.class, intent).setup().get();
    Backend.await(() -> login.findViewById(R.id.etEmail) != null);
    ((EditText) login.findViewById(R.id.etEmail)).setText("nobody@example.org");
    ((EditText) login.findViewById(R.id.etPassword)).setText("secret123");
    login.findViewById(R.id.btnEnter).performClick();
    Backend.await(() -> ShadowDialog.getLatestDialog() != null);
    assertEquals(login.getString(R.string.your_enter_incorrect_email), message(ShadowDialog.getLatestDialog()));
  }
}
