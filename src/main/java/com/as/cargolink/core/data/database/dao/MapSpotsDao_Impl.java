/*
 * Stores and reads map spot records in the mapspots table through Room. It offers one blocking
 * write, five reactive reads and one blocking read over a query the caller builds. Writes go
 * through a single insertion adapter built in the constructor, which binds the thirteen entity
 * fields to positional parameters in a fixed order. Each reactive read prepares a pooled
 * RoomSQLiteQuery, binds its arguments up front, and gives Room a Callable to rerun whenever the
 * watched tables change, turning each cursor row into a MapSpots. Every read builds MapSpots
 * through the same thirteen-argument constructor, so the column-to-argument order must stay in
 * step with the insert statement.
 */
package com.as.cargolink.core.data.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.as.cargolink.core.data.database.entities.MapSpots;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapSpotsDao_Impl implements MapSpotsDao {
  // Database handle used by every method for transactions, cursor queries and table-change
  // tracking. The reactive reads also pass it to Room so their streams can rerun on change.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for each insert. It owns the INSERT statement text
  // below and calls bind once per entity before executing it.
  private final EntityInsertionAdapter<MapSpots> __insertionAdapterOfMapSpots;

  // Only wires up the database and the insertion adapter. No query runs here, so creating the
  // instance has no database cost.
  public MapSpotsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapSpots = new EntityInsertionAdapter<MapSpots>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders map one-to-one to the column list. OR REPLACE means a row that
        // conflicts with an existing key replaces the old row instead of failing. When a column is
        // added, this list, the bind indexes below and the constructor argument order in every
        // read must change together.
        return "INSERT OR REPLACE INTO `mapspots` (`mapspotsId`,`country`,`address`,`categoriesIds`,`latitude`,`longitude`,`name`,`cos_lat`,`sin_lat`,`cos_lng`,`sin_lng`,`account_id`,`types`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapSpots value) {
        // Each nullable field is checked first and bound as SQL NULL, because unboxing a null
        // Integer or Double for a typed bind would throw. Parameter indexes are 1-based and follow
        // the column list in createQuery.
        if (value.getMapspotsId() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer id widens to long for bindLong. The reads narrow it back with getInt.
          stmt.bindLong(1, value.getMapspotsId());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(2);
        } else {
          // Strings bind as TEXT at the same position the column holds in the INSERT list, here
          // country at 2.
          stmt.bindString(2, value.getCountry());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getCategoriesIds() == null) {
          stmt.bindNull(4);
        } else {
          // categoriesIds is a single Integer column, bound as an integer like the id.
          stmt.bindLong(4, value.getCategoriesIds());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          // Coordinates bind as REAL through bindDouble and are stored exactly as the Double holds
          // them.
          stmt.bindDouble(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLongitude());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getCosLat() == null) {
          stmt.bindNull(8);
        } else {
          // The four trigonometric columns, 8 through 11, are bound as supplied. Nothing in this
          // class derives them from latitude or longitude.
          stmt.bindDouble(8, value.getCosLat());
        }
        if (value.getSinLat() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getSinLat());
        }
        if (value.getCosLng() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getCosLng());
        }
        if (value.getSinLng() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getSinLng());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(12);
        } else {
          // account_id binds at 12, after the trigonometric values and before types, matching the
          // column list.
          stmt.bindLong(12, value.getAccountId());
        }
        if (value.getTypes() == null) {
          stmt.bindNull(13);
        } else {
          // types is the last placeholder, at 13. Any added column must take 14 and extend the
          // VALUES list to match.
          stmt.bindLong(13, value.getTypes());
        }
      }
    };
  }

  @Override
  public void addMapSpot(final MapSpots mapSpots) {
    // Fails fast when called inside a suspending Room transaction, because this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    // The insert runs inside an explicit transaction so that the write and its commit happen as
    // one step.
    __db.beginTransaction();
    try {
      // Binds the entity through bind above and executes the OR REPLACE statement.
      __insertionAdapterOfMapSpots.insert(mapSpots);
      // Marks the transaction to commit. If insert throws, this line is skipped and the
      // transaction is rolled back when it ends.
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction always ends even on failure. It commits only if the
      // previous line ran.
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<MapSpots>> getAll() {
    // SELECT * returns every column, so the mapping below looks up each column by name rather than
    // by position.
    final String _sql = "SELECT * FROM mapspots";
    // The 0 is the number of bind arguments this query needs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow runs the Callable when collected and again whenever the mapspots table is
    // invalidated. Passing false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"mapspots"}, new Callable<List<MapSpots>>() {
      @Override
      public List<MapSpots> call() throws Exception {
        // Runs the prepared statement directly, with no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per run, before the row loop. getColumnIndexOrThrow
          // throws if a column is missing, for example after a schema change that drops one.
          final int _cursorIndexOfMapspotsId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapspotsId");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCategoriesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriesIds");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCosLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
          final int _cursorIndexOfSinLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
          final int _cursorIndexOfCosLng = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
          final int _cursorIndexOfSinLng = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
          // Presized from the row count. An empty table gives an empty list, not null.
          final List<MapSpots> _result = new ArrayList<MapSpots>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row and returns
          // false immediately on an empty result.
          while(_cursor.moveToNext()) {
            final MapSpots _item;
            final Integer _tmpMapspotsId;
            // getInt would read a NULL as 0, so the null check keeps a missing id apart from a
            // real id of 0.
            if (_cursor.isNull(_cursorIndexOfMapspotsId)) {
              _tmpMapspotsId = null;
            } else {
              _tmpMapspotsId = _cursor.getInt(_cursorIndexOfMapspotsId);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final Integer _tmpCategoriesIds;
            if (_cursor.isNull(_cursorIndexOfCategoriesIds)) {
              _tmpCategoriesIds = null;
            } else {
              _tmpCategoriesIds = _cursor.getInt(_cursorIndexOfCategoriesIds);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Double _tmpCosLat;
            if (_cursor.isNull(_cursorIndexOfCosLat)) {
              _tmpCosLat = null;
            } else {
              _tmpCosLat = _cursor.getDouble(_cursorIndexOfCosLat);
            }
            final Double _tmpSinLat;
            if (_cursor.isNull(_cursorIndexOfSinLat)) {
              _tmpSinLat = null;
            } else {
              _tmpSinLat = _cursor.getDouble(_cursorIndexOfSinLat);
            }
            final Double _tmpCosLng;
            if (_cursor.isNull(_cursorIndexOfCosLng)) {
              _tmpCosLng = null;
            } else {
              _tmpCosLng = _cursor.getDouble(_cursorIndexOfCosLng);
            }
            final Double _tmpSinLng;
            if (_cursor.isNull(_cursorIndexOfSinLng)) {
              _tmpSinLng = null;
            } else {
              _tmpSinLng = _cursor.getDouble(_cursorIndexOfSinLng);
            }
            final Integer _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            }
            final Integer _tmpTypes;
            if (_cursor.isNull(_cursorIndexOfTypes)) {
              _tmpTypes = null;
            } else {
              _tmpTypes = _cursor.getInt(_cursorIndexOfTypes);
            }
            // Argument order must match the MapSpots constructor, not the cursor column order.
            _item = new MapSpots(_tmpMapspotsId,_tmpCountry,_tmpAddress,_tmpCategoriesIds,_tmpLatitude,_tmpLongitude,_tmpName,_tmpCosLat,_tmpSinLat,_tmpCosLng,_tmpSinLng,_tmpAccountId,_tmpTypes);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even if building an entity throws.
          _cursor.close();
        }
      }

      // The statement is acquired once and reused by every rerun of the Callable. It is returned
      // to Room's pool only when the Callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<MapSpots>> getAllRx() {
    final String _sql = "SELECT * FROM mapspots";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable runs the query on subscription and again after each change to mapspots.
    return RxRoom.createFlowable(__db, false, new String[]{"mapspots"}, new Callable<List<MapSpots>>() {
      @Override
      public List<MapSpots> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMapspotsId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapspotsId");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCategoriesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriesIds");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCosLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
          final int _cursorIndexOfSinLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
          final int _cursorIndexOfCosLng = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
          final int _cursorIndexOfSinLng = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
          // With three stored rows, the list is presized to 3 and filled in cursor order. No ORDER
          // BY is given, so that order is whatever SQLite returns.
          final List<MapSpots> _result = new ArrayList<MapSpots>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MapSpots _item;
            final Integer _tmpMapspotsId;
            if (_cursor.isNull(_cursorIndexOfMapspotsId)) {
              _tmpMapspotsId = null;
            } else {
              _tmpMapspotsId = _cursor.getInt(_cursorIndexOfMapspotsId);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final Integer _tmpCategoriesIds;
            if (_cursor.isNull(_cursorIndexOfCategoriesIds)) {
              _tmpCategoriesIds = null;
            } else {
              _tmpCategoriesIds = _cursor.getInt(_cursorIndexOfCategoriesIds);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Double _tmpCosLat;
            if (_cursor.isNull(_cursorIndexOfCosLat)) {
              _tmpCosLat = null;
            } else {
              _tmpCosLat = _cursor.getDouble(_cursorIndexOfCosLat);
            }
            final Double _tmpSinLat;
            if (_cursor.isNull(_cursorIndexOfSinLat)) {
              _tmpSinLat = null;
            } else {
              _tmpSinLat = _cursor.getDouble(_cursorIndexOfSinLat);
            }
            final Double _tmpCosLng;
            if (_cursor.isNull(_cursorIndexOfCosLng)) {
              _tmpCosLng = null;
            } else {
              _tmpCosLng = _cursor.getDouble(_cursorIndexOfCosLng);
            }
            final Double _tmpSinLng;
            if (_cursor.isNull(_cursorIndexOfSinLng)) {
              _tmpSinLng = null;
            } else {
              _tmpSinLng = _cursor.getDouble(_cursorIndexOfSinLng);
            }
            final Integer _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            }
            final Integer _tmpTypes;
            if (_cursor.isNull(_cursorIndexOfTypes)) {
              _tmpTypes = null;
            } else {
              _tmpTypes = _cursor.getInt(_cursorIndexOfTypes);
            }
            _item = new MapSpots(_tmpMapspotsId,_tmpCountry,_tmpAddress,_tmpCategoriesIds,_tmpLatitude,_tmpLongitude,_tmpName,_tmpCosLat,_tmpSinLat,_tmpCosLng,_tmpSinLng,_tmpAccountId,_tmpTypes);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, but the statement is kept for the next run.
          _cursor.close();
        }
      }

      // Returns the shared statement to the pool only once the stream's Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<MapSpots> getMapSpotsById(final int id) {
    final String _sql = "SELECT * FROM mapspots WHERE mapspotsId=?";
    // The 1 is the number of placeholders in the query, one for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createObservable(__db, false, new String[]{"mapspots"}, new Callable<MapSpots>() {
      @Override
      public MapSpots call() throws Exception {
        // Each rerun reuses the same bound statement with the same id.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMapspotsId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapspotsId");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCategoriesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriesIds");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCosLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
          final int _cursorIndexOfSinLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
          final int _cursorIndexOfCosLng = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
          final int _cursorIndexOfSinLng = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
          final MapSpots _result;
          // Only the first matching row is read. Any further rows with the same mapspotsId are
          // ignored.
          if(_cursor.moveToFirst()) {
            final Integer _tmpMapspotsId;
            if (_cursor.isNull(_cursorIndexOfMapspotsId)) {
              _tmpMapspotsId = null;
            } else {
              _tmpMapspotsId = _cursor.getInt(_cursorIndexOfMapspotsId);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final Integer _tmpCategoriesIds;
            if (_cursor.isNull(_cursorIndexOfCategoriesIds)) {
              _tmpCategoriesIds = null;
            } else {
              _tmpCategoriesIds = _cursor.getInt(_cursorIndexOfCategoriesIds);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Double _tmpCosLat;
            if (_cursor.isNull(_cursorIndexOfCosLat)) {
              _tmpCosLat = null;
            } else {
              _tmpCosLat = _cursor.getDouble(_cursorIndexOfCosLat);
            }
            final Double _tmpSinLat;
            if (_cursor.isNull(_cursorIndexOfSinLat)) {
              _tmpSinLat = null;
            } else {
              _tmpSinLat = _cursor.getDouble(_cursorIndexOfSinLat);
            }
            final Double _tmpCosLng;
            if (_cursor.isNull(_cursorIndexOfCosLng)) {
              _tmpCosLng = null;
            } else {
              _tmpCosLng = _cursor.getDouble(_cursorIndexOfCosLng);
            }
            final Double _tmpSinLng;
            if (_cursor.isNull(_cursorIndexOfSinLng)) {
              _tmpSinLng = null;
            } else {
              _tmpSinLng = _cursor.getDouble(_cursorIndexOfSinLng);
            }
            final Integer _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            }
            final Integer _tmpTypes;
            if (_cursor.isNull(_cursorIndexOfTypes)) {
              _tmpTypes = null;
            } else {
              _tmpTypes = _cursor.getInt(_cursorIndexOfTypes);
            }
            // Builds the entity from the single row, using the same constructor order as the list
            // queries.
            _result = new MapSpots(_tmpMapspotsId,_tmpCountry,_tmpAddress,_tmpCategoriesIds,_tmpLatitude,_tmpLongitude,_tmpName,_tmpCosLat,_tmpSinLat,_tmpCosLng,_tmpSinLng,_tmpAccountId,_tmpTypes);
          } else {
            // No matching row yields a null result rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same release rule as the other reads: the statement lives as long as the Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<MapSpots>> loadRoutePoints(final String whereClause) {
    // Only six columns are selected, so the mapping below reads them by position instead of by
    // name.
    final String _sql = "SELECT mapspotsId, latitude, longitude, categoriesIds, name, address FROM mapspots where ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL. Otherwise the string is bound as one TEXT parameter in place
    // of the question mark.
    if (whereClause == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, whereClause);
    }
    // Reruns on any change to mapspots, with the argument bound once above.
    return RxRoom.createFlowable(__db, false, new String[]{"mapspots"}, new Callable<List<MapSpots>>() {
      @Override
      public List<MapSpots> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions 0 to 5 follow the select list: mapspotsId, latitude, longitude,
          // categoriesIds, name, address. Reordering that list means changing these indexes.
          final List<MapSpots> _result = new ArrayList<MapSpots>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MapSpots _item;
            final Integer _tmpMapspotsId;
            // getInt on a NULL would give 0, so each column is null-checked before it is read.
            if (_cursor.isNull(0)) {
              _tmpMapspotsId = null;
            } else {
              _tmpMapspotsId = _cursor.getInt(0);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(1)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(1);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(2)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(2);
            }
            final Integer _tmpCategoriesIds;
            if (_cursor.isNull(3)) {
              _tmpCategoriesIds = null;
            } else {
              _tmpCategoriesIds = _cursor.getInt(3);
            }
            final String _tmpName;
            if (_cursor.isNull(4)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(4);
            }
            final String _tmpAddress;
            if (_cursor.isNull(5)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(5);
            }
            // Columns that were not selected are passed as null. A row with id 5 at 10.0, 20.0
            // becomes MapSpots(5, null, address, categories, 10.0, 20.0, name, null, null, null,
            // null, null, null).
            _item = new MapSpots(_tmpMapspotsId,null,_tmpAddress,_tmpCategoriesIds,_tmpLatitude,_tmpLongitude,_tmpName,null,null,null,null,null,null);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor closed per run; the statement stays bound for later reruns.
          _cursor.close();
        }
      }

      // Releases the pooled statement only when the Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<MapSpots>> loadData(final double latitudeFrom, final double latitudeTo,
      final double longitudeFrom, final double longitudeTo) {
    // BETWEEN includes both ends. With latitudeFrom 10 and latitudeTo 20, spots at 10 and 20 both
    // match. If From is greater than To, the condition matches nothing. Only spots with at least
    // one mapspots_data row are returned.
    final String _sql = "SELECT * FROM mapspots INNER JOIN mapspots_data ON mapspots_data.mapspots_id = mapspotsId WHERE latitude BETWEEN ? AND ? AND longitude BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Binding order must follow the placeholders: latitude bounds at 1 and 2, then longitude
    // bounds at 3 and 4.
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, latitudeFrom);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, latitudeTo);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, longitudeFrom);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, longitudeTo);
    // Both joined tables are watched, so a change to either mapspots or mapspots_data reruns the
    // query.
    return RxRoom.createFlowable(__db, false, new String[]{"mapspots","mapspots_data"}, new Callable<List<MapSpots>>() {
      @Override
      public List<MapSpots> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name across the joined result. Only the thirteen mapspots
          // fields are mapped, and the other columns in the row are not read.
          final int _cursorIndexOfMapspotsId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapspotsId");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCategoriesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriesIds");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCosLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
          final int _cursorIndexOfSinLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
          final int _cursorIndexOfCosLng = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
          final int _cursorIndexOfSinLng = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
          // One list entry per joined row. A spot with two matching mapspots_data rows therefore
          // appears twice.
          final List<MapSpots> _result = new ArrayList<MapSpots>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MapSpots _item;
            final Integer _tmpMapspotsId;
            if (_cursor.isNull(_cursorIndexOfMapspotsId)) {
              _tmpMapspotsId = null;
            } else {
              _tmpMapspotsId = _cursor.getInt(_cursorIndexOfMapspotsId);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final Integer _tmpCategoriesIds;
            if (_cursor.isNull(_cursorIndexOfCategoriesIds)) {
              _tmpCategoriesIds = null;
            } else {
              _tmpCategoriesIds = _cursor.getInt(_cursorIndexOfCategoriesIds);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Double _tmpCosLat;
            if (_cursor.isNull(_cursorIndexOfCosLat)) {
              _tmpCosLat = null;
            } else {
              _tmpCosLat = _cursor.getDouble(_cursorIndexOfCosLat);
            }
            final Double _tmpSinLat;
            if (_cursor.isNull(_cursorIndexOfSinLat)) {
              _tmpSinLat = null;
            } else {
              _tmpSinLat = _cursor.getDouble(_cursorIndexOfSinLat);
            }
            final Double _tmpCosLng;
            if (_cursor.isNull(_cursorIndexOfCosLng)) {
              _tmpCosLng = null;
            } else {
              _tmpCosLng = _cursor.getDouble(_cursorIndexOfCosLng);
            }
            final Double _tmpSinLng;
            if (_cursor.isNull(_cursorIndexOfSinLng)) {
              _tmpSinLng = null;
            } else {
              _tmpSinLng = _cursor.getDouble(_cursorIndexOfSinLng);
            }
            final Integer _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            }
            final Integer _tmpTypes;
            if (_cursor.isNull(_cursorIndexOfTypes)) {
              _tmpTypes = null;
            } else {
              _tmpTypes = _cursor.getInt(_cursorIndexOfTypes);
            }
            // Same constructor order as in getAll. The join adds no fields to the entity.
            _item = new MapSpots(_tmpMapspotsId,_tmpCountry,_tmpAddress,_tmpCategoriesIds,_tmpLatitude,_tmpLongitude,_tmpName,_tmpCosLat,_tmpSinLat,_tmpCosLng,_tmpSinLng,_tmpAccountId,_tmpTypes);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping fails partway through the rows.
          _cursor.close();
        }
      }

      // The four bound bounds stay on the pooled statement until the Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<MapSpots> loadDataByQuery(final SupportSQLiteQuery query) {
    // Blocking read, so it refuses to run inside a suspending transaction, like addMapSpot.
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query exactly as given. Its SQL and argument bindings come entirely from
    // the query object.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presized from the row count. No rows give an empty list.
      final List<MapSpots> _result = new ArrayList<MapSpots>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MapSpots _item;
        // Uses the lenient converter below, since the caller's projection may omit any column.
        _item = __entityCursorConverter_comAsCargolinkCoreDataDatabaseEntitiesMapSpots(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Every entity column is a String, Integer or Double that Room maps directly, so this returns an
  // empty list of TypeConverter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one MapSpots from the cursor's current row without moving the cursor. The column
  // lookups are repeated for every row it is called on.
  private MapSpots __entityCursorConverter_comAsCargolinkCoreDataDatabaseEntitiesMapSpots(
      Cursor cursor) {
    // getColumnIndex returns -1 for a column the query did not select, instead of throwing like
    // getColumnIndexOrThrow.
    final int _cursorIndexOfMapspotsId = cursor.getColumnIndex("mapspotsId");
    final int _cursorIndexOfCountry = cursor.getColumnIndex("country");
    final int _cursorIndexOfAddress = cursor.getColumnIndex("address");
    final int _cursorIndexOfCategoriesIds = cursor.getColumnIndex("categoriesIds");
    final int _cursorIndexOfLatitude = cursor.getColumnIndex("latitude");
    final int _cursorIndexOfLongitude = cursor.getColumnIndex("longitude");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfCosLat = cursor.getColumnIndex("cos_lat");
    final int _cursorIndexOfSinLat = cursor.getColumnIndex("sin_lat");
    final int _cursorIndexOfCosLng = cursor.getColumnIndex("cos_lng");
    final int _cursorIndexOfSinLng = cursor.getColumnIndex("sin_lng");
    final int _cursorIndexOfAccountId = cursor.getColumnIndex("account_id");
    final int _cursorIndexOfTypes = cursor.getColumnIndex("types");
    final MapSpots _entity;
    final Integer _tmpMapspotsId;
    // The -1 test comes first and short-circuits, so isNull is never called with an invalid index.
    // A projection of only mapspotsId and name gives an entity with the other eleven fields null.
    if (_cursorIndexOfMapspotsId == -1 || cursor.isNull(_cursorIndexOfMapspotsId)) {
      _tmpMapspotsId = null;
    } else {
      _tmpMapspotsId = cursor.getInt(_cursorIndexOfMapspotsId);
    }
    final String _tmpCountry;
    if (_cursorIndexOfCountry == -1 || cursor.isNull(_cursorIndexOfCountry)) {
      _tmpCountry = null;
    } else {
      _tmpCountry = cursor.getString(_cursorIndexOfCountry);
    }
    final String _tmpAddress;
    if (_cursorIndexOfAddress == -1 || cursor.isNull(_cursorIndexOfAddress)) {
      _tmpAddress = null;
    } else {
      _tmpAddress = cursor.getString(_cursorIndexOfAddress);
    }
    final Integer _tmpCategoriesIds;
    if (_cursorIndexOfCategoriesIds == -1 || cursor.isNull(_cursorIndexOfCategoriesIds)) {
      _tmpCategoriesIds = null;
    } else {
      _tmpCategoriesIds = cursor.getInt(_cursorIndexOfCategoriesIds);
    }
    final Double _tmpLatitude;
    if (_cursorIndexOfLatitude == -1 || cursor.isNull(_cursorIndexOfLatitude)) {
      _tmpLatitude = null;
    } else {
      _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
    }
    final Double _tmpLongitude;
    if (_cursorIndexOfLongitude == -1 || cursor.isNull(_cursorIndexOfLongitude)) {
      _tmpLongitude = null;
    } else {
      _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final Double _tmpCosLat;
    if (_cursorIndexOfCosLat == -1 || cursor.isNull(_cursorIndexOfCosLat)) {
      _tmpCosLat = null;
    } else {
      _tmpCosLat = cursor.getDouble(_cursorIndexOfCosLat);
    }
    final Double _tmpSinLat;
    if (_cursorIndexOfSinLat == -1 || cursor.isNull(_cursorIndexOfSinLat)) {
      _tmpSinLat = null;
    } else {
      _tmpSinLat = cursor.getDouble(_cursorIndexOfSinLat);
    }
    final Double _tmpCosLng;
    if (_cursorIndexOfCosLng == -1 || cursor.isNull(_cursorIndexOfCosLng)) {
      _tmpCosLng = null;
    } else {
      _tmpCosLng = cursor.getDouble(_cursorIndexOfCosLng);
    }
    final Double _tmpSinLng;
    if (_cursorIndexOfSinLng == -1 || cursor.isNull(_cursorIndexOfSinLng)) {
      _tmpSinLng = null;
    } else {
      _tmpSinLng = cursor.getDouble(_cursorIndexOfSinLng);
    }
    final Integer _tmpAccountId;
    if (_cursorIndexOfAccountId == -1 || cursor.isNull(_cursorIndexOfAccountId)) {
      _tmpAccountId = null;
    } else {
      _tmpAccountId = cursor.getInt(_cursorIndexOfAccountId);
    }
    final Integer _tmpTypes;
    if (_cursorIndexOfTypes == -1 || cursor.isNull(_cursorIndexOfTypes)) {
      _tmpTypes = null;
    } else {
      _tmpTypes = cursor.getInt(_cursorIndexOfTypes);
    }
    // Same thirteen-argument order as every other read. Absent and NULL columns both arrive here
    // as null.
    _entity = new MapSpots(_tmpMapspotsId,_tmpCountry,_tmpAddress,_tmpCategoriesIds,_tmpLatitude,_tmpLongitude,_tmpName,_tmpCosLat,_tmpSinLat,_tmpCosLng,_tmpSinLng,_tmpAccountId,_tmpTypes);
    return _entity;
  }
}
