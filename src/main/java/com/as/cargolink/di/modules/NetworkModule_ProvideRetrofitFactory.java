package com.as.cargolink.di.modules;

import com.as.cargolink.data.prefs.SharedPreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies Retrofit from NetworkModule. Each get() pulls a preferences provider and builds a new
 * Retrofit whose requests are signed with the token stored there.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider) {
    this.module = module;
    this.sharedPreferencesProviderProvider = sharedPreferencesProviderProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, sharedPreferencesProviderProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, sharedPreferencesProviderProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance,
      SharedPreferencesProvider sharedPreferencesProvider) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(sharedPreferencesProvider));
  }
}
