/*
 * Posts phone number, description and site to the repository for the spot whose objectId the
 * presenter holds at invoke time.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

class SendDataCall(private val presenter: PointDetailsPresenter, private val phoneNumber: String, private val description: String, private val site: String) : () -> Boolean {

    override fun invoke(): Boolean {
        return presenter.appRepository.sendData(presenter.truckSpots.objectId, phoneNumber, description, site)
    }

}
