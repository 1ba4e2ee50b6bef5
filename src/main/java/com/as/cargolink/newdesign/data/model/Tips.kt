/*
 * Wraps one tips string; being a data class gives it equality and copy.
 */
package com.`as`.cargolink.newdesign.data.model

data class Tips (
    val tips: String
)
