package com.as.cargolink.di.modules;

import com.as.cargolink.data.repository.interfaces.AuthLoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies AuthLoginRepository from RepositoryModule. Each get() pulls a Retrofit from the provider
 * and calls the module again, so any reuse depends on the component.
 */
public final class RepositoryModule_ProvideAuthLoginRepositoryFactory implements Factory<AuthLoginRepository> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideAuthLoginRepositoryFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthLoginRepository get() {
    return provideAuthLoginRepository(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideAuthLoginRepositoryFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideAuthLoginRepositoryFactory(module, retrofitProvider);
  }

  public static AuthLoginRepository provideAuthLoginRepository(RepositoryModule instance,
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthLoginRepository(retrofit));
  }
}
