/*
 * Employment kinds, each holding the string resource used as its label.
 */
package com.`as`.cargolink.newdesign.data.model

import androidx.annotation.StringRes
import com.`as`.cargolink.cargolink.R

enum class Employment(@StringRes val nameResId: Int) {
    HIRED_DRIVER(R.string.employment_hired_driver),
    VEHICLE_OWNER(R.string.employment_vehicle_owner),
    MANAGER(R.string.employment_manager),
    OTHER(R.string.employment_other);
}
