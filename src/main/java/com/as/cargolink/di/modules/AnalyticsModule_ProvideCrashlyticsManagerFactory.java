package com.as.cargolink.di.modules;

import com.as.cargolink.domain.analytics.CrashlyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CrashlyticsManager from AnalyticsModule. Each get() calls the module again, so sharing
 * one instance is left to the component.
 */
public final class AnalyticsModule_ProvideCrashlyticsManagerFactory implements Factory<CrashlyticsManager> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideCrashlyticsManagerFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public CrashlyticsManager get() {
    return provideCrashlyticsManager(module);
  }

  public static AnalyticsModule_ProvideCrashlyticsManagerFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideCrashlyticsManagerFactory(module);
  }

  public static CrashlyticsManager provideCrashlyticsManager(AnalyticsModule instance) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsManager());
  }
}
