/*
 * Defines the Room database for map spots and their data, and hands out one shared instance built
 * from a bundled asset file. getDatabase uses double-checked locking over a volatile field. The
 * first caller builds the database under the lock, and later callers read the field without
 * locking. Other code reaches the tables only through the DAO accessors.
 */
package com.`as`.cargolink.core.data.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.`as`.cargolink.core.data.database.dao.FuelTypesDao
import com.`as`.cargolink.core.data.database.dao.MapSpotsDao
import com.`as`.cargolink.core.data.database.dao.MapSpotsDataDao
import com.`as`.cargolink.core.data.database.entities.MapSpots
import com.`as`.cargolink.core.data.database.entities.MapSpotsData

@Database(
    entities = [
        MapSpots::class,
        MapSpotsData::class
    ], version = 1, exportSchema = false
)
abstract class CargolinkDatabase: RoomDatabase() {

    abstract fun mapSpotsDao(): MapSpotsDao
    abstract fun mapSpotsDataDao(): MapSpotsDataDao
    abstract fun fuelTypesDao(): FuelTypesDao

    companion object {

        @Volatile
        private var INSTANCE: CargolinkDatabase? = null

        fun getDatabase(context: Context): CargolinkDatabase {
            // The unlocked check keeps later calls cheap once the instance exists.
            if (INSTANCE == null) {
                synchronized(this) {
                    // This second check runs inside the lock because another thread may have built
                    // the database while this one waited; without it, two instances could be
                    // created.
                    INSTANCE?.let { return it }
                    val db = Room.databaseBuilder(
                        context,
                        CargolinkDatabase::class.java,
                        "cargolink_database"
                    )
                        .addCallback(object : RoomDatabase.Callback() {
                            override fun onCreate(db: SupportSQLiteDatabase) {
                                super.onCreate(db)
                            }

                            override fun onOpen(db: SupportSQLiteDatabase) {
                                super.onOpen(db)
                            }

                            override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                                super.onDestructiveMigration(db)
                            }
                        })
                        // prepopulated database shipped in the assets
                        .createFromAsset("mapspots_2023-04-13.db")
                        .build()
                    // The field is set only after build returns, and it is volatile, so other
                    // threads that read it see the finished object.
                    INSTANCE = db
                }
            }
            // The value is non-null here because either the first check found one or this call
            // just stored one, and nothing resets the field.
            return INSTANCE!!
        }
    }
}
