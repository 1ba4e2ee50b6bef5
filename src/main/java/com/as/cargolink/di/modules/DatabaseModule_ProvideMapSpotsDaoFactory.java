package com.as.cargolink.di.modules;

import com.as.cargolink.core.data.database.CargolinkDatabase;
import com.as.cargolink.core.data.database.dao.MapSpotsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MapSpotsDao. Each get() pulls the database from its provider and asks it for the DAO.
 */
public final class DatabaseModule_ProvideMapSpotsDaoFactory implements Factory<MapSpotsDao> {
  private final DatabaseModule module;

  private final Provider<CargolinkDatabase> databaseProvider;

  public DatabaseModule_ProvideMapSpotsDaoFactory(DatabaseModule module,
      Provider<CargolinkDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MapSpotsDao get() {
    return provideMapSpotsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideMapSpotsDaoFactory create(DatabaseModule module,
      Provider<CargolinkDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMapSpotsDaoFactory(module, databaseProvider);
  }

  public static MapSpotsDao provideMapSpotsDao(DatabaseModule instance,
      CargolinkDatabase database) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideMapSpotsDao(database));
  }
}
