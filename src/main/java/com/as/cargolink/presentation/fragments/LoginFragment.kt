/*
 * Shows the login screen, passes its input to LoginViewModel and renders the state the view model
 * exposes. Text watchers push every email and password edit to the view model. The buttons forward
 * clicks to login, password recovery and back. Observers tied to the view lifecycle enable the
 * enter button, set field errors and toggle the progress bar. They also show a toast or dialog
 * when login fails.
 */
package com.`as`.cargolink.presentation.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.cargolink.databinding.FragmentLoginBinding
import com.`as`.cargolink.core.base.delegate.FragmentViewBindingDelegate
import com.`as`.cargolink.core.presentation.fragments.BaseFragment
import com.`as`.cargolink.newdesign.extensions.toast
import com.`as`.cargolink.presentation.viewmodels.LoginViewModel

class LoginFragment: BaseFragment<LoginViewModel>(R.layout.fragment_login) {
    private val binding by FragmentViewBindingDelegate(FragmentLoginBinding::class.java, this)
    /**
     * Scoped to this fragment and built by appComponent's view model factory.
     */
    private val viewModel by viewModels<LoginViewModel> { appComponent.viewModelsFactory() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnEnter.setOnClickListener { viewModel.login() }
        binding.tvRecovery.setOnClickListener { viewModel.recoveryPassword() }
        binding.toolbar.setNavigationOnClickListener { viewModel.back() }

        addTextChangers()
        observe()
    }

    private fun addTextChangers() {
        binding.etEmail.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Fires after every edit, so the view model always holds the current text. A null
            // Editable becomes the string "null" through Kotlin's nullable toString.
            override fun afterTextChanged(editable: Editable?) {
                viewModel.setEmail(editable.toString())
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                viewModel.setPassword(editable.toString())
            }
        })
    }

    private fun observe() {
        // Observing with viewLifecycleOwner stops these callbacks once the view is destroyed, so
        // binding is not touched after that.
        viewModel.enableBtnEnter.observe(viewLifecycleOwner) { binding.btnEnter.isEnabled = it }
        // A null value clears the error shown under the field.
        viewModel.showEmailError.observe(viewLifecycleOwner) { binding.tilEmail.error = it}
        viewModel.showPasswordError.observe(viewLifecycleOwner) { binding.tilPassword.error = it}

        viewModel.showProgress.observe(viewLifecycleOwner) { showProgress(it) }
        // The emitted value is ignored here and in the dialog observers; only the emission itself
        // matters.
        viewModel.showUnknownError.observe(viewLifecycleOwner) { showToast() }
        viewModel.showIncorrectEmailDialog.observe(viewLifecycleOwner) { showIncorrectEmailDialog() }
        viewModel.showIncorrectPasswordDialog.observe(viewLifecycleOwner) { showIncorrectPasswordDialog() }
    }

    private fun showProgress(show: Boolean) {
        binding.progressBar.isVisible = show
        // While loading, the label is blanked so the progress bar shows alone. With show=false,
        // the enter label comes back.
        binding.btnEnter.text = if (show) "" else getString(R.string.enter_button)
    }

    /**
     * Puts the button back to its idle, enabled state with the progress bar hidden.
     */
    private fun showToast() {
        requireContext().toast(getString(R.string.warning))
        binding.btnEnter.isEnabled = true
        binding.btnEnter.text = getString(R.string.enter_button)
        binding.progressBar.isVisible = false
    }

    private fun showIncorrectEmailDialog() {
        // The button stays disabled until enableBtnEnter emits true again.
        binding.btnEnter.isEnabled = false
        showProgress(false)
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.your_enter_incorrect_email))
            .setPositiveButton("OK") { dialog, _ ->  dialog.dismiss()}
            .create()
            .show()
    }

    private fun showIncorrectPasswordDialog() {
        // Same reset and dialog as for an incorrect email.
        binding.btnEnter.isEnabled = false
        showProgress(false)

        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.your_enter_incorrect_password))
            .setPositiveButton("OK") { dialog, _ ->  dialog.dismiss()}
            .create()
            .show()
    }
}
