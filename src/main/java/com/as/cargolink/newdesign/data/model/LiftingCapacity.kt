/*
 * Lifting capacity bands, each with a raw value string and a label resource. The value strings
 * differ from the constant names (for example "less__3_5" versus VAL_LESS__3_5), so a match by
 * value cannot use valueOf.
 */
package com.`as`.cargolink.newdesign.data.model

import androidx.annotation.StringRes
import com.`as`.cargolink.cargolink.R

enum class LiftingCapacity(val value: String, @StringRes val nameResId: Int) {
    VAL_LESS__3_5("less__3_5", R.string.lift_1),
    VAL_3_5__12("3_5__12", R.string.lift_2),
    VAL_12_AND_MORE("12_and_more", R.string.lift_3);
}
