/*
 * Builds Cicerone screen descriptions for the sign-in flow. Each activity screen wraps a lambda
 * that builds an Intent from the Context supplied at navigation time. Each fragment screen creates
 * a new fragment instance whenever it is opened. Callers hand these objects to a Router, which
 * decides when the lambdas run.
 */
package com.`as`.cargolink.presentation.screens

import com.`as`.cargolink.activity.LoginActivity
import com.`as`.cargolink.newdesign.mvp.geo.GeoActivity
import com.`as`.cargolink.presentation.activity.RecoveryPasswordActivity
import com.`as`.cargolink.presentation.activity.RegistrationActivity
import com.`as`.cargolink.presentation.fragments.LoginFragment
import com.`as`.cargolink.presentation.fragments.RegistrationFragment
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen

import android.content.Intent

object AuthScreens {

    fun registrationActivity(): ActivityScreen {
        return ActivityScreen { Intent(it, RegistrationActivity::class.java) }
    }

    fun geoActivity(): ActivityScreen = ActivityScreen { Intent(it, GeoActivity::class.java) }

    fun recoveryPasswordActivity(email: String): ActivityScreen {
        return ActivityScreen {
            // The email travels as an Intent extra under LoginActivity.EMAIL_KEY, so this key must
            // match wherever the extra is read back.
            Intent(it, RecoveryPasswordActivity::class.java).putExtra(LoginActivity.EMAIL_KEY, email)
        }
    }

    fun registrationScreen() = FragmentScreen { RegistrationFragment() }

    fun loginScreen() = FragmentScreen { LoginFragment() }
}
