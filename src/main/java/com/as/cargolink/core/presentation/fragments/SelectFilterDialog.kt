/*
 * Holds a Filter list adapter created with an empty click handler.
 */
package com.`as`.cargolink.core.presentation.fragments

import com.`as`.cargolink.core.presentation.adapters.createFilterAdapter

class SelectFilterDialog {

    private val selectFilterAdapter = createFilterAdapter {}

}
