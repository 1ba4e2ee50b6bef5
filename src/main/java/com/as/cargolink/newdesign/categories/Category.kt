/*
 * Each category pairs a numeric id, its string form and a layout view id, and carries a mutable
 * enabled flag; findCategoryById maps a numeric id back to its category.
 */
package com.`as`.cargolink.newdesign.categories

import com.`as`.cargolink.cargolink.R

enum class Category private constructor(val id: Int, val idString: String, val idOnLayout: Int) {
    STOP(1, "1", R.id.truck_stop_layout),
    REST(9, "9", R.id.truck_rest_layout),
    GAS(2, "2", R.id.truck_gas_layout),
    MOTEL(3, "3", R.id.truck_motel_layout),
    CAFE(4, "4", R.id.truck_cafe_layout),
    MED(5, "5", R.id.truck_med_layout),
    TIRE(7, "7", R.id.truck_tire_layout),
    REPAIR(8, "8", R.id.truck_repair_layout),
    WEIGHT(11, "11", R.id.truck_weight_layout),
    PLATON(6, "6", R.id.platon_layout),
    CUSTOM(12, "12", R.id.truck_custom_layout),
    /**
     * The expression evaluates to 35, which matches idString.
     */
    WASH(14 * 2 + 7, "35", R.id.truck_wash_layout),
    ATM(10, "10", R.id.truck_atm_layout),
    UNLOADING(15, "15", R.id.truck_unloading_layout),
    REPAIR_OF_AWNINGS(16, "16", R.id.truck_repair_of_awnings_layout),
    FUEL_CARD(18, "18", R.id.truck_fuel_card_layout),
    SIGNS(-100, "signs", R.id.truck_prohibitory_signs_layout);

    /**
     * Each enum constant is a single instance, so this flag is state shared by every user of that
     * constant.
     */
    var enabled = true

    companion object {
        /**
         * Scans all constants in turn; an id with no match, such as 13, falls back to STOP instead
         * of failing.
         */
        fun findCategoryById(id: Int): Category {
            val categorysList = values()
            for (category in categorysList) {
                if (category.id == id) {
                    return category
                }
            }
            return STOP
        }
    }
}
