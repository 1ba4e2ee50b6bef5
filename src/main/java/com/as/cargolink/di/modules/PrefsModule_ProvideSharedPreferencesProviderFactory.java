package com.as.cargolink.di.modules;

import com.as.cargolink.data.prefs.SharedPreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SharedPreferencesProvider from PrefsModule. Each get() builds a new provider over the
 * same default preferences.
 */
public final class PrefsModule_ProvideSharedPreferencesProviderFactory implements Factory<SharedPreferencesProvider> {
  private final PrefsModule module;

  public PrefsModule_ProvideSharedPreferencesProviderFactory(PrefsModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferencesProvider get() {
    return provideSharedPreferencesProvider(module);
  }

  public static PrefsModule_ProvideSharedPreferencesProviderFactory create(PrefsModule module) {
    return new PrefsModule_ProvideSharedPreferencesProviderFactory(module);
  }

  public static SharedPreferencesProvider provideSharedPreferencesProvider(PrefsModule instance) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesProvider());
  }
}
