/*
 * Saves one changed field of a map point: it writes the value into the local mapspots_data table
 * and then sends it to the server through AppRepository. Both public overloads funnel into one
 * private function that runs on the IO dispatcher, passing either a string or a currency value but
 * not both. Boolean strings are encoded differently for each side: "2"/"1" locally and "1"/"0"
 * remotely.
 */
package com.`as`.cargolink.rest

import android.content.ContentValues
import android.content.Context

import com.`as`.cargolink.constants.Constants
import com.`as`.cargolink.data.entities.UpdateInfoItem
import com.`as`.cargolink.newdesign.ConstantsNew
import com.`as`.cargolink.newdesign.data.model.CurrencyValue
import com.`as`.cargolink.newdesign.data.repository.AppRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun putInfoUpdate(context: Context, pointId: String, columnName: String, data: String) =
    putInfoUpdateRequest(context, pointId, columnName, data)

suspend fun putInfoUpdate(context: Context, pointId: String, columnName: String, currencyValue: CurrencyValue) =
    putInfoUpdateRequest(context, pointId, columnName, currencyValue = currencyValue)

private suspend fun putInfoUpdateRequest(
    context: Context,
    pointId: String,
    columnName: String,
    data: String? = null,
    currencyValue: CurrencyValue? = null
) =
    withContext(Dispatchers.IO) {
        val mapspotsValues = ContentValues()
        // A currency value is truncated to an integer before use, so 12.7 becomes "12". The !!
        // only runs on the currency overload, where data is null.
        val mapspotValue = data ?: currencyValue!!.value.toInt().toString()
        if (data == null) {
            // The currency column "price_value" is stored locally under "parking_price", but the
            // server still receives "price_value".
            if (columnName == "price_value")
                mapspotsValues.put("parking_price", mapspotValue)
            else
                mapspotsValues.put(columnName, mapspotValue)
        } else {
            // Boolean flags are stored locally as "2" (true) / "1" (false)
            when (mapspotValue) {
                "true" -> mapspotsValues.put(columnName, "2")
                "false" -> mapspotsValues.put(columnName, "1")
                else -> mapspotsValues.put(columnName, mapspotValue)
            }
        }
        // The local write is skipped for columns ConstantsNew does not allow, but the server
        // update below still runs.
        if (ConstantsNew.canEditThisColumnInDB(columnName)) {
            Constants.db?.update(
                    "mapspots_data",
                    mapspotsValues,
                    "mapspots_id = ?",
                    arrayOf(pointId)
            )
        }
        val repository = AppRepository()
        // Boolean flags are sent as "1" (true) / "0" (false)
        val mapSpotResponse = UpdateInfoItem(columnName, when (data) {
            "true" -> "1"
            "false" -> "0"
            else -> mapspotValue
        })
        repository.updatePointInfoItem(pointId, mapSpotResponse)
    }
