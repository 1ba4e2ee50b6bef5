/*
 * Immutable filter item pairing a title with an Int image value.
 */
package com.`as`.cargolink.core.domain.models

data class Filter(
    val title: String,
    val image: Int
)
