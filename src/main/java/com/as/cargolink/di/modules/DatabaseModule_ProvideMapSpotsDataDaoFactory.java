package com.as.cargolink.di.modules;

import com.as.cargolink.core.data.database.CargolinkDatabase;
import com.as.cargolink.core.data.database.dao.MapSpotsDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MapSpotsDataDao. Each get() pulls the database from its provider and asks it for the
 * DAO.
 */
public final class DatabaseModule_ProvideMapSpotsDataDaoFactory implements Factory<MapSpotsDataDao> {
  private final DatabaseModule module;

  private final Provider<CargolinkDatabase> databaseProvider;

  public DatabaseModule_ProvideMapSpotsDataDaoFactory(DatabaseModule module,
      Provider<CargolinkDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MapSpotsDataDao get() {
    return provideMapSpotsDataDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideMapSpotsDataDaoFactory create(DatabaseModule module,
      Provider<CargolinkDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMapSpotsDataDaoFactory(module, databaseProvider);
  }

  public static MapSpotsDataDao provideMapSpotsDataDao(DatabaseModule instance,
      CargolinkDatabase database) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideMapSpotsDataDao(database));
  }
}
