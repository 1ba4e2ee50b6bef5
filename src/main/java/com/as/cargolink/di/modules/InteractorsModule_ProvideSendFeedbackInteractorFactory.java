/*
 * Dagger factory that exposes the feedback binding of InteractorsModule as a Provider. On each
 * get() it obtains the dispatchers and the FeedbackRepository from their providers and passes them
 * through the static provideSendFeedbackInteractor to the module. It is the only interactor
 * factory here that does not depend on the auth repository.
 */
package com.as.cargolink.di.modules;

import com.as.cargolink.core.domain.interactors.SendFeedbackInteractor;
import com.as.cargolink.data.repository.interfaces.FeedbackRepository;
import com.as.cargolink.di.Dispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SendFeedbackInteractor from InteractorsModule. Unscoped: each get() builds a new
 * interactor over the dispatchers and the repository its providers return.
 */
public final class InteractorsModule_ProvideSendFeedbackInteractorFactory implements Factory<SendFeedbackInteractor> {
  /**
   * The module whose provideSendFeedbackInteractor builds the interactor.
   */
  private final InteractorsModule module;

  private final Provider<Dispatchers> dispatchersProvider;

  /**
   * Resolved only when get() runs, not when the factory is created.
   */
  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public InteractorsModule_ProvideSendFeedbackInteractorFactory(InteractorsModule module,
      Provider<Dispatchers> dispatchersProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public SendFeedbackInteractor get() {
    // Calls are independent: each returns a new SendFeedbackInteractorImpl over whatever the
    // providers return at that moment.
    return provideSendFeedbackInteractor(module, dispatchersProvider.get(), feedbackRepositoryProvider.get());
  }

  public static InteractorsModule_ProvideSendFeedbackInteractorFactory create(
      InteractorsModule module, Provider<Dispatchers> dispatchersProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    // Equivalent to the constructor; no validation or caching.
    return new InteractorsModule_ProvideSendFeedbackInteractorFactory(module, dispatchersProvider, feedbackRepositoryProvider);
  }

  public static SendFeedbackInteractor provideSendFeedbackInteractor(InteractorsModule instance,
      Dispatchers dispatchers, FeedbackRepository feedbackRepository) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideSendFeedbackInteractor(dispatchers, feedbackRepository));
  }
}
