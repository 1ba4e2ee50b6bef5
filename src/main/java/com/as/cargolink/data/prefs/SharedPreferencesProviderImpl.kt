/*
 * Backs the preferences interface with the app's default SharedPreferences, opening a fresh editor
 * for each write and saving it with apply, which returns before the value reaches disk.
 */
package com.`as`.cargolink.data.prefs

import android.content.Context

import androidx.preference.PreferenceManager

class SharedPreferencesProviderImpl(context: Context): SharedPreferencesProvider {

    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    override fun getString(key: String): String? {
        return prefs.getString(key, null)
    }

    override fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    override fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    /**
     * A missing key reads as false, so an unset flag and a stored false look the same.
     */
    override fun getBoolean(key: String): Boolean {
        return prefs.getBoolean(key, false)
    }
}
