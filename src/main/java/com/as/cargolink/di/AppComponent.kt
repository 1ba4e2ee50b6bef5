package com.`as`.cargolink.di

import com.`as`.cargolink.cargolink.CargolinkMaps
import com.`as`.cargolink.core.presentation.viewmodels.ViewModelFactory
import com.`as`.cargolink.di.modules.AnalyticsModule
import com.`as`.cargolink.di.modules.CoreDataModule
import com.`as`.cargolink.di.modules.DatabaseModule
import com.`as`.cargolink.di.modules.DispatchersModule
import com.`as`.cargolink.di.modules.InteractorsModule
import com.`as`.cargolink.di.modules.NavigationModule
import com.`as`.cargolink.di.modules.NetworkModule
import com.`as`.cargolink.di.modules.PrefsModule
import com.`as`.cargolink.di.modules.RepositoryModule
import com.`as`.cargolink.di.modules.ViewModelModule
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Component
import javax.inject.Singleton

/**
 * The application-wide graph, built once by the application through DaggerAppComponent.builder().
 * PrefsModule, DatabaseModule, CoreDataModule and AnalyticsModule take the application context and
 * must be handed to the builder; the other modules have default instances.
 */
@Singleton
@Component(
    modules = [
        NetworkModule::class,
        PrefsModule::class,
        RepositoryModule::class,
        DatabaseModule::class,
        CoreDataModule::class,
        DispatchersModule::class,
        InteractorsModule::class,
        NavigationModule::class,
        AnalyticsModule::class,
        ViewModelModule::class
    ]
)
interface AppComponent {

    /**
     * One factory for the whole process; each lookup through it builds a fresh view model.
     */
    fun viewModelsFactory(): ViewModelFactory

    fun router(): Router

    fun navigatorHolder(): NavigatorHolder

    fun inject(cargolinkMaps: CargolinkMaps)
}
