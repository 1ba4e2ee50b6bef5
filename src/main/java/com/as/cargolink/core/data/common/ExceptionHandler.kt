/*
 * Maps a thrown error to a string resource id for display: an unreachable host gives the
 * connection message, and anything else gives a generic one.
 */
package com.`as`.cargolink.core.data.common

import com.`as`.cargolink.cargolink.R

import java.net.UnknownHostException

object ExceptionHandler {

    fun parse(t: Throwable): Int {
        return if (t is UnknownHostException) {
            R.string.error_check_connection
        } else {
            R.string.error_oops_error_occured
        }
    }
}
