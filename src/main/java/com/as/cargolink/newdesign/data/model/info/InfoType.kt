/*
 * Maps text names to two styled category types, each with an icon and a tint colour.
 */
package com.`as`.cargolink.newdesign.data.model.info

import com.`as`.cargolink.cargolink.R

enum class InfoType(val imageId: Int, val tint: Int, val fieldName: String) {
    ROAD_NETWORK(R.drawable.ic_road_network, R.color.road_network, "road_network"),
    BUSINESS_LINE(R.drawable.ic_business_line_3, R.color.business_line, "business_line");

    companion object {
        fun parse(list: List<String>): ArrayList<InfoType> {
            val types = ArrayList<InfoType>()
            // Unknown names are skipped without error, and repeated names give repeated entries.
            // The output follows input order, not declaration order.
            list.forEach { fName -> values().firstOrNull { it.fieldName == fName }?.let { types.add(it) } }
            return types
        }
    }
}
