package com.`as`.cargolink.di.modules

import android.content.Context
import com.`as`.cargolink.data.prefs.SharedPreferencesProvider
import com.`as`.cargolink.data.prefs.SharedPreferencesProviderImpl
import dagger.Module
import dagger.Provides

/**
 * Needs the application context, so the component builder must be given an instance.
 */
@Module
class PrefsModule(private val context: Context) {

    /**
     * Unscoped, but every instance reads and writes the same default preferences file.
     */
    @Provides
    fun provideSharedPreferencesProvider(): SharedPreferencesProvider =
        SharedPreferencesProviderImpl(context)
}
