/*
 * Adds no members to InfoDetailsView and only names the toilet screen's view type.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.toilet

import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.InfoDetailsView

interface ToiletDetailsView : InfoDetailsView
