/*
 * Holds a single photo as a plain string, with value-based equality.
 */
package com.`as`.cargolink.data.entities

data class Photo(val photo: String)
