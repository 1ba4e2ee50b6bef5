/*
 * Supplies a MapSpotsDataRepository to Dagger. get() takes a MapSpotsDataDao from the injected
 * provider and hands it to RepositoryModule.provideMapSpotsDataRepository. The static
 * provideMapSpotsDataRepository does the same work when a DAO is already in hand, and create is
 * the static way to build the factory.
 */
package com.as.cargolink.di.modules;

import com.as.cargolink.core.data.database.dao.MapSpotsDataDao;
import com.as.cargolink.data.repository.interfaces.MapSpotsDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMapSpotsDataRepositoryFactory implements Factory<MapSpotsDataRepository> {
  private final RepositoryModule module;

  private final Provider<MapSpotsDataDao> mapSpotsDaoProvider;

  public RepositoryModule_ProvideMapSpotsDataRepositoryFactory(RepositoryModule module,
      Provider<MapSpotsDataDao> mapSpotsDaoProvider) {
    this.module = module;
    this.mapSpotsDaoProvider = mapSpotsDaoProvider;
  }

  @Override
  public MapSpotsDataRepository get() {
    // A new DAO lookup and module call happen on every get(). Whether the same DAO comes back
    // depends on how the provider is scoped.
    return provideMapSpotsDataRepository(module, mapSpotsDaoProvider.get());
  }

  public static RepositoryModule_ProvideMapSpotsDataRepositoryFactory create(
      RepositoryModule module, Provider<MapSpotsDataDao> mapSpotsDaoProvider) {
    return new RepositoryModule_ProvideMapSpotsDataRepositoryFactory(module, mapSpotsDaoProvider);
  }

  public static MapSpotsDataRepository provideMapSpotsDataRepository(RepositoryModule instance,
      MapSpotsDataDao mapSpotsDao) {
    // If the module method returns null, this throws instead of letting the null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMapSpotsDataRepository(mapSpotsDao));
  }
}
