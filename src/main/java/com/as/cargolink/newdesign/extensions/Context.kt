/*
 * Context helpers that show a short toast and open a URL with a VIEW intent. When no app can
 * handle the URL, the error is only logged.
 */
package com.`as`.cargolink.newdesign.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

fun Context.toast(message: String) {
  Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.openUrl(url: String) {
  try {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    startActivity(intent)
  } catch (e: ActivityNotFoundException) {
    e.printStackTrace()
  }
}
