/*
 * Dagger module that binds each repository interface to its implementation as a singleton. The
 * auth and feedback repositories are built over Retrofit, and the two map spot repositories over
 * Room-style DAOs. NetworkModule's Retrofit is unscoped, so each network repository gets its own
 * Retrofit and OkHttp client. That client is built only once, when the singleton is first created.
 */
package com.`as`.cargolink.di.modules

import com.`as`.cargolink.core.data.database.dao.MapSpotsDao
import com.`as`.cargolink.core.data.database.dao.MapSpotsDataDao
import com.`as`.cargolink.data.repository.impl.AuthLoginRepositoryImpl
import com.`as`.cargolink.data.repository.impl.FeedbackRepositoryImpl
import com.`as`.cargolink.data.repository.impl.MapSpotsDataRepositoryImpl
import com.`as`.cargolink.data.repository.impl.MapSpotsRepositoryImpl
import com.`as`.cargolink.data.repository.interfaces.AuthLoginRepository
import com.`as`.cargolink.data.repository.interfaces.FeedbackRepository
import com.`as`.cargolink.data.repository.interfaces.MapSpotsDataRepository
import com.`as`.cargolink.data.repository.interfaces.MapSpotsRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import javax.inject.Singleton

/**
 * Repositories are singletons; each keeps the Retrofit or DAO it was built with.
 */
@Module
class RepositoryModule {

    /**
     * Its Retrofit signs each request with the token read from preferences at send time, so later
     * logins take effect without rebuilding this repository.
     */
    @Provides
    @Singleton
    fun provideAuthLoginRepository(retrofit: Retrofit): AuthLoginRepository =
        AuthLoginRepositoryImpl(retrofit)

    /**
     * Receives a separate Retrofit instance from the auth repository, because that binding is
     * unscoped.
     */
    @Provides
    @Singleton
    fun provideFeedbackRepository(retrofit: Retrofit): FeedbackRepository =
        FeedbackRepositoryImpl(retrofit)

    /**
     * Backed by the local database DAO, not the network.
     */
    @Provides
    @Singleton
    fun provideMapSpotsRepository(mapSpotsDao: MapSpotsDao): MapSpotsRepository =
        MapSpotsRepositoryImpl(mapSpotsDao)

    /**
     * The parameter is a MapSpotsDataDao, a different DAO from the one given to
     * MapSpotsRepositoryImpl.
     */
    @Provides
    @Singleton
    fun provideMapSpotsDataRepository(mapSpotsDao: MapSpotsDataDao): MapSpotsDataRepository =
        MapSpotsDataRepositoryImpl(mapSpotsDao)
}
