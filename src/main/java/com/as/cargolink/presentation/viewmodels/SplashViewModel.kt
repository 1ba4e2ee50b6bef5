/*
 * Holds no state of its own and only passes the injected Router to BaseViewModel.
 */
package com.`as`.cargolink.presentation.viewmodels

import com.`as`.cargolink.core.presentation.viewmodels.BaseViewModel
import com.github.terrakok.cicerone.Router

import javax.inject.Inject

class SplashViewModel @Inject constructor(
    router: Router
) : BaseViewModel(router)
