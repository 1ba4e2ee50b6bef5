/*
 * Dagger bindings that expose ViewModelFactory as the ViewModelProvider.Factory and add each
 * screen's ViewModel to a multibound map keyed by its class via @IntoMap and @ViewModelKey. A
 * ViewModel class gets an entry in that map only if it has a binding method here.
 */
package com.`as`.cargolink.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.`as`.cargolink.core.presentation.viewmodels.ViewModelFactory
import com.`as`.cargolink.di.ViewModelKey
import com.`as`.cargolink.presentation.viewmodels.LoginViewModel
import com.`as`.cargolink.presentation.viewmodels.RecoveryPasswordViewModel
import com.`as`.cargolink.presentation.viewmodels.RegistrationViewModel
import com.`as`.cargolink.presentation.viewmodels.SendFeedbackViewModel
import com.`as`.cargolink.presentation.viewmodels.SplashViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory


    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplashViewModel(splashViewModel: SplashViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecoveryPasswordViewModel::class)
    abstract fun bindRecoveryPasswordViewModel(userViewModel: RecoveryPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RegistrationViewModel::class)
    abstract fun bindRegistrationViewModel(registrationViewModel: RegistrationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SendFeedbackViewModel::class)
    abstract fun bindSendFeedbackViewModel(sendFeedbackViewModel: SendFeedbackViewModel): ViewModel
}
