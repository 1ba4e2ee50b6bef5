/*
 * Dagger module that builds the four authentication and feedback interactors, each from the shared
 * Dispatchers and one repository. Three of them take the AuthLoginRepository and one takes the
 * FeedbackRepository. Those repositories are @Singleton bindings in RepositoryModule, so
 * interactors created at different times still wrap the same repository objects.
 */
package com.`as`.cargolink.di.modules

import com.`as`.cargolink.core.domain.interactors.LoginInteractor
import com.`as`.cargolink.core.domain.interactors.RecoveryPasswordInteractor
import com.`as`.cargolink.core.domain.interactors.RegisterUserInteractor
import com.`as`.cargolink.core.domain.interactors.SendFeedbackInteractor
import com.`as`.cargolink.data.repository.interfaces.AuthLoginRepository
import com.`as`.cargolink.data.repository.interfaces.FeedbackRepository
import com.`as`.cargolink.di.Dispatchers
import com.`as`.cargolink.domain.interactors.LoginInteractorImpl
import com.`as`.cargolink.domain.interactors.RecoveryPasswordInteractorImpl
import com.`as`.cargolink.domain.interactors.RegisterUserInteractorImpl
import com.`as`.cargolink.domain.interactors.SendFeedbackInteractorImpl
import dagger.Module
import dagger.Provides

/**
 * Interactors are unscoped: each view model gets its own, over the shared repositories.
 */
@Module
class InteractorsModule {

    /**
     * Login, password recovery and registration all receive the same AuthLoginRepository instance
     * within a component.
     */
    @Provides
    fun provideLoginInteractor(
        dispatchers: Dispatchers,
        authLoginRepository: AuthLoginRepository
    ): LoginInteractor = LoginInteractorImpl(dispatchers, authLoginRepository)

    @Provides
    fun provideRecoveryPasswordInteractor(
        dispatchers: Dispatchers,
        authLoginRepository: AuthLoginRepository
    ): RecoveryPasswordInteractor = RecoveryPasswordInteractorImpl(dispatchers, authLoginRepository)

    /**
     * Same inputs as login; only the implementation class differs.
     */
    @Provides
    fun provideRegisterUserInteractor(
        dispatchers: Dispatchers,
        authLoginRepository: AuthLoginRepository
    ): RegisterUserInteractor = RegisterUserInteractorImpl(dispatchers, authLoginRepository)

    /**
     * The only interactor here that uses FeedbackRepository instead of the auth repository.
     */
    @Provides
    fun provideSendFeedbackInteractor(
        dispatchers: Dispatchers,
        feedbackRepository: FeedbackRepository
    ): SendFeedbackInteractor = SendFeedbackInteractorImpl(dispatchers, feedbackRepository)
}
