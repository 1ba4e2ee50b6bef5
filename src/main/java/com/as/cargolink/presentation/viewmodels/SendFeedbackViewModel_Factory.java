/*
 * Dagger Factory for SendFeedbackViewModel: create wraps the interactor and router providers, and
 * get pulls one value from each and passes them to newInstance, which calls the constructor.
 */
package com.as.cargolink.presentation.viewmodels;

import com.as.cargolink.core.domain.interactors.SendFeedbackInteractor;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SendFeedbackViewModel through its @Inject constructor. Unscoped: every get() makes a new
 * view model.
 */
public final class SendFeedbackViewModel_Factory implements Factory<SendFeedbackViewModel> {
  private final Provider<SendFeedbackInteractor> sendFeedbackInteractorProvider;

  private final Provider<Router> routerProvider;

  /**
   * Stores the two providers without calling them.
   */
  public SendFeedbackViewModel_Factory(
      Provider<SendFeedbackInteractor> sendFeedbackInteractorProvider,
      Provider<Router> routerProvider) {
    this.sendFeedbackInteractorProvider = sendFeedbackInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SendFeedbackViewModel get() {
    // Interactor first, then router, matching the constructor.
    return newInstance(sendFeedbackInteractorProvider.get(), routerProvider.get());
  }

  public static SendFeedbackViewModel_Factory create(
      Provider<SendFeedbackInteractor> sendFeedbackInteractorProvider,
      Provider<Router> routerProvider) {
    return new SendFeedbackViewModel_Factory(sendFeedbackInteractorProvider, routerProvider);
  }

  /**
   * Builds the view model from instances already held.
   */
  public static SendFeedbackViewModel newInstance(SendFeedbackInteractor sendFeedbackInteractor,
      Router router) {
    return new SendFeedbackViewModel(sendFeedbackInteractor, router);
  }
}
