/*
 * Enumerates twenty amenity entries. Each entry pairs a drawable, a name string, a question
 * string, a text key and an optional PhotoType. Two mutable properties, currentValue and
 * stringValue, live on the enum constants themselves. Because each constant exists once per
 * process, a value written to it is seen by every holder of that constant until something
 * overwrites it.
 */
package com.`as`.cargolink.newdesign.data.model.info

import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.data.model.PhotoType

/**
 * The constructor defaults apply when an entry leaves them out: photoType becomes null and
 * currentValue starts false when the enum class loads.
 */
enum class InfoItem(
    val imageId: Int,
    val nameResId: Int,
    val questionResId: Int,
    val fieldName: String,
    val photoType: PhotoType? = null,
    var currentValue: Boolean = false
) {
    TOILET(R.drawable.ic_new_info_toilet, R.string.info_toilet, R.string.question_toilet, "is_toilet", PhotoType.TOILET),
    SHOWER(R.drawable.ic_new_info_dush, R.string.info_shower, R.string.question_shower, "is_shower", PhotoType.SHOWER),
    CAFE(R.drawable.ic_new_info_cafe, R.string.info_cafe, R.string.question_cafe, "is_cafe", PhotoType.CAFE),
    GAS_STATION(R.drawable.ic_new_info_zapravka, R.string.info_gas_station, R.string.question_zapravka, "is_gas_station", PhotoType.GAS_STATION),
    /**
     * CAMERA, SECURITY, FENCE and LIGHT pass no photoType, so it is null for them. BANKOMAT and
     * WIFI below do the same, which gives six entries without one.
     */
    CAMERA(R.drawable.ic_new_info_cameras, R.string.info_camera, R.string.question_camera, "parking_video_camera"),
    SECURITY(R.drawable.ic_new_info_ohrana, R.string.info_security, R.string.question_security, "parking_security_guard"),
    FENCE(R.drawable.ic_new_info_zabor, R.string.info_fence, R.string.question_fence, "parking_fence"),
    LIGHT(R.drawable.ic_new_info_osveshch, R.string.info_light, R.string.question_light, "parking_light"),
    ASPHALT(R.drawable.ic_new_info_asphalt, R.string.info_asphalt, R.string.question_asphalt, "road_surface", PhotoType.ROAD_SURFACE),
    HOTEL(R.drawable.ic_new_info_motel, R.string.info_hotel, R.string.question_hotel, "is_hotel", PhotoType.MOTEL),
    PRACHECHNAYA(R.drawable.ic_new_info_prachech, R.string.info_prachechnaya, R.string.question_prachechnaya, "is_laundry", PhotoType.LAUNDRY),
    BATHHOUSE(R.drawable.ic_new_info_sauna_bath, R.string.info_bathhouse, R.string.question_sauna, "is_bathhouse", PhotoType.BATHHOUSE),
    REPAIR(R.drawable.ic_new_info_remont, R.string.info_repair, R.string.question_repair, "is_truck_service", PhotoType.REPAIR),
    MOYKA(R.drawable.ic_new_info_moyka, R.string.info_moyka, R.string.question_moyka, "is_truck_wash", PhotoType.TRUCK_WASH),
    SHINOMONTAJ(R.drawable.ic_new_info_shinomontage, R.string.info_shinomontage, R.string.question_shinomontaj, "is_tire_service", PhotoType.TIRE_SERVICE),
    ESTACADA(R.drawable.ic_new_info_estakada, R.string.info_estacada, R.string.question_estacada, "is_pit_for_repair", PhotoType.OVERPASS),
    SHOP(R.drawable.ic_new_info_magaz, R.string.info_shop, R.string.question_shop, "is_shop", PhotoType.SHOP),
    BANKOMAT(R.drawable.ic_new_info_bankomat, R.string.info_bankomat, R.string.question_bankomat, "is_atm"),
    CURRENCYEXCHANGE(R.drawable.ic_new_info_currency_exchange, R.string.info_currencyexchange, R.string.question_currency_excahnge, "is_currency_exchange", PhotoType.CURRENCY_EXCHANGE),
    WIFI(R.drawable.ic_new_info_wifi, R.string.info_wi_fi, R.string.question_wifi, "is_wi_fi");

    /**
     * This is declared in the body rather than the constructor, so no entry can set it at
     * declaration and it starts null for every constant. Like currentValue, it is a single shared
     * slot per constant, so writes stay until they are overwritten.
     */
    var stringValue: String? = null
}
