/*
 * Writes MapSpotsData rows to the mapspots_data table and reads none back. The constructor ties
 * one insertion adapter to the database. addMapSpotsData opens a transaction on that same database
 * and hands the entity to the adapter. The adapter takes its statement from createQuery, lets bind
 * copy the 35 fields into the placeholders in column order, and executes it. The transaction then
 * commits or rolls back.
 */
package com.as.cargolink.core.data.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.as.cargolink.core.data.database.entities.MapSpotsData;

import java.util.Collections;
import java.util.List;

/**
 * Room-backed implementation of MapSpotsDataDao over the mapspots_data table. Its only operation
 * is a blocking INSERT OR REPLACE of one row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MapSpotsDataDao_Impl implements MapSpotsDataDao {
  // The database on which every transaction of addMapSpotsData is opened, marked and ended; the
  // adapter below is built on it too.
  private final RoomDatabase __db;

  // Made once per DAO and reused for each insert, so the SQL text of createQuery is not rebuilt at
  // every call.
  private final EntityInsertionAdapter<MapSpotsData> __insertionAdapterOfMapSpotsData;

  public MapSpotsDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Only createQuery and bind are supplied here. The base class's insert acquires the statement,
    // calls bind with the entity, executes the insert and then releases the statement.
    this.__insertionAdapterOfMapSpotsData = new EntityInsertionAdapter<MapSpotsData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes a row that collides on mapspots_data_id, then inserts this one. The
        // column order here fixes the bind indexes 1 to 35 used in bind().
        return "INSERT OR REPLACE INTO `mapspots_data` (`mapspots_data_id`,`parking_place_count`,`is_truck_wash`,`is_cafe`,`is_toilet`,`is_shower`,`is_laundry`,`is_tire_service`,`is_parking`,`is_wi_fi`,`is_atm`,`parking_price`,`mapspots_id`,`parking_fence`,`parking_video_camera`,`parking_light`,`parking_security_guard`,`is_gas_station`,`is_truck_service`,`is_hotel`,`is_clinic_service`,`is_asphalt`,`is_parts_store`,`is_shop`,`is_bathhouse`,`is_sauna`,`is_entertainment`,`is_billiards`,`is_pit_for_repair`,`is_barbershop`,`is_currency_exchange`,`payment_types`,`is_photos`,`is_comments`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapSpotsData value) {
        // Each nullable field binds SQL NULL when absent. Index n must match the n-th column in
        // the INSERT list. A null mapspotsDataId binds NULL, so SQLite assigns the next rowid.
        if (value.getMapspotsDataId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMapspotsDataId());
        }
        if (value.getParkingPlaceCount() == null) {
          stmt.bindNull(2);
        } else {
          // parking_place_count is stored as text, so a value such as "12" goes in through
          // bindString and is kept exactly as given.
          stmt.bindString(2, value.getParkingPlaceCount());
        }
        if (value.isTruckWash() == null) {
          stmt.bindNull(3);
        } else {
          // The flag columns use bindLong: a boxed number such as 1 is unboxed and widened to the
          // long 1, while an absent flag stays NULL and is not turned into 0.
          stmt.bindLong(3, value.isTruckWash());
        }
        if (value.isCafe() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.isCafe());
        }
        if (value.isToilet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.isToilet());
        }
        if (value.isShower() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.isShower());
        }
        if (value.isLaundry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.isLaundry());
        }
        if (value.isTireService() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.isTireService());
        }
        if (value.isParking() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.isParking());
        }
        if (value.isWifi() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.isWifi());
        }
        if (value.isAtm() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.isAtm());
        }
        if (value.getParkingPrice() == null) {
          stmt.bindNull(12);
        } else {
          // parking_price is text as well, bound like column 2.
          stmt.bindString(12, value.getParkingPrice());
        }
        if (value.getMapspotsId() == null) {
          stmt.bindNull(13);
        } else {
          // mapspots_id takes the value of getMapspotsId; a null leaves the column NULL.
          stmt.bindLong(13, value.getMapspotsId());
        }
        if (value.getParkingFence() == null) {
          stmt.bindNull(14);
        } else {
          // Columns 14 to 17 hold the parking features and bind as numbers, like the flags above.
          stmt.bindLong(14, value.getParkingFence());
        }
        if (value.getParkingVideoCamera() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getParkingVideoCamera());
        }
        if (value.getParkingLight() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getParkingLight());
        }
        if (value.getParkingSecurityGuard() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getParkingSecurityGuard());
        }
        if (value.isGasStation() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.isGasStation());
        }
        if (value.isTruckService() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.isTruckService());
        }
        if (value.isHotel() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.isHotel());
        }
        if (value.isClinicService() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.isClinicService());
        }
        if (value.isAsphalt() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.isAsphalt());
        }
        if (value.isPartsStore() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.isPartsStore());
        }
        if (value.isShop() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.isShop());
        }
        if (value.isBathhouse() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.isBathhouse());
        }
        if (value.isSauna() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.isSauna());
        }
        if (value.isEntertainment() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.isEntertainment());
        }
        if (value.isBilliards() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.isBilliards());
        }
        if (value.isPitForRepair() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.isPitForRepair());
        }
        if (value.isBarbershop() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.isBarbershop());
        }
        if (value.isCurrencyExchange() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.isCurrencyExchange());
        }
        if (value.getPaymentTypes() == null) {
          stmt.bindNull(32);
        } else {
          // payment_types takes a single integer from getPaymentTypes, not a list or text.
          stmt.bindLong(32, value.getPaymentTypes());
        }
        if (value.isPhoto() == null) {
          stmt.bindNull(33);
        } else {
          // The column is is_photos while the getter is isPhoto; only the position, 33 in both
          // places, ties them together.
          stmt.bindLong(33, value.isPhoto());
        }
        if (value.isComments() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.isComments());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(35);
        } else {
          // status closes the list at 35. A new column needs both a name in createQuery and a bind
          // here at the matching index, since the two lists are paired only by position.
          stmt.bindLong(35, value.getStatus());
        }
      }
    };
  }

  // Blocking insert of one row inside its own transaction. Room's beginTransaction rejects it on
  // the main thread unless main-thread queries are enabled.
  @Override
  public void addMapSpotsData(final MapSpotsData mapSpotsData) {
    // Throws when called from within a suspending transaction, where blocking DAO calls are not
    // allowed.
    __db.assertNotSuspendingTransaction();
    // The transaction begins only after the assert, so a call from a suspending transaction fails
    // before any transaction is opened.
    __db.beginTransaction();
    try {
      // insert runs the bound statement once. With OR REPLACE, a duplicate mapspots_data_id does
      // not throw; it replaces the older row.
      __insertionAdapterOfMapSpotsData.insert(mapSpotsData);
      // Without this mark, endTransaction rolls back, so a failed insert leaves the table as it
      // was.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so the transaction is closed even when insert throws; the
      // exception still reaches the caller.
      __db.endTransaction();
    }
  }

  // No type converters are needed. Every MapSpotsData field maps directly to an SQLite integer or
  // text value.
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list rather than null, so a caller can iterate it without a check.
    return Collections.emptyList();
  }
}
