/*
 * Dagger Factory for LoginViewModel: the component holds one instance, built by create from six
 * providers, and calls get whenever a LoginViewModel is needed. get pulls each dependency and
 * passes them to newInstance, which calls the constructor; the order there (resources, interactor,
 * preferences, analytics, crashlytics, router) must match LoginViewModel's constructor.
 */
package com.as.cargolink.presentation.viewmodels;

import com.as.cargolink.core.data.ResourceProvider;
import com.as.cargolink.core.domain.interactors.LoginInteractor;
import com.as.cargolink.data.prefs.SharedPreferencesProvider;
import com.as.cargolink.domain.analytics.AnalyticsManager;
import com.as.cargolink.domain.analytics.CrashlyticsManager;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LoginViewModel through its @Inject constructor. Unscoped: every get() makes a new view
 * model, pulling each dependency from its provider at that moment.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Each field is a provider, not an instance; whether get returns a shared object depends on that
   * provider's own scope.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<Router> routerProvider;

  /**
   * Only stores the providers; nothing is built until get.
   */
  public LoginViewModel_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider, Provider<Router> routerProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.sharedPreferencesProviderProvider = sharedPreferencesProviderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LoginViewModel get() {
    // The providers are called in the constructor's parameter order, once per call of get.
    return newInstance(resourceProviderProvider.get(), loginInteractorProvider.get(), sharedPreferencesProviderProvider.get(), analyticsManagerProvider.get(), crashlyticsManagerProvider.get(), routerProvider.get());
  }

  /**
   * Static entry point that wires the factory from the component's providers.
   */
  public static LoginViewModel_Factory create(Provider<ResourceProvider> resourceProviderProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider, Provider<Router> routerProvider) {
    return new LoginViewModel_Factory(resourceProviderProvider, loginInteractorProvider, sharedPreferencesProviderProvider, analyticsManagerProvider, crashlyticsManagerProvider, routerProvider);
  }

  /**
   * Builds the view model from ready instances; get uses it, and so can code that already holds
   * the dependencies.
   */
  public static LoginViewModel newInstance(ResourceProvider resourceProvider,
      LoginInteractor loginInteractor, SharedPreferencesProvider sharedPreferencesProvider,
      AnalyticsManager analyticsManager, CrashlyticsManager crashlyticsManager, Router router) {
    return new LoginViewModel(resourceProvider, loginInteractor, sharedPreferencesProvider, analyticsManager, crashlyticsManager, router);
  }
}
