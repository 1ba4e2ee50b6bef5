/*
 * Shows an AlertDialog with the given message and optional buttons. A button is added only when
 * its string resource id is given, and its click handler may be null. showConfirmDialog puts
 * confirm on the positive yes button and cancel on the negative no button.
 */
package com.`as`.cargolink.newdesign.extensions

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.`as`.cargolink.cargolink.R

fun Context.showMessageDialog(
  message: String,
  positiveButtonId: Int? = null, onPositiveClicked: (() -> Unit)? = null,
  negativeButtonId: Int? = null, onNegativeClicked: (() -> Unit)? = null
) {
  val builder = AlertDialog.Builder(this)
  if (positiveButtonId != null) {
    builder.setPositiveButton(positiveButtonId) { _, _ -> onPositiveClicked?.invoke() }
  }
  if (negativeButtonId != null) {
    builder.setNegativeButton(negativeButtonId) { _, _ -> onNegativeClicked?.invoke() }
  }
  builder.create()
  // The message is set after create() and still appears, because show() builds a new dialog from
  // the builder.
  builder.setMessage(message)
  builder.show()
}

fun Context.showConfirmDialog(
  message: String,
  onCancelClicked: (() -> Unit)? = null,
  onConfirmClicked: (() -> Unit)? = null
) {
  showMessageDialog(message, R.string.yes, onConfirmClicked, R.string.no, onCancelClicked)
}
