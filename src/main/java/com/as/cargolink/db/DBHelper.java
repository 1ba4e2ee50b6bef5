/*
 * Sets up the SQLCipher helper for the legacy map file. The constructor places the bundled copy
 * before anything opens the database, so a successful copy is opened as it is, at version 1, and
 * neither callback runs. onCreate runs only when no usable file is there, and onUpgrade rebuilds
 * both tables empty when the version rises.
 */
package com.as.cargolink.db;

import android.content.Context;
import android.util.Log;

import com.as.cargolink.parseapp.ParseApplication;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

import java.io.File;
import java.io.IOException;

/**
 * The map database of the legacy screens (mapspots, mapspots_data), opened through SQLCipher. It
 * is the bundled asset mapspots_2023-04-13.db, copied into the databases directory the first time
 * it is missing there. Should the copy fail, onCreate makes the same two tables empty.
 */
public class DBHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "mapspots_2023-04-13.db";

    // The bundled file is at user_version 1.
    private static final int DB_VERSION = 1;

    private static final String TAG = "DBHelper";

    private static final String CREATE_MAPSPOTS = "CREATE TABLE IF NOT EXISTS `mapspots` ("
            + "`mapspotsId` INTEGER, `country` TEXT, `address` TEXT, `categoriesIds` INTEGER, "
            + "`latitude` REAL, `longitude` REAL, `name` TEXT, `cos_lat` REAL, `sin_lat` REAL, "
            + "`cos_lng` REAL, `sin_lng` REAL, `account_id` INTEGER, `types` INTEGER, `objectId` TEXT, "
            + "PRIMARY KEY(`mapspotsId`))";

    private static final String CREATE_MAPSPOTS_DATA = "CREATE TABLE IF NOT EXISTS `mapspots_data` ("
            + "`mapspots_data_id` INTEGER, `parking_place_count` TEXT, `is_truck_wash` INTEGER, "
            + "`is_cafe` INTEGER, `is_toilet` INTEGER, `is_shower` INTEGER, `is_laundry` INTEGER, "
            + "`is_tire_service` INTEGER, `is_parking` INTEGER, `is_wi_fi` INTEGER, `is_atm` INTEGER, "
            + "`parking_price` TEXT, `mapspots_id` INTEGER, `parking_fence` INTEGER, "
            + "`parking_video_camera` INTEGER, `parking_light` INTEGER, `parking_security_guard` INTEGER, "
            + "`is_gas_station` INTEGER, `is_truck_service` INTEGER, `is_hotel` INTEGER, "
            + "`is_clinic_service` INTEGER, `is_asphalt` INTEGER, `is_parts_store` INTEGER, "
            + "`is_shop` INTEGER, `is_bathhouse` INTEGER, `is_sauna` INTEGER, `is_entertainment` INTEGER, "
            + "`is_billiards` INTEGER, `is_pit_for_repair` INTEGER, `is_barbershop` INTEGER, "
            + "`is_currency_exchange` INTEGER, `payment_types` INTEGER, `is_photos` INTEGER, "
            + "`is_comments` INTEGER, `status` INTEGER, PRIMARY KEY(`mapspots_data_id`))";

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        File file = context.getDatabasePath(DB_NAME);
        // Only a missing file triggers the copy, so an existing database is never overwritten by
        // the asset. Shipping new data under the same DB_NAME would not reach installed copies.
        if (!file.exists()) {
            try {
                ParseApplication.getInstance().extractAssetToDatabaseDirectory(DB_NAME);
            } catch (IOException e) {
                Log.e(TAG, "copying " + DB_NAME, e);
                // Removes a partial copy, so the helper creates a fresh file and runs onCreate
                // instead of opening a broken one.
                file.delete();
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS keeps these statements harmless on a file that already holds the tables.
        db.execSQL(CREATE_MAPSPOTS);
        db.execSQL(CREATE_MAPSPOTS_DATA);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every row is lost: both tables are dropped, data before spots, and recreated empty.
        db.execSQL("DROP TABLE IF EXISTS `mapspots_data`");
        db.execSQL("DROP TABLE IF EXISTS `mapspots`");
        onCreate(db);
    }
}
