/*
 * Maps a file's URL extension to a MIME type through MimeTypeMap, giving null when either lookup
 * fails.
 */
package com.`as`.cargolink.newdesign.extensions

import android.webkit.MimeTypeMap
import java.io.File

fun File.getMimeType(): String? {
    val url: String = this.toURI().toURL().toString()
    val extension = MimeTypeMap.getFileExtensionFromUrl(url)
    return if (extension != null) {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    } else null
}
