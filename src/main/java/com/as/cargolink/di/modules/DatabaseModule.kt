/*
 * Builds the Room database from the module's context and takes both DAOs from it. Each DAO binding
 * asks for CargolinkDatabase, so the database exists before either DAO, and all three are
 * singletons.
 */
package com.`as`.cargolink.di.modules

import android.content.Context
import com.`as`.cargolink.core.data.database.CargolinkDatabase
import com.`as`.cargolink.core.data.database.dao.MapSpotsDao
import com.`as`.cargolink.core.data.database.dao.MapSpotsDataDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule(private val context: Context) {

    @Provides
    @Singleton
    fun provideDatabase(): CargolinkDatabase = CargolinkDatabase.getDatabase(context)

    @Provides
    @Singleton
    fun provideMapSpotsDao(database: CargolinkDatabase): MapSpotsDao = database.mapSpotsDao()

    @Provides
    @Singleton
    fun provideMapSpotsDataDao(database: CargolinkDatabase): MapSpotsDataDao =
        database.mapSpotsDataDao()
}
