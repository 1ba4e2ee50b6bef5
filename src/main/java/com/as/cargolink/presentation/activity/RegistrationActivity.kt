/*
 * Hosts the authentication screens in one fragment container and moves between them with a
 * Cicerone router. The navigator is attached to the navigator holder when fragments resume and
 * detached on pause. On a fresh launch only, the first resume replaces the current screen with the
 * registration or login screen, chosen by a string extra in the launching intent.
 */
package com.`as`.cargolink.presentation.activity

import android.os.Bundle
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.cargolink.databinding.ActivityRegistrationBinding
import com.`as`.cargolink.core.base.delegate.ActivityViewBindingDelegate
import com.`as`.cargolink.core.presentation.acvities.BaseActivity
import com.`as`.cargolink.presentation.screens.AuthScreens
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator

class RegistrationActivity : BaseActivity() {

    /**
     * The first resume of a fresh launch replaces the current screen with the one chosen from the intent extra.
     */
    private val router: Router by lazy { getAppComponent().router() }

    /**
     * True only when onCreate got no saved state, so a recreated activity keeps its restored
     * fragments instead of replacing them; cleared before navigating so later resumes do not
     * navigate again.
     */
    private var initialScreenPending = false
    private val navigatorHolder: NavigatorHolder by lazy { getAppComponent().navigatorHolder() }

    /**
     * Screens opened by the router are placed into the auth_container view of this layout.
     */
    private val navigator = AppNavigator(this, R.id.auth_container)

    companion object {

        // Intent extra key whose value is REGISTRATION_NAME or LOGIN_NAME.
        const val SCREEN_NAME = "SCREEN_NAME"
        const val REGISTRATION_NAME = "REGISTRATION_NAME"
        const val LOGIN_NAME = "LOGIN_NAME"
    }

    val binding by ActivityViewBindingDelegate(ActivityRegistrationBinding::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        initialScreenPending = savedInstanceState == null
        setContentView(binding.root)
    }

    override fun onResumeFragments() {

        super.onResumeFragments()
        // Attached here rather than in onResume so fragment transactions run only once the
        // fragments are resumed.
        navigatorHolder.setNavigator(navigator)

        if (initialScreenPending) {
            initialScreenPending = false
            val screenName = intent.getStringExtra(SCREEN_NAME)
            // A missing extra (null) or any unknown value falls through to the registration
            // screen.
            when (screenName) {
                REGISTRATION_NAME -> router.replaceScreen(AuthScreens.registrationScreen())
                LOGIN_NAME -> router.replaceScreen(AuthScreens.loginScreen())
                else -> router.replaceScreen(AuthScreens.registrationScreen())
            }
        }
    }

    override fun onPause() {

        super.onPause()
        // Pairs with the attach in onResumeFragments, so the router has no navigator while paused.
        navigatorHolder.removeNavigator()
    }
}
