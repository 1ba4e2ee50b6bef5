/*
 * One response holding a list of photos plus a separate total count read from the same JSON.
 */
package com.`as`.cargolink.newdesign.data.model

data class PhotoResponseModelIn(
        val photos: ArrayList<PhotoModelIn>,
        val total: Int
)
