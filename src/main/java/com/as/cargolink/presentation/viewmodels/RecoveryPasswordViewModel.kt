/*
 * Drives the password-recovery form. setEmail stores the address, sets the inline error text and
 * enables the button only for a valid email. recoverPassword then shows progress, disables the
 * button and calls the interactor in a coroutine from BaseViewModel. A successful result posts an
 * email through showSuccess. HTTP failures go to the processHttpError override, which reports them
 * to Crashlytics and restores the button.
 */
package com.`as`.cargolink.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.core.data.ResourceProvider
import com.`as`.cargolink.core.data.mapper.toErrorResponse
import com.`as`.cargolink.core.domain.interactors.RecoveryPasswordInteractor
import com.`as`.cargolink.core.presentation.livedata.SingleLiveEvent
import com.`as`.cargolink.core.presentation.viewmodels.BaseViewModel
import com.`as`.cargolink.core.utils.Validators
import com.`as`.cargolink.data.entities.exceptions.RecoveryPasswordRequestException
import com.`as`.cargolink.data.entities.responses.ErrorResponse
import com.`as`.cargolink.domain.analytics.AnalyticsManager
import com.`as`.cargolink.domain.analytics.CrashlyticsManager
import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.HttpException

class RecoveryPasswordViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val recoveryPasswordInteractor: RecoveryPasswordInteractor,
    private val crashlyticsManager: CrashlyticsManager,
    analyticsManager: AnalyticsManager,
    router: Router
) : BaseViewModel(router) {
    private val _showEmailError = MutableLiveData<String>()
    val showEmailError: LiveData<String> = _showEmailError

    private val _showError = MutableLiveData<String>()
    val showError: LiveData<String> = _showError

    private val _showSuccess = MutableLiveData<String>()
    val showSuccess: LiveData<String> = _showSuccess

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress

    /**
     * Unlike the MutableLiveData fields, this one is fired with call() and carries no payload.
     */
    private val _showIncorrectEmailDialog = SingleLiveEvent<Unit>()
    val showIncorrectEmailDialog: LiveData<Unit> = _showIncorrectEmailDialog

    private val _enableBtnRecovery = MutableLiveData<Boolean>()
    val enableBtnRecovery: LiveData<Boolean> = _enableBtnRecovery

    /**
     * Holds the last value passed to setEmail. It stays empty until then, and recoverPassword and
     * the crash keys both read it.
     */
    private var email: String = ""

    init {
        // Runs once per ViewModel instance, so recreating the view does not resend the event.
        analyticsManager.sendAmplitudeEvent("recovery started")
    }

    /**
     * Reports the failure first, then chooses the message. If the body has no error response, code
     * is null and the else branch shows exception.message.
     */
    override fun processHttpError(exception: HttpException) {
        val errorResponse = exception.toErrorResponse()
        sentNonFatalException(
            RecoveryPasswordRequestException(
                "Ошибка при восстановлении пароля",
                exception
            ), errorResponse
        )
        when (errorResponse?.code) {
            1003 -> _showIncorrectEmailDialog.call()
            else -> _showError.value = exception.message
        }
        // Hides progress and re-enables the button so the user can retry after any HTTP error.
        _showProgress.value = false
        _enableBtnRecovery.value = true
    }

    fun setEmail(email: String) {
        this.email = email
        when {
            // An empty string means the field has no error to show.
            Validators.isValidEmail(email) -> _showEmailError.value = ""
            else -> _showEmailError.value = resourceProvider.getString(R.string.error_invalid_email)
        }
        // The button follows email validity, so an invalid address disables it even while no
        // request is running.
        checkRecoveryBtnState()
    }

    fun recoverPassword() {
        _showProgress.value = true
        _enableBtnRecovery.value = false
        launch {
            recoveryPasswordInteractor.recoveryPassword(email)
                .also { res -> _showSuccess.value = (if (res.result == true) res.email.orEmpty() else "") }
            // If recoveryPassword throws, this line is skipped and progress is reset only by the
            // error path.
            _showProgress.value = false
        }
    }

    private fun checkRecoveryBtnState() {
        _enableBtnRecovery.value = Validators.isValidEmail(email)
    }

    private fun sentNonFatalException(
        exception: Throwable,
        errorResponse: ErrorResponse?
    ) {
        crashlyticsManager.sendNonFatalExceptionWithKeys(
            exception,
            listOf(
                Pair("EMAIL", email),
                Pair("HTTP_ERROR_CODE", errorResponse?.code.toString()),
                Pair("HTTP_ERROR_MESSAGE", errorResponse?.message.orEmpty())
            )
        )
    }
}
