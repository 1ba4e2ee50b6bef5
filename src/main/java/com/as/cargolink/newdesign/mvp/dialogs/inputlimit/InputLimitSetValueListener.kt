/*
 * Callback that receives the limit value entered in InputLimitDialog as a string.
 */
package com.`as`.cargolink.newdesign.mvp.dialogs.inputlimit

interface InputLimitSetValueListener {

    fun onSetValue(value: String)

}
