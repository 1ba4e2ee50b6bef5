package com.`as`.cargolink.newdesign

/**
 * Constants of the new design screens.
 */
object ConstantsNew {

    /**
     * Columns of the local mapspots_data table that a point edit may write (every column of the
     * bundled table except its two ids), plus price_value, the server's name that the callers
     * write locally as parking_price. Edits of other fields go to the server only.
     */
    private val EDITABLE_DB_COLUMNS = setOf(
        "parking_place_count", "is_truck_wash", "is_cafe", "is_toilet", "is_shower", "is_laundry",
        "is_tire_service", "is_parking", "is_wi_fi", "is_atm", "parking_price", "parking_fence",
        "parking_video_camera", "parking_light", "parking_security_guard", "is_gas_station",
        "is_truck_service", "is_hotel", "is_clinic_service", "is_asphalt", "is_parts_store",
        "is_shop", "is_bathhouse", "is_sauna", "is_entertainment", "is_billiards",
        "is_pit_for_repair", "is_barbershop", "is_currency_exchange", "payment_types",
        "is_photos", "is_comments", "status", "price_value"
    )

    @JvmStatic
    fun canEditThisColumnInDB(columnName: String?): Boolean = columnName in EDITABLE_DB_COLUMNS
}
