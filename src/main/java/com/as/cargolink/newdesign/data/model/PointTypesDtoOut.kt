/*
 * Builds the outgoing Gson payload that folds a list of InfoType values into one integer bitmask.
 */
package com.`as`.cargolink.newdesign.data.model

import com.`as`.cargolink.newdesign.data.model.info.InfoType
import com.google.gson.annotations.SerializedName

class PointTypesDtoOut (
    @SerializedName("types")
    val types: Int
) {
    companion object {
        // Bit flags: 1 = road network, 2 = business line
        fun buildFromTypeList(list: List<InfoType>): PointTypesDtoOut {
            var types = 0
            // contains only checks presence, so duplicates add nothing; both types give 1 + 2 = 3,
            // and an empty list gives 0.
            if (list.contains(InfoType.ROAD_NETWORK)) ++types
            if (list.contains(InfoType.BUSINESS_LINE)) types += 2
            return PointTypesDtoOut(types)
        }
    }
}
