package com.as.cargolink.di.modules;

import com.as.cargolink.data.repository.interfaces.FeedbackRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies FeedbackRepository from RepositoryModule. Each get() pulls a Retrofit from the provider
 * and calls the module again.
 */
public final class RepositoryModule_ProvideFeedbackRepositoryFactory implements Factory<FeedbackRepository> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideFeedbackRepositoryFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackRepository get() {
    return provideFeedbackRepository(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideFeedbackRepositoryFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideFeedbackRepositoryFactory(module, retrofitProvider);
  }

  public static FeedbackRepository provideFeedbackRepository(RepositoryModule instance,
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackRepository(retrofit));
  }
}
