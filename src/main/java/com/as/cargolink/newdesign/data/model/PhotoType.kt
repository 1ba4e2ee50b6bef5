/*
 * Photo categories that Gson reads from the snake_case strings in each SerializedName, each with a
 * label resource and an optional icon. GENERAL_VIEW is the only constant with a null icon, so any
 * code that draws imageResId has to handle null.
 */
package com.`as`.cargolink.newdesign.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.`as`.cargolink.cargolink.R
import com.google.gson.annotations.SerializedName

/**
 * Unlike CategoryOfBenefits, which uses 0, a missing icon here is expressed as null.
 */
enum class PhotoType(@StringRes val nameResId: Int, @DrawableRes val imageResId: Int?) {
    /**
     * The SerializedName strings are the wire values. Renaming a constant leaves JSON parsing
     * unchanged, but editing one of these strings stops it matching incoming data, which then
     * parses to a null type.
     */
    @SerializedName("general_view")
    GENERAL_VIEW(R.string.photo_type_common, null),

    @SerializedName("cafe")
    CAFE(R.string.photo_type_cafe, R.drawable.ic_new_info_cafe),

    @SerializedName("gas_station")
    GAS_STATION(R.string.photo_type_gas_station, R.drawable.ic_new_info_zapravka),

    @SerializedName("shop")
    SHOP(R.string.photo_type_shop, R.drawable.ic_new_info_magaz),

    @SerializedName("motel")
    MOTEL(R.string.photo_type_motel, R.drawable.ic_new_info_motel),

    @SerializedName("tire_service")
    TIRE_SERVICE(R.string.photo_type_shinomontaj, R.drawable.ic_new_info_shinomontage),

    @SerializedName("truck_wash")
    TRUCK_WASH(R.string.photo_type_truck_wash, R.drawable.ic_new_info_moyka),

    @SerializedName("repair")
    REPAIR(R.string.photo_type_repair, R.drawable.ic_new_info_remont),

    @SerializedName("laundry")
    LAUNDRY(R.string.photo_type_laundry, R.drawable.ic_new_info_prachech),

    @SerializedName("overpass")
    OVERPASS(R.string.photo_type_estakada, R.drawable.ic_new_info_estakada),

    @SerializedName("bathhouse")
    BATHHOUSE(R.string.photo_type_sauna, R.drawable.ic_new_info_sauna_bath),

    @SerializedName("currency_exchange")
    CURRENCY_EXCHANGE(R.string.photo_type_currency_exchange, R.drawable.ic_new_info_currency_exchange),

    @SerializedName("toilet")
    TOILET(R.string.photo_type_toilet, R.drawable.ic_new_info_toilet),

    @SerializedName("shower")
    SHOWER(R.string.photo_type_shower, R.drawable.ic_new_info_dush),

    @SerializedName("road_surface")
    ROAD_SURFACE(R.string.photo_type_road_surface, R.drawable.ic_new_road_surface)
}
