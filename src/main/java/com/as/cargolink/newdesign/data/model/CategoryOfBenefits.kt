/*
 * Enum of benefit categories that Gson reads from the strings in each SerializedName, each paired
 * with a label string resource and an icon drawable resource. ORDINARY passes 0 for its icon,
 * which is not a valid resource id, so it has no icon.
 */
package com.`as`.cargolink.newdesign.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.`as`.cargolink.cargolink.R
import com.google.gson.annotations.SerializedName

enum class CategoryOfBenefits(@StringRes val stringResId: Int, @DrawableRes val imageResId: Int) {
    @SerializedName("Ordinary")
    ORDINARY(R.string.e_100_ordinary, 0),

    @SerializedName("PowerMax")
    POWERMAX(R.string.e_100_powermax, R.drawable.ic_e_100_type_power),

    /**
     * The wire value "Discount+" contains a plus sign, and only this SerializedName maps it to
     * DISCOUNT.
     */
    @SerializedName("Discount+")
    DISCOUNT(R.string.e_100_discount, R.drawable.ic_e_100_type_discount),

    @SerializedName("Economy")
    ECONOMY(R.string.e_100_economy, R.drawable.ic_e_100_type_econ)
}
