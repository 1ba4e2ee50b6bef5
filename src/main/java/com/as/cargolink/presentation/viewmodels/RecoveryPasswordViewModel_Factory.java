/*
 * Dagger Factory for RecoveryPasswordViewModel: create wraps five providers, and each get pulls
 * one value from every provider and hands them to newInstance, which calls the constructor. No
 * object is kept between calls, so each get gives a new view model. The parameter order in get and
 * newInstance must follow the view model's constructor.
 */
package com.as.cargolink.presentation.viewmodels;

import com.as.cargolink.core.data.ResourceProvider;
import com.as.cargolink.core.domain.interactors.RecoveryPasswordInteractor;
import com.as.cargolink.domain.analytics.AnalyticsManager;
import com.as.cargolink.domain.analytics.CrashlyticsManager;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RecoveryPasswordViewModel through its @Inject constructor. Note the constructor order:
 * crashlytics comes before analytics here, unlike the login and registration view models.
 */
public final class RecoveryPasswordViewModel_Factory implements Factory<RecoveryPasswordViewModel> {
  /**
   * Providers, not instances; whether a dependency is shared between view models depends on its
   * provider's scope.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<RecoveryPasswordInteractor> recoveryPasswordInteractorProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Router> routerProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public RecoveryPasswordViewModel_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<RecoveryPasswordInteractor> recoveryPasswordInteractorProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Router> routerProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.recoveryPasswordInteractorProvider = recoveryPasswordInteractorProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public RecoveryPasswordViewModel get() {
    // Arguments go in constructor order, with crashlytics third and analytics fourth.
    return newInstance(resourceProviderProvider.get(), recoveryPasswordInteractorProvider.get(), crashlyticsManagerProvider.get(), analyticsManagerProvider.get(), routerProvider.get());
  }

  /**
   * Static entry point the component uses to build this factory.
   */
  public static RecoveryPasswordViewModel_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<RecoveryPasswordInteractor> recoveryPasswordInteractorProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Router> routerProvider) {
    return new RecoveryPasswordViewModel_Factory(resourceProviderProvider, recoveryPasswordInteractorProvider, crashlyticsManagerProvider, analyticsManagerProvider, routerProvider);
  }

  /**
   * Constructs the view model from instances already in hand; get routes through it.
   */
  public static RecoveryPasswordViewModel newInstance(ResourceProvider resourceProvider,
      RecoveryPasswordInteractor recoveryPasswordInteractor, CrashlyticsManager crashlyticsManager,
      AnalyticsManager analyticsManager, Router router) {
    return new RecoveryPasswordViewModel(resourceProvider, recoveryPasswordInteractor, crashlyticsManager, analyticsManager, router);
  }
}
