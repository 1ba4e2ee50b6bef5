/*
 * Holds one sign's drawable, map drawable and name resource ids, its category, and optional limit
 * settings.
 */
package com.`as`.cargolink.signs

class Sign(
    var imageResId: Int,
    var imageMapResId: Int,
    var nameResId: Int,
    var categoryId: Int,
    var isLimit: Boolean = false,
    val limitMessageId: Int? = null,
    val defaultValue: String? = null
)
