/*
 * Callback interface with a single no-argument onClick method.
 */
package com.`as`.cargolink.newdesign.view

interface IParkingPlacesListener {    fun onClick()}
