/*
 * Keeps a launch counter in its own private preferences file and reports whether no launch has
 * been counted yet.
 */
package com.`as`.cargolink.newdesign.data.prefs

import android.content.Context
import android.content.SharedPreferences

class AnalyticPrefs(context: Context) {
    private val prefs = context.getSharedPreferences("cargolink_analytic", Context.MODE_PRIVATE)

    private inline fun commit(target: SharedPreferences, block: SharedPreferences.Editor.() -> Unit) {
        target.edit().apply {
            block(this)
            apply()
        }
    }

    private val launchCount: Int get() = prefs.getInt(LAUNCH_FIRST_TIME, 0)
    val isLaunchFirstTime: Boolean get() = launchCount == 0


    /**
     * Returns the incremented count. isLaunchFirstTime becomes false after the first call, since
     * this is the only place the stored key changes.
     */
    fun incLaunchCount(): Int = (launchCount + 1).also {
        commit(prefs) { putInt(LAUNCH_FIRST_TIME, it) }
    }

    companion object {
        private const val LAUNCH_FIRST_TIME = "LAUNCH_FIRST_TIME"
    }
}
