/*
 * Turns a numeric point code into a fixed name for log output. Codes 100 to 108 are road signs,
 * and the smaller codes are roadside services. Any code not listed, such as 6, 10 or 13, gives
 * "NONE".
 */
package com.`as`.cargolink.points

object PointUtil {

    @JvmStatic
    fun getPointNameForLogger(code: Int): String {
        return when (code) {
            107 -> "SIGN_STOP_CONTROL"
            108 -> "SIGN_DANGER"
            106 -> "SIGN_LENGH_LIMITATION"
            105 -> "SIGN_WIDTH_CONSTRAINT"
            104 -> "SIGN_HEIGHT_LIMITATION"
            103 -> "SIGN_AXLE_WEIGHT_LIMIT"
            102 -> "SIGN_WEIGHT_LIMITATION"
            101 -> "SIGN_TRAFFIC_WITH_TRAILER_IS_PROHIBITED"
            100 -> "SIGN_TRUCK_TRAFFIC_PROHIBITED"
            1 -> "TRUCK_PARKING"
            2 -> "GAS_STATION"
            3 -> "MOTEL"
            4 -> "CAFE"
            5 -> "CLINIC"
            // Unlike the other names, this one has a space instead of an underscore.
            7 -> "TIRE FITTING"
            8 -> "TRUCK_REPAIR"
            9 -> "RESTING_PLACE"
            11 -> "WEIGHT_CONTROL"
            12 -> "CUSTOM_HOUSE"
            14 -> "INSURANCE"
            35 -> "CARGO_WASH"
            else -> return "NONE"
        }
    }
}
