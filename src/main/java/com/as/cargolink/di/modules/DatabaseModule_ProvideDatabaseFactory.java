package com.as.cargolink.di.modules;

import com.as.cargolink.core.data.database.CargolinkDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CargolinkDatabase from DatabaseModule. The module hands back the process-wide Room
 * instance, so repeated get() calls see the same database.
 */
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<CargolinkDatabase> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public CargolinkDatabase get() {
    return provideDatabase(module);
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideDatabaseFactory(module);
  }

  public static CargolinkDatabase provideDatabase(DatabaseModule instance) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase());
  }
}
