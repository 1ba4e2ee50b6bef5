/*
 * Backs a sign-up screen: the setters store name, email and password, push inline error text to
 * LiveData and recompute whether the sign-in button is enabled. init loads a map of mail domains
 * to known misspellings in the background and logs the start event, and setEmail uses that map to
 * suggest a corrected address. signIn sends the registration flow with retries, saves the returned
 * credentials, and then calls getUserProfile, which fetches the profile, stores it and replaces
 * the navigation stack. Every failed attempt is sent to crash reporting with user and error keys,
 * and HTTP error codes are turned into dialog events.
 */
package com.`as`.cargolink.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.constants.Constants
import com.`as`.cargolink.core.data.ResourceProvider
import com.`as`.cargolink.core.data.mapper.toErrorResponse
import com.`as`.cargolink.core.domain.interactors.RegisterUserInteractor
import com.`as`.cargolink.core.presentation.livedata.SingleLiveEvent
import com.`as`.cargolink.core.presentation.viewmodels.BaseViewModel
import com.`as`.cargolink.core.utils.Validators
import com.`as`.cargolink.data.entities.exceptions.ProfileRequestException
import com.`as`.cargolink.data.entities.exceptions.RegisterUserRequestException
import com.`as`.cargolink.data.entities.responses.ErrorResponse
import com.`as`.cargolink.data.entities.responses.toUserProfile
import com.`as`.cargolink.data.prefs.SharedPreferencesProvider
import com.`as`.cargolink.domain.analytics.AnalyticsManager
import com.`as`.cargolink.domain.analytics.CrashlyticsManager
import com.`as`.cargolink.newdesign.language.Language
import com.`as`.cargolink.presentation.screens.AuthScreens
import com.github.terrakok.cicerone.Router
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class RegistrationViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val registerUserInteractor: RegisterUserInteractor,
    internal val sharedPreferencesProvider: SharedPreferencesProvider,
    internal val analyticsManager: AnalyticsManager,
    private val crashlyticsManager: CrashlyticsManager,
    router: Router,
) : BaseViewModel(router) {

    private val _showEmailError = MutableLiveData<String>()
    val showEmailError: LiveData<String> = _showEmailError

    private val _showPasswordError = MutableLiveData<String>()
    val showPasswordError: LiveData<String> = _showPasswordError

    private val _showNameError = MutableLiveData<String>()
    val showNameError: LiveData<String> = _showNameError

    private val _enableBtnSignIn = MutableLiveData<Boolean>()
    val enableBtnSignIn: LiveData<Boolean> = _enableBtnSignIn

    /**
     * Starts as false so an observer sees the spinner hidden before any request is made.
     */
    private val _showProgress = MutableLiveData(false)
    val showProgress: LiveData<Boolean> = _showProgress

    private val _changeCorrectEmailView = MutableLiveData<String>()
    val changeCorrectEmailView: LiveData<String> = _changeCorrectEmailView

    private val _showCorrectEmailDialog = SingleLiveEvent<Unit>()
    val showCorrectEmailDialog: LiveData<Unit> = _showCorrectEmailDialog

    private val _showEmailIsBusyDialog = MutableLiveData<String>()
    val showEmailIsBusyDialog: LiveData<String> = _showEmailIsBusyDialog

    private val _showUnknownError = SingleLiveEvent<Unit>()
    val showUnknownError: LiveData<Unit> = _showUnknownError

    /**
     * Stays null until the coroutine started in init finishes; setEmail calls made before that
     * skip the domain suggestion.
     */
    private var checkMailMap: Map<String, List<String>>? = null

    internal var name = ""
    internal var email = ""
    private var password = ""

    fun init() {
        launch {
            checkMailMap = registerUserInteractor.getCheckMailList()
        }
        analyticsManager.sendAmplitudeEvent("registration start")
    }

    fun signIn() {
        _showProgress.value = true
        _enableBtnSignIn.value = false
        // Read from the device locale each time signIn runs, so a locale change between attempts
        // is picked up on the next call.
        val language = Language.byCode(Locale.getDefault().language)
        launch {
            registerUserInteractor.registerUser(
                email,
                password,
                name,
                language.code
            )
                .retryWhen { cause, attempt ->
                    val errorResponse = (cause as? HttpException)?.toErrorResponse()
                    Timber.d("before = $cause")
                    sentNonFatalException(
                        RegisterUserRequestException(
                            "Ошибка при регистрации",
                            cause
                        ), errorResponse
                    )
                    Timber.d("after = $cause")
                    if (cause is HttpException) {
                        // processErrorResponse runs before the attempt check, so its dialog event
                        // fires on every HTTP failure, including the last one. Only a null error
                        // response allows another retry.
                        if (processErrorResponse(errorResponse) && attempt < 4) {
                            delay(2000)
                            true
                        } else {
                            false
                        }
                    } else if (attempt < 4) {
                        delay(2000)
                        true
                    } else {
                        false
                    }
                }
                .catch({
                    Timber.d("registerUserInteractor.getUserProfile()")
                    _showProgress.value = false
                    checkSignInBtnState()
                    // HTTP failures already raised their dialog in processErrorResponse, so only
                    // other exceptions show the unknown error here.
                    if (it !is HttpException) _showUnknownError.call()
                })
                .collect({ response ->
                    sharedPreferencesProvider.putString("email", email)
                    sharedPreferencesProvider.putString("token", response.oAuthToken)
                    sharedPreferencesProvider.putString("tokenSecret", response.oAuthTokenSecret)
                    sharedPreferencesProvider.putBoolean("login", true)
                    // These fields are written into the shared Constants.userProfile object, which
                    // getUserProfile later replaces as a whole.
                    Constants.userProfile.accountId = response.accountId.toString()
                    Constants.userProfile.userId = response.userId.toString()
                    sharedPreferencesProvider.putString("userId", Constants.userProfile.userId)
                    Constants.userProfile.accountName = name
                    sharedPreferencesProvider.putString("accountName", Constants.userProfile.accountName)
                    Constants.userProfile.email = email
                    // Runs inside collect, so the profile request starts only after registration
                    // has returned and the token has been stored.
                    getUserProfile()
                })
        }
    }

    fun setName(name: String) {
        this.name = name
        _showNameError.value = when {
            // An empty name shows the error text, but the button state below depends on
            // Validators.isValidName, which can apply a different rule.
            name.isEmpty() -> resourceProvider.getString(R.string.first_name_err)
            else -> ""
        }
        checkSignInBtnState()
    }

    fun setEmail(email: String) {
        this.email = email
        if (Validators.isValidEmail(email)) {
            // Looks for a known misspelling of a mail domain and suggests the corrected address
            var domain = ""
            var fixDomain = ""
            checkMailMap?.let {
                loop@ for (item in it.entries) {
                    for (value in item.value) {
                        if (email.contains(value) && !email.contains(item.key)) {
                            domain = value
                            fixDomain = item.key
                            break@loop
                        }
                    }
                }
            }
            _changeCorrectEmailView.value =
                if (domain.isNotEmpty()) email.replace(domain, fixDomain) else fixDomain
            _showEmailError.value = ""
        } else {
            // The suggestion LiveData is left unchanged here, so an earlier suggestion stays
            // visible when the address becomes invalid.
            _showEmailError.value = resourceProvider.getString(R.string.error_invalid_email)
        }
        checkSignInBtnState()
    }

    fun setPassword(password: String) {
        this.password = password
        _showPasswordError.value = if (Validators.isValidPassword(password)) {
            ""
        } else {
            resourceProvider.getString(R.string.error_invalid_password)
        }
        checkSignInBtnState()
    }

    /**
     * True only when all three validators pass. It is called from every setter and from signIn's
     * catch, so the button comes back after a failed registration.
     */
    private fun checkSignInBtnState() {
        _enableBtnSignIn.value = Validators.isValidName(name)
                && Validators.isValidEmail(email)
                && Validators.isValidPassword(password)
    }

    internal fun sentNonFatalException(throwable: Throwable, errorResponse: ErrorResponse?) {
        val language = Language.byCode(Locale.getDefault().language)
        // When errorResponse is null, errorResponse?.code.toString() gives the string "null", and
        // the message falls back to an empty string.
        val keys = listOf(
            "EMAIL" to email,
            "NAME" to name,
            "LANGUAGE" to language.code,
            "HTTP_ERROR_CODE" to errorResponse?.code.toString(),
            "HTTP_ERROR_MESSAGE" to (errorResponse?.message ?: "")
        )
        crashlyticsManager.sendNonFatalExceptionWithKeys(
            throwable,
            keys
        )
    }

    internal fun processErrorResponse(errorResponse: ErrorResponse?): Boolean {
        Timber.d(errorResponse.toString())
        // 1004 shows the email-busy dialog with the current email; every other code, as well as
        // a null response, shows the unknown error.
        when (errorResponse?.code) {
            // Uses a SingleLiveEvent, so the correct-email prompt is delivered once and is not
            // repeated to observers that attach later.
            1003 -> _showCorrectEmailDialog.call()
            403 -> _showUnknownError.call()
            // Plain MutableLiveData keeps the email as its value, so an observer that resubscribes
            // receives the busy dialog again.
            1004 -> _showEmailIsBusyDialog.value = email
            else -> _showUnknownError.call()
        }
        // The result becomes the retryWhen decision in signIn, so true means the request is sent
        // again, up to four retries 2 s apart.
        return errorResponse == null
    }

    /**
     * Is a suspend function called from signIn's collector, so it runs in the same coroutine, and
     * its retries delay the end of signIn's flow.
     */
    internal suspend fun getUserProfile() {
        registerUserInteractor.getUserProfile()
            .retryWhen { cause, attempt ->
                val errorResponse = (cause as? HttpException)?.toErrorResponse()
                sentNonFatalException(
                    ProfileRequestException(
                        "Ошибка при получении профиля",
                        cause
                    ), errorResponse
                )
                // Unlike signIn, every cause is retried the same way here, with no mapping of
                // error codes to dialogs.
                if (attempt < 4) {
                    delay(2000)
                    true
                } else {
                    false
                }
            }
            .catch({
                Timber.d("registerUserInteractor.getUserProfile()")
                // The progress flag is reset here, but the sign-in button is not re-evaluated on
                // this path.
                _showProgress.value = false
                _showUnknownError.call()
            })
            .collect({ userProfileResponse ->
                Constants.userProfile = userProfileResponse.toUserProfile()
                sharedPreferencesProvider.putString("userId", Constants.userProfile.userId)
                sharedPreferencesProvider.putString("accountName", Constants.userProfile.accountName)
                sharedPreferencesProvider.putString("userPhoto", Constants.userProfile.photoPath)
                analyticsManager.sendFirebaseEvent("registration")
                analyticsManager.sendAmplitudeEvent("registration completed")
                // finishChain clears the auth screens first, so the new root is the only screen
                // left and back does not return to registration.
                router.finishChain()
                router.newRootScreen(AuthScreens.geoActivity())
            })
    }
}
