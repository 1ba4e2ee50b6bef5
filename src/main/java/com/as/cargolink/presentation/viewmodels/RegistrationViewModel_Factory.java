/*
 * Dagger Factory for RegistrationViewModel: create wraps six providers, and get pulls a value from
 * each and hands them to newInstance, which calls the constructor. Nothing is cached here, so
 * every get builds a fresh view model. The order used by get and newInstance (resources,
 * interactor, preferences, analytics, crashlytics, router) is the constructor's order, and a
 * change to that constructor must be followed here.
 */
package com.as.cargolink.presentation.viewmodels;

import com.as.cargolink.core.data.ResourceProvider;
import com.as.cargolink.core.domain.interactors.RegisterUserInteractor;
import com.as.cargolink.data.prefs.SharedPreferencesProvider;
import com.as.cargolink.domain.analytics.AnalyticsManager;
import com.as.cargolink.domain.analytics.CrashlyticsManager;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RegistrationViewModel through its @Inject constructor. Unscoped: every get() makes a new
 * view model with a new interactor.
 */
public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  /**
   * Each field holds a provider; whether calling it returns a shared object depends on that
   * provider's scope.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<RegisterUserInteractor> registerUserInteractorProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<Router> routerProvider;

  /**
   * Only keeps the providers; no dependency is built until get.
   */
  public RegistrationViewModel_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<RegisterUserInteractor> registerUserInteractorProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider, Provider<Router> routerProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.registerUserInteractorProvider = registerUserInteractorProvider;
    this.sharedPreferencesProviderProvider = sharedPreferencesProviderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // Calls every provider once per get, in constructor order, and passes the results to
    // newInstance.
    return newInstance(resourceProviderProvider.get(), registerUserInteractorProvider.get(), sharedPreferencesProviderProvider.get(), analyticsManagerProvider.get(), crashlyticsManagerProvider.get(), routerProvider.get());
  }

  /**
   * Static entry point the component uses to wire this factory.
   */
  public static RegistrationViewModel_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<RegisterUserInteractor> registerUserInteractorProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider, Provider<Router> routerProvider) {
    return new RegistrationViewModel_Factory(resourceProviderProvider, registerUserInteractorProvider, sharedPreferencesProviderProvider, analyticsManagerProvider, crashlyticsManagerProvider, routerProvider);
  }

  /**
   * Builds the view model from instances already held; get uses it for every new view model.
   */
  public static RegistrationViewModel newInstance(ResourceProvider resourceProvider,
      RegisterUserInteractor registerUserInteractor,
      SharedPreferencesProvider sharedPreferencesProvider, AnalyticsManager analyticsManager,
      CrashlyticsManager crashlyticsManager, Router router) {
    return new RegistrationViewModel(resourceProvider, registerUserInteractor, sharedPreferencesProvider, analyticsManager, crashlyticsManager, router);
  }
}
