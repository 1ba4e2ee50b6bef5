/*
 * Holds the editable amenity state of one truck spot: dialog-backed states for toilet, shower,
 * cafe and gas station, plus yes/no flags for the other facilities. Every property is a var, so
 * callers change fields in place instead of copying.
 */
package com.`as`.cargolink

import com.`as`.cargolink.newdesign.mvp.dialogs.edit_cafe.EditCafeDialog
import com.`as`.cargolink.newdesign.mvp.dialogs.shower.EditShowerDialog
import com.`as`.cargolink.newdesign.mvp.dialogs.toilet.EditToiletDialog

/**
 * As a data class, equality compares all nineteen fields.
 */
data class MutableTruckSpot(
        var toilet: EditToiletDialog.State,
        var shower: EditShowerDialog.State,
        var cafe: EditCafeDialog.State,
        var gasStation: EditCafeDialog.State,
        var camera: Boolean,
        var security: Boolean,
        var fence: Boolean,
        var light: Boolean,
        var asphalt: Boolean,
        var hotel: Boolean,
        var prachechnaya: Boolean,
        var bathhouse: Boolean,
        var repair: Boolean,
        var moyka: Boolean,
        var shinomontaj: Boolean,
        var estacada: Boolean,
        var shop: Boolean,
        var bankomat: Boolean,
        var currencyExchanger: Boolean
)
