/*
 * Splash fragment that only gives BaseFragment its layout and view model type. Its onCreate adds
 * nothing to the base behaviour.
 */
package com.`as`.cargolink.presentation.fragments

import android.os.Bundle
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.core.presentation.fragments.BaseFragment
import com.`as`.cargolink.presentation.viewmodels.SplashViewModel

class SplashFragment: BaseFragment<SplashViewModel>(R.layout.fragment_splash) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
