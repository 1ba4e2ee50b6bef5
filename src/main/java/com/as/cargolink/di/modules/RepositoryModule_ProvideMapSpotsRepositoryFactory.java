/*
 * Supplies a MapSpotsRepository to Dagger. get() takes a MapSpotsDao from the injected provider
 * and passes it to RepositoryModule.provideMapSpotsRepository. The static helper runs the same
 * module call with a DAO already in hand, and create builds the factory from the module and
 * provider.
 */
package com.as.cargolink.di.modules;

import com.as.cargolink.core.data.database.dao.MapSpotsDao;
import com.as.cargolink.data.repository.interfaces.MapSpotsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMapSpotsRepositoryFactory implements Factory<MapSpotsRepository> {
  private final RepositoryModule module;

  private final Provider<MapSpotsDao> mapSpotsDaoProvider;

  public RepositoryModule_ProvideMapSpotsRepositoryFactory(RepositoryModule module,
      Provider<MapSpotsDao> mapSpotsDaoProvider) {
    this.module = module;
    this.mapSpotsDaoProvider = mapSpotsDaoProvider;
  }

  @Override
  public MapSpotsRepository get() {
    // Nothing is cached here, so each get() runs the module method again. Each call may yield a
    // new repository unless that method returns a shared one.
    return provideMapSpotsRepository(module, mapSpotsDaoProvider.get());
  }

  public static RepositoryModule_ProvideMapSpotsRepositoryFactory create(RepositoryModule module,
      Provider<MapSpotsDao> mapSpotsDaoProvider) {
    return new RepositoryModule_ProvideMapSpotsRepositoryFactory(module, mapSpotsDaoProvider);
  }

  public static MapSpotsRepository provideMapSpotsRepository(RepositoryModule instance,
      MapSpotsDao mapSpotsDao) {
    // Throws if the module returns null, so callers of this path never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideMapSpotsRepository(mapSpotsDao));
  }
}
