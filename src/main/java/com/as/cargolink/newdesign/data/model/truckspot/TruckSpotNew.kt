/*
 * Holds one truck-stop record that Gson builds from the JSON keys named in the SerializedName
 * annotations, and lets that record be passed between Android components as a Parcelable. The
 * secondary constructor and writeToParcel work as a matched pair: each value is read back in
 * exactly the order it was written. Nullable objects, lists, Ints and Booleans are preceded by an
 * int marker, 0 for null or 1 for present. The nested AdditionalPrices, GasStation,
 * GasStationValues, ItemInfo and Value classes use the same scheme recursively, so a price list
 * goes over as a marker, a size and then each Value. The computed members at the end turn the raw
 * flag, string and list fields into typed values, and getFuelValue walks the nested price tree to
 * the last price for one fuel.
 */
package com.`as`.cargolink.newdesign.data.model.truckspot

import android.os.Parcel
import android.os.Parcelable
import com.`as`.cargolink.newdesign.data.model.CategoryOfBenefits
import com.`as`.cargolink.newdesign.data.model.Currency
import com.`as`.cargolink.newdesign.data.model.CurrencyValue
import com.`as`.cargolink.newdesign.data.model.FuelType
import com.`as`.cargolink.newdesign.data.model.PriceModel
import com.`as`.cargolink.newdesign.data.model.SignalInfo
import com.`as`.cargolink.newdesign.data.model.incident.IncidentInfoModel
import com.`as`.cargolink.newdesign.data.model.info.InfoPaymentType
import com.`as`.cargolink.newdesign.data.model.info.InfoType
import com.`as`.cargolink.newdesign.extensions.isTrue
import com.google.gson.annotations.SerializedName
import kotlin.random.Random

/**
 * Most amenity and parking fields stay as the raw nullable strings from the JSON; only
 * aroundTheClock, forLargeTrucks and manned get Boolean views below. Gson matches incidents,
 * status and manned, which have no SerializedName, on their Kotlin names. The var fields can be
 * changed after parsing, and because this is a data class such changes also alter equals and
 * hashCode.
 */
