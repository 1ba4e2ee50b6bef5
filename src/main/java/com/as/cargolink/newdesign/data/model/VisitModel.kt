/*
 * Holds optional visit statistics from JSON and passes them between Android components as a
 * Parcelable. Each nullable Int travels as a presence flag followed by its value.
 */
package com.`as`.cargolink.newdesign.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VisitModel(
    @SerializedName("count_visited")
    val countVisited: Int?,
    @SerializedName("last_visited_at")
    val lastVisitedAt: Int?
) : Parcelable {
    /**
     * The arguments are evaluated in order, so the first flag and value fill countVisited before
     * the second pair is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
    )

    /**
     * countVisited 4 with a null lastVisitedAt is written as 1, 4, 0. Reordering these writes
     * would swap the fields on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (countVisited == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(countVisited)
        }
        if (lastVisitedAt == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(lastVisitedAt)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VisitModel> {
        override fun createFromParcel(parcel: Parcel) = VisitModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<VisitModel>(size)
    }
}
