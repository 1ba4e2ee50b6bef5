/*
 * Binds Spinners to enum-backed choices. Each init function fills an ArrayAdapter with the enum's
 * localized names and preselects the given constant by its ordinal. It then installs a position
 * listener that maps the chosen index back through values(). The name list must stay in enum
 * declaration order, or positions map to the wrong constant.
 */
package com.`as`.cargolink.newdesign.extensions

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import com.`as`.cargolink.newdesign.data.model.Currency
import com.`as`.cargolink.newdesign.data.model.FuelType

/**
 * Replaces any existing listener. A cleared selection is ignored, and only the position reaches
 * the callback.
 */
fun Spinner.onItemSelected(callback: (position: Int) -> Unit) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) = callback(position)
    }
}

fun Spinner.initWithCurrency(
    initItem: Currency? = null,
    onItemSelected: (Currency) -> Unit
) {
    adapter = ArrayAdapter(
        context,
        android.R.layout.simple_spinner_item,
        Currency.getNames(context)
    ).apply {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
    initItem?.let { setSelection(initItem.ordinal) }
    onItemSelected {
        onItemSelected(Currency.values()[it])
    }
}

fun Spinner.initWithFuelType(
    initItem: FuelType? = null,
    onItemSelected: (FuelType) -> Unit
) {
    // Drops the previous listener before the adapter is replaced.
    onItemSelectedListener = null
    adapter = ArrayAdapter(
        context,
        android.R.layout.simple_spinner_item,
        FuelType.getNames(context)
    ).apply {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
    initItem?.let { setSelection(initItem.ordinal) }

    onItemSelected {
        onItemSelected(FuelType.values()[it])
    }
}
