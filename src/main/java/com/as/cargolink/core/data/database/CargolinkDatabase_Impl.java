/*
 * Implements the Room database at schema version 1 over three tables: fuel_types, mapspots and
 * mapspots_data. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, validates
 * and opens that schema, then hands this callback to the SQLite open-helper factory from the
 * configuration. The invalidation tracker watches the same three tables so observers are told of
 * writes. Each DAO accessor builds its implementation once per database instance, using
 * double-checked locking on a volatile field. clearAllTables empties all three tables in one
 * transaction, then checkpoints the write-ahead log and vacuums the file.
 */
package com.as.cargolink.core.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.as.cargolink.core.data.database.dao.FuelTypesDao;
import com.as.cargolink.core.data.database.dao.FuelTypesDao_Impl;
import com.as.cargolink.core.data.database.dao.MapSpotsDao;
import com.as.cargolink.core.data.database.dao.MapSpotsDao_Impl;
import com.as.cargolink.core.data.database.dao.MapSpotsDataDao;
import com.as.cargolink.core.data.database.dao.MapSpotsDataDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Supplies the open-helper callbacks, invalidation tracking and DAO instances that the abstract
 * CargolinkDatabase declares.
 */
public final class CargolinkDatabase_Impl extends CargolinkDatabase {
  /**
   * Created on first call to mapSpotsDao(); volatile so the unsynchronized fast-path read sees a
   * fully built instance that another thread published.
   */
  private volatile MapSpotsDao _mapSpotsDao;

  /**
   * Created on first call to fuelTypesDao(), under the same volatile double-checked pattern as
   * _mapSpotsDao.
   */
  private volatile FuelTypesDao _fuelTypesDao;

  /**
   * Created on first call to mapSpotsDataDao(), under the same volatile double-checked pattern as
   * _mapSpotsDao.
   */
  private volatile MapSpotsDataDao _mapSpotsDataDao;

