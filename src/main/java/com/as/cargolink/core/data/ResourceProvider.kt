package com.`as`.cargolink.core.data

import android.content.Context
import androidx.annotation.StringRes

/**
 * Lets view models read string resources without holding an Activity. The context given should be
 * the application context, so strings follow the app locale and nothing short-lived is kept.
 */
class ResourceProvider(private val context: Context) {

    fun getString(@StringRes resId: Int): String = context.getString(resId)
}
