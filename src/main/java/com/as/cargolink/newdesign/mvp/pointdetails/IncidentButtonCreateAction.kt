/*
 * When invoked, opens the incident creation screen from the point details fragment. It passes that
 * fragment and its presenter's truckSpots to IncidentCreateFragment.newInstance.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.`as`.cargolink.newdesign.mvp.incident.create.IncidentCreateFragment

internal class IncidentButtonCreateAction(private val fragment: PointDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.openFragment(
            fragment = IncidentCreateFragment.newInstance(
                fragment,
                fragment.presenter.truckSpots
            )
        )
    }
}
