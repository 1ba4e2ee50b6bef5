/*
 * Runs a registration screen: the name, email and password fields send their text into
 * RegistrationViewModel, and the fragment draws what the view model decides about button state,
 * field errors, dialogs and progress. onViewCreated calls init on the view model, then wires click
 * handlers, text watchers and observers, in that order. The sign-in button and progress bar are
 * shared state, and each dialog and the error toast reset them so the user can try again. A
 * suggested email correction appears as an inline panel whose Yes button writes the suggestion
 * back into the email field.
 */
package com.`as`.cargolink.presentation.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.`as`.cargolink.activity.LoginActivity
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.cargolink.databinding.FragmentRegistrationBinding
import com.`as`.cargolink.core.base.delegate.FragmentViewBindingDelegate
import com.`as`.cargolink.core.presentation.fragments.BaseFragment
import com.`as`.cargolink.newdesign.extensions.toast
import com.`as`.cargolink.presentation.activity.RecoveryPasswordActivity
import com.`as`.cargolink.presentation.viewmodels.RegistrationViewModel

class RegistrationFragment: BaseFragment<RegistrationViewModel>(R.layout.fragment_registration) {

    private val binding by FragmentViewBindingDelegate(FragmentRegistrationBinding::class.java, this)

    /**
     * Created through the factory from appComponent, so its dependencies come from that component
     * and not from a default constructor.
     */
    private val viewModel: RegistrationViewModel by viewModels { appComponent.viewModelsFactory() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.init()
        binding.btnSignIn.setOnClickListener { viewModel.signIn() }
        // No only hides the suggestion panel and leaves the typed email as it was.
        binding.correctingEmail.btnNo.setOnClickListener {
            binding.correctingEmail.clCorrectEmailLayout.isGone = true
        }
        binding.toolbar.setNavigationOnClickListener { viewModel.back() }

        addTextChangers()
        observe()
    }

    /**
     * Each field sends its whole text to the view model after every edit, so validation and button
     * enabling are decided there, not here.
     */
    private fun addTextChangers() {
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.setName(s.toString())
            }

        })

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.setEmail(s.toString())
            }

        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.setPassword(s.toString())
            }

        })
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and a
     * later onViewCreated does not stack duplicates on a dead view.
     */
    private fun observe() = with(viewModel) {
        enableBtnSignIn.observe(viewLifecycleOwner) { binding.btnSignIn.isEnabled = it }
        showNameError.observe(viewLifecycleOwner) { binding.tilName.error = it }
        showEmailError.observe(viewLifecycleOwner) { binding.tilEmail.error = it }
        showPasswordError.observe(viewLifecycleOwner) { binding.tilPassword.error = it }
        changeCorrectEmailView.observe(viewLifecycleOwner) { setUpChangeCorrectEmailView(it)}
        // The emitted value is ignored; every emission shows the dialog.
        showCorrectEmailDialog.observe(viewLifecycleOwner) { showCorrectEmailDialog() }
        showEmailIsBusyDialog.observe(viewLifecycleOwner) { showEmailIsBusyDialog(it) }
        showProgress.observe(viewLifecycleOwner) { showProgress(it) }
        showUnknownError.observe(viewLifecycleOwner) { showToast() }
    }

    /**
     * An empty suggestion hides the panel. Otherwise the suggestion is put into the title string
     * and coloured in two parts.
     */
    private fun setUpChangeCorrectEmailView(correctEmail: String) {
        if (correctEmail.isEmpty()) {
            binding.correctingEmail.clCorrectEmailLayout.isGone = true
            return
        }
        val message = getString(R.string.correcting_email_title, correctEmail)
        val spannableMessage = SpannableString(message)

        // This is where the suggestion sits inside the formatted title, and the span offsets below
        // are counted from it.
        val startCorrectEmailRange = message.indexOf(correctEmail)
        val endCorrectEmailRange = startCorrectEmailRange + correctEmail.length

        val correctEmailPart = correctEmail.substringBefore('@')

        val fromMailRuSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue))
        val correctFromMailRuSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black))

        spannableMessage.setSpan(
            correctFromMailRuSpan,
            startCorrectEmailRange, startCorrectEmailRange + correctEmailPart.length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableMessage.setSpan(
            fromMailRuSpan,
            startCorrectEmailRange + correctEmailPart.length + 1, endCorrectEmailRange,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.correctingEmail.tvTitle.text = spannableMessage

        binding.correctingEmail.clCorrectEmailLayout.isGone = false

        // Setting the text fires the email watcher, so the view model gets the corrected email
        // through setEmail.
        binding.correctingEmail.btnYes.setOnClickListener {
            binding.correctingEmail.clCorrectEmailLayout.isGone = true
            binding.etEmail.setText(correctEmail)
        }
    }

    private fun showCorrectEmailDialog() {
        // The button is re-enabled and progress hidden because the dialog ends the current
        // attempt, which leaves the user free to retry.
        binding.btnSignIn.isEnabled = true
        showProgress(false)
        AlertDialog.Builder(requireActivity() as Context)
            .setMessage(R.string.registeration_enter_correct_email)
            .setPositiveButton(R.string.ok_bro) { dialog, _ -> dialog.dismiss() }
            .create().show()
    }

    private fun showEmailIsBusyDialog(email: String) {
        binding.btnSignIn.isEnabled = true
        showProgress(false)
        AlertDialog.Builder(requireActivity() as Context)
            .setMessage(R.string.email_busy_message)
            .setNegativeButton(R.string.email_busy_negative_button) {dialog, _ -> dialog.dismiss() }
            .setNeutralButton(R.string.email_busy_neutral_button) { _, _ ->
                startActivity(Intent(requireActivity() as Context, RecoveryPasswordActivity::class.java).apply {
                    putExtra(LoginActivity.EMAIL_KEY, email )
                })
                requireActivity().finish()
            }
            .setPositiveButton(R.string.email_busy_positive_button) {_, _ ->
                startActivity(Intent(requireActivity() as Context, LoginActivity::class.java))
                requireActivity().finish() }
            .create().also { it.show() }
    }

    /**
     * While loading, the button label is emptied so that only the progress bar shows activity. The
     * label comes back when loading ends.
     */
    private fun showProgress(isShow: Boolean) {
        binding.progressBar.isVisible = isShow
        binding.btnSignIn.text = if (isShow) "" else getString(R.string.upload_continue)
    }

    /**
     * For unknown errors it shows a warning toast and restores the idle state: the button is
     * enabled, its label set back and the progress bar hidden.
     */
    private fun showToast() {
        requireContext().toast(this@RegistrationFragment.getString(R.string.warning))
        binding.btnSignIn.isEnabled = true
        binding.btnSignIn.text = getString(R.string.upload_continue)
        binding.progressBar.isGone = true
    }
}
