/*
 * Holds the login for a password recovery request; action defaults to "access" unless the caller
 * sets it.
 */
package com.`as`.cargolink.data.entities.requests

data class RecoveryPasswordRequest(val login: String, val action: String = "access")
