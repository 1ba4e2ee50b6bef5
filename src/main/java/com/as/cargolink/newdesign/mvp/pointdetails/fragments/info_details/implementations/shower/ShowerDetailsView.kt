/*
 * Names the shower screen's view contract, adding nothing to InfoDetailsView.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.shower

import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.InfoDetailsView

interface ShowerDetailsView : InfoDetailsView
