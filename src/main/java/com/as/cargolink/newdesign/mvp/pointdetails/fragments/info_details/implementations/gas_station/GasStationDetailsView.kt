/*
 * Adds nothing to InfoDetailsView; the gas-station screen uses its commands as they are.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.gas_station

import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.InfoDetailsView

interface GasStationDetailsView : InfoDetailsView {
}
