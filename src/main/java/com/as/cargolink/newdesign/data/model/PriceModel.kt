/*
 * Holds a price with an optional currency and value, read from JSON by Gson and passed between
 * Android components as a Parcelable. writeToParcel and the parcel constructor must read and write
 * the fields in the same order.
 */
package com.`as`.cargolink.newdesign.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceModel(
    val currency: Currency?,
    @SerializedName("last_update")
    val lastUpdate: Long,
    val value: Double?
) : Parcelable {
    /**
     * Before each nullable field sits a 0/1 presence int, and the next value is read only when
     * that int is nonzero; the currency comes back from its name through valueOf.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { Currency.valueOf(parcel.readString()!!) },
        parcel.readLong(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() }
    )

    /**
     * Layout: flag, currency name, lastUpdate, flag, value. A null currency and a price of 9.5 are
     * written as 0, lastUpdate, 1, 9.5.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (currency == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(currency.name)
        }
        dest.writeLong(lastUpdate)
        if (value == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(value)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PriceModel> {
        override fun createFromParcel(parcel: Parcel) = PriceModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<PriceModel>(size)
    }
}
