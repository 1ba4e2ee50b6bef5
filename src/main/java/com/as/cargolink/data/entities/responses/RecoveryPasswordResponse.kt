/*
 * Holds the recovery outcome (result flag, email and route), all nullable with null defaults.
 */
package com.`as`.cargolink.data.entities.responses

data class RecoveryPasswordResponse(
    val result: Boolean? = null,
    val email: String? = null,
    val route: String? = null
)
