/*
 * Callback that receives a picked photo's path and type; either may be null.
 */
package com.`as`.cargolink.newdesign.mvp.interfaces

import com.`as`.cargolink.newdesign.data.model.PhotoType

interface PhotoReceiver {
    fun onPhotoPicked(path: String?, type: PhotoType?)
}
