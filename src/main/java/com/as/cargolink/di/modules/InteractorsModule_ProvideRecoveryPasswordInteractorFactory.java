/*
 * Dagger factory that exposes the password recovery binding of InteractorsModule as a Provider.
 * Each get() resolves the dispatchers and the AuthLoginRepository through their providers, then
 * routes them through the static provideRecoveryPasswordInteractor into the module method. Nothing
 * is stored between calls apart from the module and the two providers.
 */
package com.as.cargolink.di.modules;

import com.as.cargolink.core.domain.interactors.RecoveryPasswordInteractor;
import com.as.cargolink.data.repository.interfaces.AuthLoginRepository;
import com.as.cargolink.di.Dispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RecoveryPasswordInteractor from InteractorsModule. Unscoped: each get() builds a new
 * interactor over the dispatchers and the repository its providers return.
 */
public final class InteractorsModule_ProvideRecoveryPasswordInteractorFactory implements Factory<RecoveryPasswordInteractor> {
  /**
   * Supplies provideRecoveryPasswordInteractor; the factory never builds the interactor itself.
   */
  private final InteractorsModule module;

  private final Provider<Dispatchers> dispatchersProvider;

  /**
   * The same repository binding that the login and registration factories use.
   */
  private final Provider<AuthLoginRepository> authLoginRepositoryProvider;

  public InteractorsModule_ProvideRecoveryPasswordInteractorFactory(InteractorsModule module,
      Provider<Dispatchers> dispatchersProvider,
      Provider<AuthLoginRepository> authLoginRepositoryProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.authLoginRepositoryProvider = authLoginRepositoryProvider;
  }

  @Override
  public RecoveryPasswordInteractor get() {
    // No caching: two calls give two RecoveryPasswordInteractorImpl objects, which share the
    // repository whenever its provider returns one instance.
    return provideRecoveryPasswordInteractor(module, dispatchersProvider.get(), authLoginRepositoryProvider.get());
  }

  public static InteractorsModule_ProvideRecoveryPasswordInteractorFactory create(
      InteractorsModule module, Provider<Dispatchers> dispatchersProvider,
      Provider<AuthLoginRepository> authLoginRepositoryProvider) {
    // Plain wrapper around the constructor; arguments pass through unchecked.
    return new InteractorsModule_ProvideRecoveryPasswordInteractorFactory(module, dispatchersProvider, authLoginRepositoryProvider);
  }

  public static RecoveryPasswordInteractor provideRecoveryPasswordInteractor(
      InteractorsModule instance, Dispatchers dispatchers,
      AuthLoginRepository authLoginRepository) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideRecoveryPasswordInteractor(dispatchers, authLoginRepository));
  }
}
