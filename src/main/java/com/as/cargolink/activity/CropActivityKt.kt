package com.`as`.cargolink.activity

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The crop screen the app starts (CargolinkMaps, UploadPhotoActivity). It is the crop step of
 * CropActivity under the name the manifest and callers use: same "uri" extra, same result (the
 * cropped JPEG written to the external cache as m_images<PhotoCounter>.jpeg, RESULT_OK).
 */
@Suppress("DEPRECATION")
class CropActivityKt : CropActivity() {

    companion object {
        fun newIntent(context: Context, uri: Uri): Intent =
            CropActivity.newIntent(context, uri).setClass(context, CropActivityKt::class.java)
    }
}
