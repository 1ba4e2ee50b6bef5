/*
 * A screen where the user enters an email and asks for a password recovery link. Every text change
 * goes to the view model. The view model reports back through LiveData whether the button is
 * enabled, plus field errors, progress, the result and failures, and the activity only draws
 * these. An email passed in the launching intent is put into the field after the watcher is added,
 * so it also reaches the view model. A successful result shows a dialog whose OK closes the
 * screen.
 */
package com.`as`.cargolink.presentation.activity

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.`as`.cargolink.activity.LoginActivity
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.cargolink.databinding.ActivityRecoveryPasswordBinding
import com.`as`.cargolink.core.base.delegate.ActivityViewBindingDelegate
import com.`as`.cargolink.core.presentation.acvities.BaseActivity
import com.`as`.cargolink.presentation.viewmodels.RecoveryPasswordViewModel
import com.`as`.cargolink.utils.KeyboardUtil

class RecoveryPasswordActivity : BaseActivity() {

    val binding by ActivityViewBindingDelegate(ActivityRecoveryPasswordBinding::class.java)

    /**
     * The view model is built by the factory that the app component provides.
     */
    private val viewModel by viewModels<RecoveryPasswordViewModel> {
        getAppComponent().viewModelsFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // A null editable would reach the view model as the text "null", because the nullable
            // toString is used.
            override fun afterTextChanged(editable: Editable?) {
                viewModel.setEmail(editable.toString())
            }
        })

        // isEmpty treats both null and "" as empty. Setting the text fires afterTextChanged, which
        // sends the email to the view model.
        intent.getStringExtra(LoginActivity.EMAIL_KEY).let {
            if (!TextUtils.isEmpty(it))
                binding.etEmail.setText(it)
        }

        binding.btnRecoveryPassword.setOnClickListener { viewModel.recoverPassword() }

        binding.toolbar.setNavigationOnClickListener { onBackButtonClick() }

        observe()
    }

    private fun observe() {
        with(viewModel) {
            // Each observer is tied to this activity's lifecycle, so updates stop once it is
            // destroyed.
            enableBtnRecovery.observe(this@RecoveryPasswordActivity) {
                binding.btnRecoveryPassword.isEnabled = it
            }
            showEmailError.observe(this@RecoveryPasswordActivity) {
                binding.tilEmail.error = it
            }
            // The emitted value is ignored, so any emission opens the dialog.
            showIncorrectEmailDialog.observe(this@RecoveryPasswordActivity) {
                showIncorrectEmailDialog()
            }
            showProgress.observe(this@RecoveryPasswordActivity) {
                showProgress(it)
            }
            showSuccess.observe(this@RecoveryPasswordActivity) {
                showRecoveryResult(it)
            }
            showError.observe(this@RecoveryPasswordActivity) {
                showErrorToast(it)
            }
        }
    }

    /**
     * An empty email is shown as an unknown-error toast. Otherwise the email is put into the
     * link_sent_to_email message.
     */
    private fun showRecoveryResult(email: String) {
        if (TextUtils.isEmpty(email))
            Toast.makeText(this, getString(R.string.error_unknown), Toast.LENGTH_LONG).show()
        else {
            val message: String = getString(R.string.link_sent_to_email, email)
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setMessage(message)

            // OK goes through the overridden finish, which also hides the keyboard.
            builder.setPositiveButton(getString(R.string.ok_bro)) { _, _ ->
                finish()
            }
            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
        }
    }

    private fun showErrorToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    private fun showProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        // The button label is cleared while the progress bar shows and is restored when it hides.
        binding.btnRecoveryPassword.text = if (show) "" else getString(R.string.recovery_password)
    }

    private fun onBackButtonClick() {
        finish()
    }

    private fun showIncorrectEmailDialog() {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
        alertDialog.setMessage(getString(R.string.your_enter_incorrect_email))

        alertDialog.setPositiveButton(
            "OK"
        ) { dialog, _ -> dialog.dismiss() }

        alertDialog.create().show()
    }

    /**
     * Both the back button and the success dialog end here, so the keyboard is hidden for the
     * focused view before the activity closes.
     */
    override fun finish() {
        KeyboardUtil.hideSoftKeyboard(this, currentFocus)
        super.finish()
    }
}
