package com.`as`.cargolink.di.modules

import com.`as`.cargolink.di.Dispatchers
import dagger.Module
import dagger.Provides

/**
 * An object module: Dagger calls it without an instance, so the component builder ignores any
 * DispatchersModule it is given.
 */
@Module
object DispatchersModule {

    @Provides
    fun provideDispatchers(): Dispatchers = Dispatchers(
        main = kotlinx.coroutines.Dispatchers.Main,
        io = kotlinx.coroutines.Dispatchers.IO
    )
}
