/*
 * Holds a signal reading for a country and operator, with its update time and an optional level.
 * Gson fills it from JSON, and it travels as a Parcelable whose write and read order must match.
 */
package com.`as`.cargolink.newdesign.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SignalInfo (
    @SerializedName("signal_country")
    val signalCountry: String,
    @SerializedName("signal_operator")
    val signalOperator: String,
    @SerializedName("last_update")
    val lastUpdate: Long,
    val value: Int?
) : Parcelable {
    /**
     * The two strings are read first with non-null assertions; writeToParcel always writes them
     * because their types are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(signalCountry)
        dest.writeString(signalOperator)
        dest.writeLong(lastUpdate)
        // A null value is written as the single int 0, while a level of 3 is written as 1 followed
        // by 3, so the constructor knows whether to read a second int.
        if (value == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(value)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SignalInfo> {
        override fun createFromParcel(parcel: Parcel) = SignalInfo(parcel)

        override fun newArray(size: Int) = arrayOfNulls<SignalInfo>(size)
    }
}
