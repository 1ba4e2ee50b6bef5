package com.`as`.cargolink.core.presentation.acvities

import androidx.appcompat.app.AppCompatActivity
import com.`as`.cargolink.di.AppComponent
import com.`as`.cargolink.parseapp.ParseApplication

/**
 * Base of the new-architecture activities. They take the view model factory and navigation from
 * the application's single component.
 */
abstract class BaseActivity : AppCompatActivity() {

    fun getAppComponent(): AppComponent = (application as ParseApplication).appComponent
}
