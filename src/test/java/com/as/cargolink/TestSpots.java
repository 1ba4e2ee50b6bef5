package com.as.cargolink;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.as.cargolink.core.data.database.CargolinkDatabase;
import org.robolectric.RuntimeEnvironment;

/** Puts truck spots into the app's map database (Room's copy of the bundled asset), as a data update would. */
public final class TestSpots {
  private TestSpots() {}

  /** Adds a spot with its data row; each amenity is an `is_*` column of mapspots_data set to 1. */
  public static void add(long id, String name, double lat, double lng, int categoriesIds, String... amenities) {
    SupportSQLiteDatabase db =
        CargolinkDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase();
    ContentValues spot = new ContentValues();
    spot.put("mapspotsId", id);
    spot.put("name", name);
    spot.put("address", name + " street 1");
    spot.put("country", "RU");
    spot.put("categoriesIds", categoriesIds);
    spot.put("latitude", lat);
    spot.put("longitude", lng);
    spot.put("cos_lat", Math.cos(Math.toRadians(lat)));
    spot.put("sin_lat", Math.sin(Math.toRadians(lat)));
    spot.put("cos_lng", Math.cos(Math.toRadians(lng)));
    spot.put("sin_lng", Math.sin(Math.toRadians(lng)));
    spot.put("types", 0);
    db.insert("mapspots", SQLiteDatabase.CONFLICT_REPLACE, spot);
    ContentValues data = new ContentValues();
    data.put("mapspots_data_id", id);
    data.put("mapspots_id", id);
    for (String amenity : amenities) data.put(amenity, 1);
    db.insert("mapspots_data", SQLiteDatabase.CONFLICT_REPLACE, data);
  }
}
