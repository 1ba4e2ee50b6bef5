/*
 * Asks whether the user already has an account and reports the choice through OnAsnwerListener:
 * the login button reports true and the create-account button reports false. The dialog does not
 * dismiss itself, so the listener receives the dialog in order to close it.
 */
package com.as.cargolink.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.as.cargolink.cargolink.R;

public class DoYouHaveAccountDialog extends Dialog {

  View mLoginBtn;
  View mCreateAccount;

  public interface OnAsnwerListener {
    /**
     * yes is true for the login button and false for create-account. dialog is the instance whose
     * button was tapped.
     */
    void onAnswer(Dialog dialog, boolean yes);
  }

  public DoYouHaveAccountDialog(Context context,
                                final OnAsnwerListener onAsnwerListener) {
    super(context);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_do_you_have_account);

    mLoginBtn = findViewById(R.id.login_btn);
    mCreateAccount = findViewById(R.id.create_account_btn);

    mLoginBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A null listener is allowed; the buttons then do nothing and the dialog stays open.
        if (onAsnwerListener != null) {
          onAsnwerListener.onAnswer(DoYouHaveAccountDialog.this, true);
        }
      }
    });
    mCreateAccount.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onAsnwerListener != null) {
          onAsnwerListener.onAnswer(DoYouHaveAccountDialog.this, false);
        }
      }
    });
  }
}
