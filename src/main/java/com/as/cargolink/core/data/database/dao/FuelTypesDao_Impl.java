package com.as.cargolink.core.data.database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room-backed implementation of FuelTypesDao. The interface declares no queries, so this only
 * holds the database it was created for.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FuelTypesDao_Impl implements FuelTypesDao {
  private final RoomDatabase __db;

  public FuelTypesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // No queries, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
