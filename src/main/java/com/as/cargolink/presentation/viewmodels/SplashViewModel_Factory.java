/*
 * Dagger Factory for SplashViewModel: get takes the router from its provider and passes it to the
 * constructor through newInstance.
 */
package com.as.cargolink.presentation.viewmodels;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SplashViewModel through its @Inject constructor; the router is its only dependency.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<Router> routerProvider;

  public SplashViewModel_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Called once per view model; the router's sharing depends on its provider.
    return newInstance(routerProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<Router> routerProvider) {
    return new SplashViewModel_Factory(routerProvider);
  }

  public static SplashViewModel newInstance(Router router) {
    return new SplashViewModel(router);
  }
}
