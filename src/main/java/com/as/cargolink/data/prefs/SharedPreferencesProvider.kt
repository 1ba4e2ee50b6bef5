/*
 * Declares string-keyed reads and writes of nullable strings and booleans.
 */
package com.`as`.cargolink.data.prefs

interface SharedPreferencesProvider {

    fun getString(key: String): String?

    fun putString(key: String, value: String?)

    fun putBoolean(key: String, value: Boolean)

    fun getBoolean(key: String): Boolean
}
