/*
 * Holds incident statistics parsed from JSON and passes them between Android components as a
 * Parcelable. writeToParcel and createFromParcel must keep the same field order: Long, then two
 * Ints.
 */
package com.`as`.cargolink.newdesign.data.model.incident

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IncidentInfoModel(
    @SerializedName("last_date") val lastDate: Long,
    val total: Int,
    @SerializedName("last_30_days") val last30days: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(lastDate)
        parcel.writeInt(total)
        parcel.writeInt(last30days)
    }

    override fun describeContents(): Int {
        // 0 means the contents hold no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncidentInfoModel> {
        override fun createFromParcel(parcel: Parcel): IncidentInfoModel {
            // Reads follow the write order. Swapping the two Ints would silently swap total and
            // last30days.
            return IncidentInfoModel(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<IncidentInfoModel?> {
            return arrayOfNulls(size)
        }
    }

}
