/*
 * Dagger factory that exposes the registration binding of InteractorsModule as a Provider. get()
 * fetches the dispatchers and the AuthLoginRepository from the injected providers, then calls the
 * static provideRegisterUserInteractor, which delegates to the module. The static form also serves
 * callers that already hold both values.
 */
package com.as.cargolink.di.modules;

import com.as.cargolink.core.domain.interactors.RegisterUserInteractor;
import com.as.cargolink.data.repository.interfaces.AuthLoginRepository;
import com.as.cargolink.di.Dispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RegisterUserInteractor from InteractorsModule. Unscoped: each get() builds a new
 * interactor over the dispatchers and the repository its providers return.
 */
public final class InteractorsModule_ProvideRegisterUserInteractorFactory implements Factory<RegisterUserInteractor> {
  /**
   * The module whose provideRegisterUserInteractor creates the interactor.
   */
  private final InteractorsModule module;

  private final Provider<Dispatchers> dispatchersProvider;

  /**
   * Resolved lazily on each get(), so the repository need not exist when this factory is created.
   */
  private final Provider<AuthLoginRepository> authLoginRepositoryProvider;

  public InteractorsModule_ProvideRegisterUserInteractorFactory(InteractorsModule module,
      Provider<Dispatchers> dispatchersProvider,
      Provider<AuthLoginRepository> authLoginRepositoryProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.authLoginRepositoryProvider = authLoginRepositoryProvider;
  }

  @Override
  public RegisterUserInteractor get() {
    // Each call creates a new RegisterUserInteractorImpl; only the dependencies' own scopes decide
    // what is shared.
    return provideRegisterUserInteractor(module, dispatchersProvider.get(), authLoginRepositoryProvider.get());
  }

  public static InteractorsModule_ProvideRegisterUserInteractorFactory create(
      InteractorsModule module, Provider<Dispatchers> dispatchersProvider,
      Provider<AuthLoginRepository> authLoginRepositoryProvider) {
    // Builds a new factory each time, with no shared state between factories.
    return new InteractorsModule_ProvideRegisterUserInteractorFactory(module, dispatchersProvider, authLoginRepositoryProvider);
  }

  public static RegisterUserInteractor provideRegisterUserInteractor(InteractorsModule instance,
      Dispatchers dispatchers, AuthLoginRepository authLoginRepository) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterUserInteractor(dispatchers, authLoginRepository));
  }
}