  /**
   * Returns an open helper that has not yet run any of the delegate callbacks; they run when the
   * database is first opened through it.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) fixes the schema version at 1. The first hash passed after the delegate must
    // equal the identity_hash that createAllTables writes into room_master_table. On open,
    // RoomOpenHelper compares the two to detect a schema that does not match this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All columns are nullable and none has a default. `id` is the only primary-key column,
        // and it is declared INTEGER, so SQLite treats it as the rowid and assigns a value when a
        // row is inserted with a null id. mapspots_id refers to a map spot by value only; no
        // foreign key enforces it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fuel_types` (`id` INTEGER, `mapspots_id` INTEGER, `summer_diesel_fuel` INTEGER, `winter_diesel_fuel` INTEGER, `branded_diesel_fuel` INTEGER, `kerosene` INTEGER, `petrol_other` INTEGER, `adblue_unbottled` INTEGER, `adblue_can` INTEGER, `adblue_vat_8` INTEGER, `adblue_other` INTEGER, `adblue_can_8` INTEGER, `other_oil_products` INTEGER, `heating_oil` INTEGER, `inter_season_diesel_fuel` INTEGER, `adblue_canister_10l` INTEGER, `petrol_branded` INTEGER, `ai80_pb80` INTEGER, `ai92_regular` INTEGER, `ai95_super` INTEGER, `ai98_pb98_super_plus` INTEGER, `liquefied_hydrocarbon_lpg` INTEGER, `liquefied_methane_lng` INTEGER, `compressed_methane_cng` INTEGER, `biogas_sng` INTEGER, `other_diesel` INTEGER, `ai100_petrol_branded` INTEGER, PRIMARY KEY(`id`))");
        // Sine and cosine of latitude and longitude are stored as separate REAL columns beside the
        // raw coordinates; nothing in this schema derives them, so whoever writes a row must fill
        // them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mapspots` (`mapspotsId` INTEGER, `country` TEXT, `address` TEXT, `categoriesIds` INTEGER, `latitude` REAL, `longitude` REAL, `name` TEXT, `cos_lat` REAL, `sin_lat` REAL, `cos_lng` REAL, `sin_lng` REAL, `account_id` INTEGER, `types` INTEGER, PRIMARY KEY(`mapspotsId`))");
        // parking_place_count and parking_price are TEXT while the is_* and parking_* flags are
        // INTEGER. SQLite therefore compares the first two as strings unless a query casts them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mapspots_data` (`mapspots_data_id` INTEGER, `parking_place_count` TEXT, `is_truck_wash` INTEGER, `is_cafe` INTEGER, `is_toilet` INTEGER, `is_shower` INTEGER, `is_laundry` INTEGER, `is_tire_service` INTEGER, `is_parking` INTEGER, `is_wi_fi` INTEGER, `is_atm` INTEGER, `parking_price` TEXT, `mapspots_id` INTEGER, `parking_fence` INTEGER, `parking_video_camera` INTEGER, `parking_light` INTEGER, `parking_security_guard` INTEGER, `is_gas_station` INTEGER, `is_truck_service` INTEGER, `is_hotel` INTEGER, `is_clinic_service` INTEGER, `is_asphalt` INTEGER, `is_parts_store` INTEGER, `is_shop` INTEGER, `is_bathhouse` INTEGER, `is_sauna` INTEGER, `is_entertainment` INTEGER, `is_billiards` INTEGER, `is_pit_for_repair` INTEGER, `is_barbershop` INTEGER, `is_currency_exchange` INTEGER, `payment_types` INTEGER, `is_photos` INTEGER, `is_comments` INTEGER, `status` INTEGER, PRIMARY KEY(`mapspots_data_id`))");
        // Bookkeeping table that Room reads to check the schema identity; it is created here
        // beside the entity tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 together with INSERT OR REPLACE keeps exactly one identity row,
        // however often this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '87c45a3bbc608744e349386192b1eb5f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `fuel_types`");
        _db.execSQL("DROP TABLE IF EXISTS `mapspots`");
        _db.execSQL("DROP TABLE IF EXISTS `mapspots_data`");
        // mCallbacks is null when no callbacks were registered on the builder, so the loop is
        // skipped rather than failing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes triggers that Room keeps in sync with full-text-search tables before any
        // migration runs; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 27 equals the number of fuel_types columns added below.
        final HashMap<String, TableInfo.Column> _columnsFuelTypes = new HashMap<String, TableInfo.Column>(27);
        // Column arguments are name, SQL type, notNull, primary-key position and default value.
        // Position 1 marks `id` as the first and only key column; every other column here uses 0,
        // meaning not part of the key.
        _columnsFuelTypes.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("mapspots_id", new TableInfo.Column("mapspots_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("summer_diesel_fuel", new TableInfo.Column("summer_diesel_fuel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("winter_diesel_fuel", new TableInfo.Column("winter_diesel_fuel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("branded_diesel_fuel", new TableInfo.Column("branded_diesel_fuel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("kerosene", new TableInfo.Column("kerosene", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("petrol_other", new TableInfo.Column("petrol_other", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("adblue_unbottled", new TableInfo.Column("adblue_unbottled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("adblue_can", new TableInfo.Column("adblue_can", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("adblue_vat_8", new TableInfo.Column("adblue_vat_8", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("adblue_other", new TableInfo.Column("adblue_other", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("adblue_can_8", new TableInfo.Column("adblue_can_8", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("other_oil_products", new TableInfo.Column("other_oil_products", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("heating_oil", new TableInfo.Column("heating_oil", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("inter_season_diesel_fuel", new TableInfo.Column("inter_season_diesel_fuel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("adblue_canister_10l", new TableInfo.Column("adblue_canister_10l", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("petrol_branded", new TableInfo.Column("petrol_branded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("ai80_pb80", new TableInfo.Column("ai80_pb80", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("ai92_regular", new TableInfo.Column("ai92_regular", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("ai95_super", new TableInfo.Column("ai95_super", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("ai98_pb98_super_plus", new TableInfo.Column("ai98_pb98_super_plus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("liquefied_hydrocarbon_lpg", new TableInfo.Column("liquefied_hydrocarbon_lpg", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("liquefied_methane_lng", new TableInfo.Column("liquefied_methane_lng", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("compressed_methane_cng", new TableInfo.Column("compressed_methane_cng", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("biogas_sng", new TableInfo.Column("biogas_sng", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("other_diesel", new TableInfo.Column("other_diesel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelTypes.put("ai100_petrol_branded", new TableInfo.Column("ai100_petrol_branded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected table declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFuelTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFuelTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFuelTypes = new TableInfo("fuel_types", _columnsFuelTypes, _foreignKeysFuelTypes, _indicesFuelTypes);
        // Reads the column, foreign-key and index definitions that the database file actually
        // holds for fuel_types.
        final TableInfo _existingFuelTypes = TableInfo.read(_db, "fuel_types");
        if (!_infoFuelTypes.equals(_existingFuelTypes)) {
          // The message names the entity class mapped to the table, then prints expected and found
          // definitions, so a failing column can be spotted by diffing the two.
          return new RoomOpenHelper.ValidationResult(false, "fuel_types(com.as.cargolink.core.data.database.entities.FuelTypes).\n"
                  + " Expected:\n" + _infoFuelTypes + "\n"
                  + " Found:\n" + _existingFuelTypes);
        }
        // The capacity of 13 matches the number of mapspots columns; mapspotsId at position 1 is
        // its sole key.
        final HashMap<String, TableInfo.Column> _columnsMapspots = new HashMap<String, TableInfo.Column>(13);
        _columnsMapspots.put("mapspotsId", new TableInfo.Column("mapspotsId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspots.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspots.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspots.put("categoriesIds", new TableInfo.Column("categoriesIds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspots.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspots.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspots.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspots.put("cos_lat", new TableInfo.Column("cos_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspots.put("sin_lat", new TableInfo.Column("sin_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspots.put("cos_lng", new TableInfo.Column("cos_lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspots.put("sin_lng", new TableInfo.Column("sin_lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspots.put("account_id", new TableInfo.Column("account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspots.put("types", new TableInfo.Column("types", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapspots = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapspots = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapspots = new TableInfo("mapspots", _columnsMapspots, _foreignKeysMapspots, _indicesMapspots);
        final TableInfo _existingMapspots = TableInfo.read(_db, "mapspots");
        if (!_infoMapspots.equals(_existingMapspots)) {
          return new RoomOpenHelper.ValidationResult(false, "mapspots(com.as.cargolink.core.data.database.entities.MapSpots).\n"
                  + " Expected:\n" + _infoMapspots + "\n"
                  + " Found:\n" + _existingMapspots);
        }
        // The capacity of 35 matches the number of mapspots_data columns; mapspots_data_id at
        // position 1 is its sole key.
        final HashMap<String, TableInfo.Column> _columnsMapspotsData = new HashMap<String, TableInfo.Column>(35);
        _columnsMapspotsData.put("mapspots_data_id", new TableInfo.Column("mapspots_data_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("parking_place_count", new TableInfo.Column("parking_place_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_truck_wash", new TableInfo.Column("is_truck_wash", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_cafe", new TableInfo.Column("is_cafe", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_toilet", new TableInfo.Column("is_toilet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_shower", new TableInfo.Column("is_shower", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_laundry", new TableInfo.Column("is_laundry", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_tire_service", new TableInfo.Column("is_tire_service", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_parking", new TableInfo.Column("is_parking", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_wi_fi", new TableInfo.Column("is_wi_fi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_atm", new TableInfo.Column("is_atm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("parking_price", new TableInfo.Column("parking_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("mapspots_id", new TableInfo.Column("mapspots_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("parking_fence", new TableInfo.Column("parking_fence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("parking_video_camera", new TableInfo.Column("parking_video_camera", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("parking_light", new TableInfo.Column("parking_light", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("parking_security_guard", new TableInfo.Column("parking_security_guard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_gas_station", new TableInfo.Column("is_gas_station", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_truck_service", new TableInfo.Column("is_truck_service", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_hotel", new TableInfo.Column("is_hotel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_clinic_service", new TableInfo.Column("is_clinic_service", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_asphalt", new TableInfo.Column("is_asphalt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_parts_store", new TableInfo.Column("is_parts_store", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_shop", new TableInfo.Column("is_shop", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_bathhouse", new TableInfo.Column("is_bathhouse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_sauna", new TableInfo.Column("is_sauna", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_entertainment", new TableInfo.Column("is_entertainment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_billiards", new TableInfo.Column("is_billiards", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_pit_for_repair", new TableInfo.Column("is_pit_for_repair", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_barbershop", new TableInfo.Column("is_barbershop", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_currency_exchange", new TableInfo.Column("is_currency_exchange", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("payment_types", new TableInfo.Column("payment_types", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_photos", new TableInfo.Column("is_photos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("is_comments", new TableInfo.Column("is_comments", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapspotsData.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // As with the other tables, mapspots_data is expected to have no foreign keys or indices,
        // so its mapspots_id link is not checked by the database.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapspotsData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapspotsData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapspotsData = new TableInfo("mapspots_data", _columnsMapspotsData, _foreignKeysMapspotsData, _indicesMapspotsData);
        final TableInfo _existingMapspotsData = TableInfo.read(_db, "mapspots_data");
        if (!_infoMapspotsData.equals(_existingMapspotsData)) {
          return new RoomOpenHelper.ValidationResult(false, "mapspots_data(com.as.cargolink.core.data.database.entities.MapSpotsData).\n"
                  + " Expected:\n" + _infoMapspotsData + "\n"
                  + " Found:\n" + _existingMapspotsData);
        }
        // Reached only when all three tables matched, which lets the open or migration proceed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing needs restoring after a migration, because onPreMigrate only removed FTS sync
      // triggers and this schema has none.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "87c45a3bbc608744e349386192b1eb5f", "007a01e8e053ac4c409684ffe5f3c8fb");
    // Passes the database name and this callback to the helper. A null name in the Room
    // configuration yields an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so the underlying SQLite implementation is
    // chosen by whoever built the database, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fuel_types","mapspots","mapspots_data");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together or not at all. No foreign keys exist, so their order
      // does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `fuel_types`");
      _db.execSQL("DELETE FROM `mapspots`");
      _db.execSQL("DELETE FROM `mapspots_data`");
      super.setTransactionSuccessful();
    } finally {
      // Commits if setTransactionSuccessful was reached, otherwise rolls back. The cleanup below
      // runs in both cases.
      super.endTransaction();
      // Forces the write-ahead log into the main file so the following VACUUM can reclaim the
      // freed pages. The returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If a caller's outer transaction is still open, endTransaction above only closed the nested
      // one. VACUUM cannot run inside a transaction, so it is skipped then.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MapSpotsDao.class, MapSpotsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FuelTypesDao.class, FuelTypesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapSpotsDataDao.class, MapSpotsDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public MapSpotsDao mapSpotsDao() {
    if (_mapSpotsDao != null) {
      return _mapSpotsDao;
    } else {
      synchronized(this) {
        if(_mapSpotsDao == null) {
          _mapSpotsDao = new MapSpotsDao_Impl(this);
        }
        return _mapSpotsDao;
      }
    }
  }

  @Override
  public FuelTypesDao fuelTypesDao() {
    if (_fuelTypesDao != null) {
      return _fuelTypesDao;
    } else {
      synchronized(this) {
        if(_fuelTypesDao == null) {
          _fuelTypesDao = new FuelTypesDao_Impl(this);
        }
        return _fuelTypesDao;
      }
    }
  }

  @Override
  public MapSpotsDataDao mapSpotsDataDao() {
    if (_mapSpotsDataDao != null) {
      return _mapSpotsDataDao;
    } else {
      synchronized(this) {
        if(_mapSpotsDataDao == null) {
          _mapSpotsDataDao = new MapSpotsDataDao_Impl(this);
        }
        return _mapSpotsDataDao;
      }
    }
  }
}
