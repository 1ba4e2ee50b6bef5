/*
 * Shows a dialog fragment either through the fragment's child manager, skipped when detached, or
 * through a given manager, skipped when destroyed. The second form creates the dialog before it
 * checks the manager.
 */
package com.`as`.cargolink.newdesign.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog

fun Fragment.showFragmentDialog(tag: String? = null, creator: () -> MyDialog) {
  if (activity != null) {
    creator().show(childFragmentManager, tag)
  }
}

fun showFragmentDialog(manager: FragmentManager, tag: String? = null, creator: () -> DialogFragment) {
  val dialog = creator()
  if (!manager.isDestroyed) {
    dialog.show(manager, tag)
  }
}
