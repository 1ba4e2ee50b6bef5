/*
 * Gives the cafe screen its own view type without adding anything to InfoDetailsView.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.cafe

import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.InfoDetailsView

interface CafeDetailsView : InfoDetailsView
