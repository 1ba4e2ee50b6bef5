/*
 * Fragment extensions that pass map and photo actions to the hosting CargolinkMaps activity and
 * queue follow-up prompts after a property edit. Most helpers use a safe cast and do nothing, or
 * return false, when the host is another activity. incrementActions and truckSpotHolder use a
 * plain cast instead.
 */
package com.`as`.cargolink.newdesign.extensions

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.`as`.cargolink.TruckSpotHolder
import com.`as`.cargolink.cargolink.CargolinkMaps
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.model.TruckSpots
import com.`as`.cargolink.newdesign.data.model.PhotoType
import com.`as`.cargolink.newdesign.data.model.info.InfoItem
import com.`as`.cargolink.newdesign.data.prefs.Prefs
import com.`as`.cargolink.newdesign.mvp.dialogs.add_services_photo.AddServicesPhotoDialog
import com.`as`.cargolink.newdesign.mvp.dialogs.leave_comment.LeaveCommentDialog
import com.`as`.cargolink.newdesign.mvp.dialogs.phototype.PhotoTypeDialog
import com.`as`.cargolink.newdesign.mvp.putcomment.PutCommentFragment

fun Fragment.sendInfoAboutNetwork() {
  (activity as? CargolinkMaps)?.sendInfoAboutNetwork()
}

fun Fragment.canAddAndChangePoint(lat: Double, lng: Double): Boolean {
  // Returns false when the fragment is detached or hosted elsewhere, so changes are refused by
  // default.
  return (activity as? CargolinkMaps)?.canAddAndChangePoint(lat, lng) ?: false
}

fun Fragment.canAddAndChangePoint(truckSpots: TruckSpots): Boolean {
  return canAddAndChangePoint(truckSpots.latitude.toDouble(), truckSpots.longitude.toDouble())
}

fun Fragment.pickPhoto(photoType: PhotoType? = null, onDismiss: (() -> Unit)? = null) {
  (activity as? CargolinkMaps)?.pickPhoto(photoType) {
    onDismiss?.invoke()
  }
}

fun Fragment.onPhotoPicked(photoType: PhotoType? = null, callback: (PhotoType) -> Unit) {
  // With no type given, the user chooses one in PhotoTypeDialog, which is posted to the main
  // thread. The callback runs only after a choice, and any error while showing the dialog is only
  // logged.
  if (photoType == null) {
    Handler(Looper.getMainLooper()).post {
      try {
        PhotoTypeDialog().also { dialog ->
          dialog.onTypeChosen = { type ->
            callback(type)
          }
        }.show(fragmentManager!!, "PhotoTypeDialog")
      } catch (t: Throwable) {
        t.printStackTrace()
      }
    }
  } else {
    callback(photoType)
  }
}


fun Fragment.incrementActions() {
  try {
    (activity as CargolinkMaps).incrementCountOpenOfApp()
  } catch (t: Throwable) {
    t.printStackTrace()
  }
}

fun Fragment.objectPropertyInfoChanged(
  item: InfoItem,
  truckSpots: TruckSpots
) {
  Handler(Looper.getMainLooper()).postDelayed({
    // The block runs 500 ms later, when the fragment may already be detached, and requireContext
    // would then throw.
    if (!isAdded) return@postDelayed
    val context = requireContext()
    val prefs = Prefs(context)
    val count = prefs.submitAction(Prefs.Action.OBJECT_PROPERTY_UPDATED)
    // The first matching branch wins, so a count that is a multiple of 4 shows only the comment
    // dialog. Otherwise, a true currentValue with an even count and no photo yet for this object
    // shows the photo dialog. For example, counts 4 and 8 show the comment dialog, and counts 2
    // and 6 may show the photo dialog.
    when {
      //every 4 value changed - show leave comment dialog
      count % 4 == 0 -> {
        showFragmentDialog("LeaveCommentDialog") {
          LeaveCommentDialog(
            getString(R.string.leave_comment_description),
            {
              // Permission is checked again when the user clicks, not when the dialog opens.
              if (canAddAndChangePoint(truckSpots)) {
                (activity as CargolinkMaps).openScreen(PutCommentFragment.newInstance(truckSpots))
              }
            }
          )
        }
      }
      //every 2 values changed - show add photo dialog
      item.currentValue -> {
        // Items without a photo type end here, with no dialog.
        val photoTypeToAdd = item.photoType ?: return@postDelayed
        if (count % 2 == 0 && !prefs.isPhotoAdded(truckSpots.objectId)) {
          showFragmentDialog("AddServicesPhotoDialog", {
            AddServicesPhotoDialog.newInstance(
              getString(R.string.point_details_thanks_and_add_photo),
              false, listOf(photoTypeToAdd)
            ) { pickPhoto(it) }
          })
        }
      }
    }
  }, 500)
}

val Fragment.truckSpotHolder: TruckSpotHolder
  get() = (activity as CargolinkMaps).truckSpotHolder
