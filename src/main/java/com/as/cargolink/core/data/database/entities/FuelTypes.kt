/*
 * Holds one record of per-fuel Int values tied to an id and a mapspotsId; as a data class it gets
 * value-based equals, hashCode and copy across all fields.
 */
package com.`as`.cargolink.core.data.database.entities

/**
 * Every property is nullable and has no default, so callers must pass all 27 arguments, using null
 * where a value is absent.
 */
data class FuelTypes(
    val id: Int?,
    val mapspotsId: Int?,
    val summerDieselFuel: Int?,
    val winterDieselFuel: Int?,
    val brandedDieselFuel: Int?,
    val kerosene: Int?,
    val petrolOther: Int?,
    val adblueUnbottled: Int?,
    val adblueCan: Int?,
    val adblueVat8: Int?,
    val adblueOther: Int?,
    val adblueCan8: Int?,
    val otherOilProduct: Int?,
    val heatingOil: Int?,
    val interSeasonDieselFuel: Int?,
    val adblueCanister10L: Int?,
    val petrolBranded: Int?,
    val ai80Pb80: Int?,
    val ai92Regular: Int?,
    val ai95Super: Int?,
    val ai98Pb98SuperPlus: Int?,
    val liquefiedHydrocarbonLpg: Int?,
    val liquefiedMethaneLng: Int?,
    val compressedMethaneCng: Int?,
    val biogasSng: Int?,
    val otherDiesel: Int?,
    val ai100_petrol_branded: Int?,
)
