package com.as.cargolink.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The points this user added on the map (mapspots with their mapspots_data ids), kept apart from
 * the bundled map database so they survive its replacement. CargolinkMaps copies them back into
 * the map database after each load.
 */
public class UsersDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "users_points.db";
    private static final int DB_VERSION = 1;

    public UsersDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `mapspots` (`mapspotsId` INTEGER, `address` TEXT, "
                + "`categoriesIds` INTEGER, `latitude` REAL, `longitude` REAL, `name` TEXT, "
                + "PRIMARY KEY(`mapspotsId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mapspots_data` (`mapspots_data_id` INTEGER, "
                + "`mapspots_id` INTEGER, PRIMARY KEY(`mapspots_data_id`))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS `mapspots_data`");
        db.execSQL("DROP TABLE IF EXISTS `mapspots`");
        onCreate(db);
    }
}
