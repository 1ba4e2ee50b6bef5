/*
 * Lists the reasons a stop can be given for. Each reason pairs a display string resource with the
 * value sent to the server. The companion splits the reasons into two fixed groups.
 */
package com.`as`.cargolink.newdesign.data.model.stopreason

import com.`as`.cargolink.cargolink.R

enum class StopReason(val strResId: Int, val serverValue: String) {
    PAUSE_WEEKLY(R.string.pause_weekly, "weekly"),
    PAUSE_DAILY(R.string.pause_daily, "daily"),
    PAUSE_DAY(R.string.pause_day, "day"),
    PAUSE_FOR_REFUELING(R.string.pause_for_refueling, "for_refueling"),
    PAUSE_FOR_RENOVATION(R.string.pause_for_renovation, "for_repairs"),
    PAUSE_EAT(R.string.pause_eat, "for_eating"),
    PAUSE_OTHER(R.string.pause_other, "other");

    companion object {

        /**
         * Together the two lists hold all seven constants, each exactly once.
         */
        fun getFirstList() = listOf(
            PAUSE_WEEKLY,
            PAUSE_DAILY,
            PAUSE_DAY
        )

        fun getSecondList() = listOf(
            PAUSE_FOR_REFUELING,
            PAUSE_FOR_RENOVATION,
            PAUSE_EAT,
            PAUSE_OTHER
        )
    }
}
