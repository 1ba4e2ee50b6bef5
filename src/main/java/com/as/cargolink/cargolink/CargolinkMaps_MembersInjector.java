/*
 * Sets the two repository fields of a CargolinkMaps instance from the providers given at
 * construction. The constructor or create keeps the providers, not their values, and injectMembers
 * asks each provider for a value only when it runs, so each injection may get a new or a shared
 * instance, whichever the provider hands out. The static inject methods write one field each and
 * can also be called alone with a value the caller already has.
 */
package com.as.cargolink.cargolink;

import com.as.cargolink.data.repository.interfaces.MapSpotsDataRepository;
import com.as.cargolink.data.repository.interfaces.MapSpotsRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the two @Inject repository fields of CargolinkMaps. It lives in the activity's package
 * because the fields are package-private.
 */
public final class CargolinkMaps_MembersInjector implements MembersInjector<CargolinkMaps> {
  private final Provider<MapSpotsRepository> mapSpotsRepositoryProvider;

  private final Provider<MapSpotsDataRepository> mapSpotsDataRepositoryProvider;

  public CargolinkMaps_MembersInjector(Provider<MapSpotsRepository> mapSpotsRepositoryProvider,
      Provider<MapSpotsDataRepository> mapSpotsDataRepositoryProvider) {
    this.mapSpotsRepositoryProvider = mapSpotsRepositoryProvider;
    this.mapSpotsDataRepositoryProvider = mapSpotsDataRepositoryProvider;
  }

  /**
   * Static factory that does what the constructor does; it returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<CargolinkMaps> create(
      Provider<MapSpotsRepository> mapSpotsRepositoryProvider,
      Provider<MapSpotsDataRepository> mapSpotsDataRepositoryProvider) {
    return new CargolinkMaps_MembersInjector(mapSpotsRepositoryProvider, mapSpotsDataRepositoryProvider);
  }

  // Fields are set in declaration order; each get() is made at injection time.
  @Override
  public void injectMembers(CargolinkMaps instance) {
    injectMapSpotsRepository(instance, mapSpotsRepositoryProvider.get());
    injectMapSpotsDataRepository(instance, mapSpotsDataRepositoryProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified name.
   */
  @InjectedFieldSignature("com.as.cargolink.cargolink.CargolinkMaps.mapSpotsRepository")
  public static void injectMapSpotsRepository(CargolinkMaps instance,
      MapSpotsRepository mapSpotsRepository) {
    // A plain field write with no check, so a null value from the provider leaves the field null.
    instance.mapSpotsRepository = mapSpotsRepository;
  }

  @InjectedFieldSignature("com.as.cargolink.cargolink.CargolinkMaps.mapSpotsDataRepository")
  public static void injectMapSpotsDataRepository(CargolinkMaps instance,
      MapSpotsDataRepository mapSpotsDataRepository) {
    instance.mapSpotsDataRepository = mapSpotsDataRepository;
  }
}