data class TruckSpotNew(

    @SerializedName("avg_raging")
    val avgRaging:Float,

    @SerializedName("avg_raging_new")
    val avgRatingNew: Float,

    @SerializedName("avg_raging_new_text")
    val avgRatingNewText: String?,

    @SerializedName("avg_raging_what_am_i")
    val avgRatingDescription: String?,

    @SerializedName("comment_counts")
    val commentCounts: Int,

    @SerializedName("is_asphalt")
    val isAsphalt: String?,

    @SerializedName("is_atm")
    val isAtm: String?,

    @SerializedName("is_barbershop")
    val isBarbershop: String?,

    @SerializedName("is_bathhouse")
    val isBathhouse: String?,

    @SerializedName("is_billiards")
    val isBilliards: String?,

    @SerializedName("is_cafe")
    val isCafe: String?,

    @SerializedName("is_clinic_service")
    val isClinicService: String?,

    @SerializedName("is_entertainment")
    val isEntertainment: String?,

    @SerializedName("is_gas_station")
    val isGasStation: String?,

    @SerializedName("is_hotel")
    val isHotel: String?,

    @SerializedName("is_laundry")
    val isLaundry: String?,

    @SerializedName("is_parking")
    val isParking: String?,

    @SerializedName("is_parts_store")
    val isPartsStore: String?,

    @SerializedName("is_pit_for_repair")
    val isPitForRepair: String?,

    @SerializedName("is_sauna")
    val isSauna: String?,

    @SerializedName("is_shop")
    val isShop: String?,

    @SerializedName("is_shower")
    val isShower: String?,

    @SerializedName("is_tire_service")
    val isTireService: String?,

    @SerializedName("is_toilet")
    val isToilet: String?,

    @SerializedName("is_truck_service")
    val isTruckService: String?,

    @SerializedName("is_truck_wash")
    val isTruckWash: String?,

    @SerializedName("is_visited")
    var isVisited: Boolean,


    @SerializedName("is_wi_fi")
    val isWiFi: String?,

    @SerializedName("parking_fence")
    val parkingFence: String?,

    @SerializedName("parking_light")
    val parkingLight: String?,

    @SerializedName("parking_place_count")
    val parkingPlaceCount: String?,

    @SerializedName("parking_price")
    val parkingPrice: String?,

    @SerializedName("parking_security_guard")
    val parkingSecurityGuard: String?,

    @SerializedName("parking_video_camera")
    val parkingVideoCamera: String?,

    @SerializedName("tips")
    val tips: String?,

    @SerializedName("is_favorite")
    var isFavorite: Boolean?,

    @SerializedName("is_currency_exchange")
    var isCurrencyExchange: String?,

    @SerializedName("site")
    var site: String?,

    @SerializedName("phone_number")
    var phoneNumber: String?,

    @SerializedName("description")
    var description: String?,

    @SerializedName("google_img")
    var googleImg: String?,

    @SerializedName("signal_level")
    val signalLevelList: ArrayList<SignalInfo>?,

    @SerializedName("price")
    val price: PriceModel?,

    @SerializedName("road_surface")
    val roadSurface: String?,

    @SerializedName("types")
    val types: List<String>,

    @SerializedName("payment_types")
    val paymentTypesFlag: Int,

    @SerializedName("additional_prices")
    val additionalPrices: AdditionalPrices?,

    val incidents: IncidentInfoModel?,

    val status: Int?,

    @SerializedName("category_of_benefits")
    val categoryOfBenefits: CategoryOfBenefits?,

    val manned: String?,

    @SerializedName("around_the_clock")
    val aroundTheClock: String?,

    @SerializedName("for_large_trucks")
    val forLargeTrucks: String?

) : Parcelable {
    // Rebuilds an instance from a Parcel filled by writeToParcel, reading strictly by position.
    // Adding, removing or reordering a value here without the identical change in writeToParcel
    // shifts every later read onto the wrong data. Plain strings are read with readString, which
    // returns null for a null written string, so they need no marker. Nullable objects, status and
    // isFavorite read a presence int first. isVisited is a non-null Boolean stored as one int.
    // types is non-null when written, so createStringArrayList returns a list for parcels made by
    // this class.
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.run { if (readInt() == 0) null else readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.run { if (readInt() == 0) null else {
            // Reached only when the marker was nonzero. The next int is the element count written
            // by writeToParcel and serves as both capacity and loop bound, so a count of 0 gives
            // an empty list, not null.
            val size = readInt()
            val array = ArrayList<SignalInfo>(size)
            for(i in 0 until size) {
                // Adding at index i, which always equals the current size, appends. Each
                // SignalInfo reads from the same parcel position onward before the next one
                // starts.
                array.add(i, SignalInfo.createFromParcel(this))
            }
            array
        } },
        parcel.run { if(readInt()==0) null else PriceModel.createFromParcel(this)},
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        parcel.run { if (readInt() == 0) null else AdditionalPrices.createFromParcel(this) },
        parcel.run { if(readInt()==0) null else IncidentInfoModel.createFromParcel(this)},
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if(readInt()==0) null else CategoryOfBenefits.valueOf(readString()!!)},
        parcel.readString(),
        parcel.readString(),
        parcel.readString()

    ) {

    }

    // Writes every field in the exact order the Parcel constructor reads them. flags is passed
    // unchanged to each nested writeToParcel call.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(avgRaging)
        parcel.writeFloat(avgRatingNew)
        parcel.writeString(avgRatingNewText)
        parcel.writeString(avgRatingDescription)
        parcel.writeInt(commentCounts)
        parcel.writeString(isAsphalt)
        parcel.writeString(isAtm)
        parcel.writeString(isBarbershop)
        parcel.writeString(isBathhouse)
        parcel.writeString(isBilliards)
        parcel.writeString(isCafe)
        parcel.writeString(isClinicService)
        parcel.writeString(isEntertainment)
        parcel.writeString(isGasStation)
        parcel.writeString(isHotel)
        parcel.writeString(isLaundry)
        parcel.writeString(isParking)
        parcel.writeString(isPartsStore)
        parcel.writeString(isPitForRepair)
        parcel.writeString(isSauna)
        parcel.writeString(isShop)
        parcel.writeString(isShower)
        parcel.writeString(isTireService)
        parcel.writeString(isToilet)
        parcel.writeString(isTruckService)
        parcel.writeString(isTruckWash)
        // The Boolean is stored as an int: true becomes 1, and the constructor turns any nonzero
        // int back into true.
        parcel.writeInt(if (isVisited) 1 else 0)
        parcel.writeString(isWiFi)
        parcel.writeString(parkingFence)
        parcel.writeString(parkingLight)
        parcel.writeString(parkingPlaceCount)
        parcel.writeString(parkingPrice)
        parcel.writeString(parkingSecurityGuard)
        parcel.writeString(parkingVideoCamera)
        parcel.writeString(tips)
        // The nullable Boolean takes two ints when present: marker 1, then 1 or 0. So false is
        // written as 1,0 and null as a single 0, and the constructor reads the second int only
        // after a nonzero marker.
        isFavorite.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        parcel.writeString(isCurrencyExchange )
        parcel.writeString(site )
        parcel.writeString(phoneNumber )
        parcel.writeString(description)
        parcel.writeString(googleImg)
        // A null list writes just 0. A list of two entries writes 1, 2 and then both SignalInfo
        // payloads, which matches the size-driven loop in the constructor.
        signalLevelList.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for(i in it) {
                    i.writeToParcel(parcel, flags)
                }
            }
        }
        // The same presence marker precedes PriceModel's own payload, which
        // PriceModel.createFromParcel reads only after a nonzero marker.
        price.let {
            if(it==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(roadSurface)
        // writeStringList keeps the element order, and the constructor reads it back with
        // createStringArrayList as an ArrayList.
        parcel.writeStringList(types)
        parcel.writeInt(paymentTypesFlag)

        additionalPrices.let {
            if(it==null) {
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

        incidents.let{
            if(it==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                it.writeToParcel(parcel,flags)
            }
        }

        // The nullable Int uses the same marker scheme, so a status of 0 is written as 1,0 and
        // stays distinct from null, which is a single 0.
        status.let {
            if(it==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

        // The enum is written as its constant name and read back through valueOf. valueOf throws
        // IllegalArgumentException for a name that matches no CategoryOfBenefits constant.
        categoryOfBenefits.let {
            if(it==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeString(it.name)
            }
        }

        parcel.writeString(manned)
        parcel.writeString(aroundTheClock)
        parcel.writeString(forLargeTrucks)
    }

    // Returning 0 declares that the written contents carry no file descriptors.
    override fun describeContents(): Int {
        return 0
    }


    // Optional price blocks for gas_station, toilet, shower and cafe. Each is written with its own
    // presence marker, so any subset can be null.
    data class AdditionalPrices(
        val gas_station: GasStation?,
        val toilet: ItemInfo?,
        val shower: ItemInfo?,
        val cafe: ItemInfo?
    ): Parcelable{
        /**
         * Reads the four blocks in declaration order, each only when its marker int is nonzero;
         * this order must stay in step with writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            parcel.run { if(readInt()==0) null else GasStation.createFromParcel(this)},
            parcel.run { if(readInt()==0) null else ItemInfo.createFromParcel(this)},
            parcel.run { if(readInt()==0) null else ItemInfo.createFromParcel(this)},
            parcel.run { if(readInt()==0) null else ItemInfo.createFromParcel(this)}
        ) {
        }

        /**
         * Four identical null-marker blocks in gas_station, toilet, shower, cafe order. GasStation
         * and ItemInfo write their own payloads after the 1.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            gas_station.let {
                if(it==null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }

            toilet.let {
                if(it==null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }

            shower.let {
                if(it==null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }

            cafe.let {
                if(it==null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android's Parcel machinery looks up this creator by the CREATOR name. newArray returns
         * an array of the requested size filled with nulls.
         */
        companion object CREATOR : Parcelable.Creator<AdditionalPrices> {
            override fun createFromParcel(parcel: Parcel): AdditionalPrices {
                return AdditionalPrices(parcel)
            }

            override fun newArray(size: Int): Array<AdditionalPrices?> {
                return arrayOfNulls(size)
            }
        }
    }

    // One priced item: an optional list of Value entries plus a work_time string, with the null
    // state of each kept separately.
    data class ItemInfo(
        val values: List<Value>?,
        val work_time: String?
    ): Parcelable{
        /**
         * A nonzero marker is followed by the count and that many Value payloads, so a list
         * written empty comes back empty, not null.
         */
        constructor(parcel: Parcel) : this(
            parcel.run { if(readInt()==0) null else {
                val count = readInt()
                val entityArray = ArrayList<Value>(count)
                for(i in 0 until count){
                    entityArray.add(i, Value.createFromParcel(this))
                }
                entityArray
            }},
            parcel.readString()
        ) {
        }

        /**
         * Writes the marker, the size and each Value, and then work_time. Because of this order,
         * the constructor reads the string only after the whole list.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            values.let {
                if(it==null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach{
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
            parcel.writeString(work_time)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ItemInfo> {
            override fun createFromParcel(parcel: Parcel): ItemInfo {
                return ItemInfo(parcel)
            }

            override fun newArray(size: Int): Array<ItemInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    // A single price entry. value and time are non-null primitives written as a double and an int;
    // currency may be null and is the string getFuelValue turns into a Currency.
    data class Value(
        val currency: String?,
        val value: Double,
        val time:Int
    ): Parcelable{
        /**
         * Reads currency, value and time in the order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readDouble(),
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(currency)
            parcel.writeDouble(value)
            parcel.writeInt(time)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Value> {
            override fun createFromParcel(parcel: Parcel): Value {
                return Value(parcel)
            }

            override fun newArray(size: Int): Array<Value?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Fuel block: an optional per-fuel price table plus work_time, with the table behind its own
    // presence marker.
    data class GasStation(
        val values: GasStationValues?,
        val work_time: String?,
    ): Parcelable{
        /**
         * Reads the marker first, then GasStationValues only if the marker is nonzero, then
         * work_time.
         */
        constructor(parcel: Parcel) : this(
            parcel.run{ if(readInt()==0) null else GasStationValues.createFromParcel(this)},
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            values.let {
                if(it==null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(work_time)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GasStation> {
            override fun createFromParcel(parcel: Parcel): GasStation {
                return GasStation(parcel)
            }

            override fun newArray(size: Int): Array<GasStation?> {
                return arrayOfNulls(size)
            }
        }
    }

    // One optional Value list per fuel key. getFuelValue maps each FuelType constant onto the
    // property of the same name.
    data class GasStationValues(
        val AI92: List<Value>?,
        val AI95: List<Value>?,
        val AI98: List<Value>?,
        val DT_L: List<Value>?,
        val DT_E: List<Value>?,
        val DT_Z: List<Value>?,
        val DT_A: List<Value>?,
        val GAZ_L: List<Value>?,
        val GAZ_C: List<Value>?,
    ): Parcelable{
        /**
         * Nine identical readers, one per property in declaration order. Each reads a marker and,
         * for a nonzero marker, a size and that many Value entries. Reordering the properties
         * without changing both this list and writeToParcel would hand one fuel's prices to
         * another.
         */
        constructor(parcel: Parcel) : this(
            parcel.run { if(readInt()==0) null else {
                val size = readInt()
                val array = ArrayList<Value>(size)
                for(i in 0 until size){
                    array.add(i, Value.createFromParcel(this))
                }
                array
            }},
            parcel.run { if(readInt()==0) null else {
                val size = readInt()
                val array = ArrayList<Value>(size)
                for(i in 0 until size){
                    array.add(i, Value.createFromParcel(this))
                }
                array
            }},
            parcel.run { if(readInt()==0) null else {
                val size = readInt()
                val array = ArrayList<Value>(size)
                for(i in 0 until size){
                    array.add(i, Value.createFromParcel(this))
                }
                array
            }},
            parcel.run { if(readInt()==0) null else {
                val size = readInt()
                val array = ArrayList<Value>(size)
                for(i in 0 until size){
                    array.add(i, Value.createFromParcel(this))
                }
                array
            }},
            parcel.run { if(readInt()==0) null else {
                val size = readInt()
                val array = ArrayList<Value>(size)
                for(i in 0 until size){
                    array.add(i, Value.createFromParcel(this))
                }
                array
            }},
            parcel.run { if(readInt()==0) null else {
                val size = readInt()
                val array = ArrayList<Value>(size)
                for(i in 0 until size){
                    array.add(i, Value.createFromParcel(this))
                }
                array
            }},
            parcel.run { if(readInt()==0) null else {
                val size = readInt()
                val array = ArrayList<Value>(size)
                for(i in 0 until size){
                    array.add(i, Value.createFromParcel(this))
                }
                array
            }},
            parcel.run { if(readInt()==0) null else {
                val size = readInt()
                val array = ArrayList<Value>(size)
                for(i in 0 until size){
                    array.add(i, Value.createFromParcel(this))
                }
                array
            }},
            parcel.run { if(readInt()==0) null else {
                val size = readInt()
                val array = ArrayList<Value>(size)
                for(i in 0 until size){
                    array.add(i, Value.createFromParcel(this))
                }
                array
            }}
        ) {
        }

        /**
         * Writes the nine lists in the order the constructor reads them, each as 0 for null or as
         * 1, size, entries. An empty list is written as 1,0 and read back as empty.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            AI92.let {
                if(it==null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach{
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
            AI95.let {
                if(it==null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach{
                        it.writeToParcel(parcel, flags)
                    }
                }
            }

            AI98.let {
                if(it==null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach{
                        it.writeToParcel(parcel, flags)
                    }
                }
            }

            DT_L.let {
                if(it==null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach{
                        it.writeToParcel(parcel, flags)
                    }
                }
            }

            DT_E.let {
                if(it==null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach{
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
            DT_Z.let {
                if(it==null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach{
                        it.writeToParcel(parcel, flags)
                    }
                }
            }

            DT_A.let {
                if(it==null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach{
                        it.writeToParcel(parcel, flags)
                    }
                }
            }

            GAZ_L.let {
                if(it==null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach{
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
            GAZ_C.let {
                if(it==null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach{
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Creator for GasStationValues; createFromParcel delegates to the positional constructor
         * above.
         */
        companion object CREATOR: Parcelable.Creator<GasStationValues>{
            override fun createFromParcel(parcel: Parcel): GasStationValues {
                return GasStationValues(parcel)
            }

            override fun newArray(size: Int): Array<GasStationValues?> {
                return arrayOfNulls(size)
            }

        }

    }

    // Creator for the outer class. createFromParcel delegates to the Parcel constructor, which
    // reads all nested blocks in turn.
    companion object CREATOR : Parcelable.Creator<TruckSpotNew> {
        override fun createFromParcel(parcel: Parcel): TruckSpotNew {
            return TruckSpotNew(parcel)
        }

        override fun newArray(size: Int): Array<TruckSpotNew?> {
            return arrayOfNulls(size)
        }
    }

    // A getter with no backing field, so each read calls InfoPaymentType.parse on the integer flag
    // again.
    val paymentTypes: ArrayList<InfoPaymentType>
        get() = InfoPaymentType.parse(paymentTypesFlag)

    // Follows additionalPrices, gas_station and values, stopping at the first null, then picks the
    // list for the requested FuelType. The when is used as an expression and must cover every
    // FuelType constant, so a new constant needs a branch here.
    fun getFuelValue(type: FuelType): CurrencyValue {
        val list: List<Value>? = additionalPrices?.gas_station?.values?.let {
            when (type) {
                FuelType.AI92 -> it.AI92
                FuelType.AI95 -> it.AI95
                FuelType.AI98 -> it.AI98
                FuelType.DT_L -> it.DT_L
                FuelType.DT_E -> it.DT_E
                FuelType.DT_Z -> it.DT_Z
                FuelType.DT_A -> it.DT_A
                FuelType.GAZ_L -> it.GAZ_L
                FuelType.GAZ_C -> it.GAZ_C
            }
        }
        // Takes the last entry of the list. With entries priced 50.0 and then 52.0, the result
        // carries 52.0. A missing block, a null list or an empty list leaves value null, and the
        // default CurrencyValue() is returned.
        val value = list?.lastOrNull()
        return value?.let {
            // A null currency falls back to Currency.RUB. A non-null string must equal a Currency
            // constant name, because valueOf throws for anything else.
            CurrencyValue(value.value, value.currency?.let { Currency.valueOf(it) } ?: Currency.RUB)
        } ?: CurrencyValue()
    }

    private fun getRandomInfoTypes(): ArrayList<InfoType> {
        val list = ArrayList<InfoType>()
        for (i in InfoType.values()) {
            if (Random.nextBoolean()) list.add(i)
        }
        return list
    }

    // Parsed from the raw type strings on every access, like paymentTypes.
    val infoTypes: ArrayList<InfoType>
        get() = InfoType.parse(types)

    // These three flags wrap the raw string fields with isTrue and are evaluated again on each
    // read.
    val isAroundTheClock: Boolean
        get() = aroundTheClock.isTrue()

    val isForLargeTrucks: Boolean
        get() = forLargeTrucks.isTrue()

    val isManned: Boolean
        get() = manned.isTrue()
}
