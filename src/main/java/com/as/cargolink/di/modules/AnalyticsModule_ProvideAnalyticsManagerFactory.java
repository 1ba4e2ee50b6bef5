package com.as.cargolink.di.modules;

import com.as.cargolink.domain.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AnalyticsManager from AnalyticsModule. Each get() asks the module again; the component
 * wraps this in DoubleCheck so one manager is shared.
 */
public final class AnalyticsModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideAnalyticsManagerFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsManager get() {
    return provideAnalyticsManager(module);
  }

  public static AnalyticsModule_ProvideAnalyticsManagerFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideAnalyticsManagerFactory(module);
  }

  public static AnalyticsManager provideAnalyticsManager(AnalyticsModule instance) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager());
  }
}
