/*
 * Drives a sign-in screen. setEmail and setPassword store the inputs, show error text for each
 * field and turn the enter button on or off, and login sends the inputs through LoginInteractor. A
 * successful login saves the token pair and a login flag to shared preferences. It then fetches
 * the profile, stores it in Constants.userProfile and its fields in preferences, and replaces the
 * navigation chain with the geo screen. Both requests retry failed attempts on a fixed schedule
 * and report each failure to Crashlytics, and processErrorResponse maps login's HTTP errors to
 * dialogs.
 */
package com.`as`.cargolink.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.constants.Constants
import com.`as`.cargolink.core.data.ResourceProvider
import com.`as`.cargolink.core.domain.interactors.LoginInteractor
import com.`as`.cargolink.core.presentation.livedata.SingleLiveEvent
import com.`as`.cargolink.core.presentation.viewmodels.BaseViewModel
import com.`as`.cargolink.core.utils.Validators
import com.`as`.cargolink.core.data.mapper.toLoginErrorResponse
import com.`as`.cargolink.data.entities.exceptions.LoginUserRequestException
import com.`as`.cargolink.data.entities.exceptions.ProfileRequestException
import com.`as`.cargolink.data.entities.responses.LoginErrorResponse
import com.`as`.cargolink.data.entities.responses.toUserProfile
import com.`as`.cargolink.data.prefs.SharedPreferencesProvider
import com.`as`.cargolink.domain.analytics.AnalyticsManager
import com.`as`.cargolink.domain.analytics.CrashlyticsManager
import com.`as`.cargolink.presentation.screens.AuthScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.retryWhen
import retrofit2.HttpException
import timber.log.Timber

/**
 * Keeps email and password as plain fields that the setters overwrite. login and recoveryPassword
 * read whatever was last set, so the setters must run before login for the request to carry real
 * input.
 */
class LoginViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val loginInteractor: LoginInteractor,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val analyticsManager: AnalyticsManager,
    private val crashlyticsManager: CrashlyticsManager,
    router: Router
) : BaseViewModel(router) {

    /**
     * An empty string means no error; otherwise it holds the localized message. Each setEmail call
     * writes it.
     */
    private val _showEmailError = MutableLiveData<String>()
    val showEmailError: LiveData<String> = _showEmailError

    private val _showPasswordError = MutableLiveData<String>()
    val showPasswordError: LiveData<String> = _showPasswordError

    /**
     * Has no value until the first setter runs. After that it is true only when both stored fields
     * pass Validators.
     */
    private val _enableBtnEnter = MutableLiveData<Boolean>()
    val enableBtnEnter: LiveData<Boolean> = _enableBtnEnter

    /**
     * Starts false. login sets it true, and only the two catch blocks set it back, because the
     * success path navigates away instead.
     */
    private val _showProgress = MutableLiveData<Boolean>(false)
    val showProgress: LiveData<Boolean> = _showProgress

    /**
     * Fired for HTTP errors whose body doesn't parse and for parsed codes other than 12 and 15.
     */
    private val _showUnknownError = SingleLiveEvent<Unit>()
    val showUnknownError: LiveData<Unit> = _showUnknownError

    private val _showIncorrectEmailDialog = SingleLiveEvent<Unit>()
    val showIncorrectEmailDialog: LiveData<Unit> = _showIncorrectEmailDialog

    private val _showIncorrectPasswordDialog = SingleLiveEvent<Unit>()
    val showIncorrectPasswordDialog: LiveData<Unit> = _showIncorrectPasswordDialog

    private var email = ""
    private var password = ""

    init {
        // Sent once per ViewModel instance, at construction.
        analyticsManager.sendAmplitudeEvent("login started")
    }

    fun login() {
        // Disabling the button blocks a second login while this one runs, until an error path
        // enables it again.
        _showProgress.value = true
        _enableBtnEnter.value = false

        launch {
            loginInteractor
                .loginUser(email, password)
                .retryWhen { cause, attempt ->
                    val errorResponse = if (cause is HttpException) cause.toLoginErrorResponse() else null
                    // Runs on every failed attempt, so one login can send up to five non-fatal
                    // reports.
                    sentNonFatalException(LoginUserRequestException("Ошибка при авторизации", cause), errorResponse)

                    // An HTTP error ends retries when its body parses to a code. If it doesn't,
                    // the unknown-error event fires and the request repeats on the schedule below.
                    return@retryWhen if (cause is HttpException && !processErrorResponse(errorResponse)) {
                        false
                    } else {
                        // `attempt` starts at 0, so the remaining errors get up to 4 retries (5
                        // requests in all), each 2 s apart.
                        if (attempt < 4L) {
                            delay(2000L)
                            true
                        } else {
                            false
                        }
                    }
                }
                .catch {
                    Timber.d("loginInteractor.loginUser()")
                    _showProgress.value = false
                    // An HTTP error already showed its dialog or toast, which set the button itself.
                    if (it !is HttpException) checkSignInBtnState()
                }
                .collect {
                    // These are stored before the profile request starts, so they stay saved even
                    // if getUserProfile later gives up.
                    sharedPreferencesProvider.putString("token", it.oAuthToken)
                    sharedPreferencesProvider.putString("tokenSecret", it.oAuthTokenSecret)
                    sharedPreferencesProvider.putBoolean("login", true)

                    // getUserProfile suspends, so the profile flow is collected inside this
                    // collector and the progress indicator stays shown through both requests.
                    getUserProfile()
                }
        }
    }

    fun recoveryPassword() {
        // Passes the current email to the recovery screen, even if it is empty or invalid.
        router.finishChain()
        router.newRootChain(AuthScreens.recoveryPasswordActivity(email))
    }

    fun setEmail(email: String) {
        this.email = email

        if (Validators.isValidEmail(email)) {
            _showEmailError.value = ""
        } else {
            _showEmailError.value = resourceProvider.getString(R.string.error_invalid_email)
        }

        // Checks both fields again, not just this one, so the button reflects the pair.
        checkSignInBtnState()
    }

    fun setPassword(password: String) {
        this.password = password

        if (Validators.isValidPassword(password)) {
            _showPasswordError.value = ""
        } else {
            _showPasswordError.value = resourceProvider.getString(R.string.error_invalid_password)
        }

        checkSignInBtnState()
    }

    /**
     * For example, a valid email with a still-empty password gives true && false, which leaves the
     * button disabled.
     */
    private fun checkSignInBtnState() {
        val emailValid = Validators.isValidEmail(email)
        val passwordValid = Validators.isValidPassword(password)

        _enableBtnEnter.value = emailValid && passwordValid
    }

    /**
     * Returns true to keep retrying and false to stop. A parsed response also sends a failed-login
     * event. Code 12 shows the incorrect-email dialog, code 15 the incorrect-password dialog, and
     * a code such as 3 the unknown-error event.
     */
    private fun processErrorResponse(errorResponse: LoginErrorResponse?): Boolean {
        Timber.d("$errorResponse")

        return if (errorResponse == null) {
            _showUnknownError.call()

            true // продолжаем пытаться отправить запрос
        } else {
            analyticsManager.sendAmplitudeEvent("login failed")

            when (errorResponse.code) {
                12 -> _showIncorrectEmailDialog.call()
                15 -> _showIncorrectPasswordDialog.call()
                else -> _showUnknownError.call()
            }

            false // не будем пытаться отправить новый запрос
        }
    }

    private fun sentNonFatalException(throwable: Throwable, errorResponse: LoginErrorResponse?) {
        // With no parsed response, errorResponse?.code.toString() gives the string "null", while
        // the message key falls back to an empty string.
        val keys = listOf(
            Pair("EMAIL", email),
            Pair("HTTP_ERROR_CODE", errorResponse?.code.toString()),
            Pair("HTTP_ERROR_MESSAGE", errorResponse?.message ?: ""),
        )

        crashlyticsManager.sendNonFatalExceptionWithKeys(throwable, keys)
    }

    /**
     * Unlike login, every error here, HTTP or not, is retried on the same schedule of 4 retries 2
     * s apart, and no dialog is shown.
     */
    private suspend fun getUserProfile() {
        loginInteractor
            .getUserProfile()
            .retryWhen { cause, attempt ->
                val errorResponse = if (cause is HttpException) cause.toLoginErrorResponse() else null
                sentNonFatalException(ProfileRequestException("Ошибка при получении профиля", cause), errorResponse)

                if (attempt < 4L) {
                    delay(2000L)
                    true
                } else {
                    false
                }
            }
            .catch {
                Timber.d("registerUserInteractor.getUserProfile()")
                _showProgress.value = false
                // Enables the button again if the stored fields still validate, because login
                // disabled it.
                checkSignInBtnState()
            }
            .collect {
                // Constants.userProfile is shared global state. It is set first, and the
                // preference writes below read back from it.
                Constants.userProfile = it.toUserProfile()

                with(sharedPreferencesProvider) {
                    putString("userId", Constants.userProfile.userId)
                    putString("accountName", Constants.userProfile.accountName)
                    putString("userPhoto", Constants.userProfile.photoPath)
                }

                analyticsManager.sendFirebaseEvent("sign_in")
                analyticsManager.sendAmplitudeEvent("login complete")

                // Ends the current chain and opens the geo screen as the new root. The progress
                // flag is left true on this path.
                router.finishChain()
                router.newRootScreen(AuthScreens.geoActivity())
            }
    }
}
