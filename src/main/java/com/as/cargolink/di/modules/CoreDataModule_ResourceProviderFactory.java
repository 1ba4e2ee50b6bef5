package com.as.cargolink.di.modules;

import com.as.cargolink.core.data.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ResourceProvider from CoreDataModule, which holds the application context. Each get()
 * calls the module again.
 */
public final class CoreDataModule_ResourceProviderFactory implements Factory<ResourceProvider> {
  private final CoreDataModule module;

  public CoreDataModule_ResourceProviderFactory(CoreDataModule module) {
    this.module = module;
  }

  @Override
  public ResourceProvider get() {
    return resourceProvider(module);
  }

  public static CoreDataModule_ResourceProviderFactory create(CoreDataModule module) {
    return new CoreDataModule_ResourceProviderFactory(module);
  }

  public static ResourceProvider resourceProvider(CoreDataModule instance) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.resourceProvider());
  }
}
