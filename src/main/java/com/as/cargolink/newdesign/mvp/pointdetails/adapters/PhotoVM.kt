/*
 * Holds the source string of one photo; data-class equality on it drives duplicate checks.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.adapters

data class PhotoVM(val src: String)
