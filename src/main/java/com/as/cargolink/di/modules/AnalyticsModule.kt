/*
 * Holds the context that AnalyticsManagerImpl is built with. Both managers are singletons in the
 * component, so each is created once per graph and every injection point shares it.
 */
package com.`as`.cargolink.di.modules

import android.content.Context
import com.`as`.cargolink.domain.analytics.AnalyticsManager
import com.`as`.cargolink.domain.analytics.AnalyticsManagerImpl
import com.`as`.cargolink.domain.analytics.CrashlyticsManager
import com.`as`.cargolink.domain.analytics.CrashlyticsManagerImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AnalyticsModule(private val context: Context) {

    @Provides
    @Singleton
    fun provideAnalyticsManager(): AnalyticsManager = AnalyticsManagerImpl(context)

    @Provides
    @Singleton
    fun provideCrashlyticsManager(): CrashlyticsManager = CrashlyticsManagerImpl()
}
