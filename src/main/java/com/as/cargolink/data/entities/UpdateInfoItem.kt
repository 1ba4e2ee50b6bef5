/*
 * Pairs an item name with its value, both strings, compared by value.
 */
package com.`as`.cargolink.data.entities

data class UpdateInfoItem(val itemName: String, val value: String)
