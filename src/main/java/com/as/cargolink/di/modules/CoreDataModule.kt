/*
 * Gives the component one ResourceProvider, built on the context passed to this module's
 * constructor and shared across the graph.
 */
package com.`as`.cargolink.di.modules

import android.content.Context
import com.`as`.cargolink.core.data.ResourceProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CoreDataModule(private val context: Context) {

    @Provides
    @Singleton
    fun resourceProvider(): ResourceProvider = ResourceProvider(context)
}
