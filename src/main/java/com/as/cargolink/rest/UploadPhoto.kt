/*
 * Uploads an image file as the user's profile photo and reports its progress to the calling
 * Context, which must implement OnUploadPhotoEventListener. uploadPhotoCrop must be the entry
 * point, because it fills the lateinit fields that uploadNewAvatar reads. On a non-null response,
 * the returned photo path goes into Constants.userProfile and into default shared preferences
 * under "userPhoto".
 */
package com.`as`.cargolink.rest

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.`as`.cargolink.constants.Constants
import com.`as`.cargolink.newdesign.data.repository.AppRepository
import com.`as`.cargolink.newdesign.extensions.launchUI

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadPhoto {

    private lateinit var imagePath: String
    private lateinit var context: Context

    private var prefs: SharedPreferences? = null
    private var uploadPhotoEventListener: OnUploadPhotoEventListener? = null

    interface OnUploadPhotoEventListener {
        fun someEvent(s: String)
    }

    fun uploadPhotoCrop(context: Context, imagePath: String) {
        // A Context that is not a listener fails here, before any state is set or any request is
        // sent.
        uploadPhotoEventListener = try {
            context as OnUploadPhotoEventListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement onSomeEventListener")
        }

        this.context = context
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
        this.imagePath = imagePath
        uploadPhotoEventListener?.someEvent("start photo uploading")
        uploadNewAvatar()
    }

    private fun uploadNewAvatar() {
        val repository = AppRepository()

        val photo = File(imagePath)
        val requestFile =
            photo.asRequestBody("multipart/form-data".toMediaType())
        val photoUserPart =
            MultipartBody.Part.createFormData("photo", photo.name, requestFile)

        // The coroutine is launched on the UI side, and only the network call moves to IO. The
        // profile and preference updates run after the await returns.
        launchUI {
            val response = async(Dispatchers.IO) {
                repository.updateUserPhoto(photoUserPart)
            }.await()
            if (response != null) {
                Constants.userProfile.photoPath = response.photo
                prefs?.edit()?.putString("userPhoto", Constants.userProfile.photoPath)?.apply()
            }
            // This event is sent whether or not a response came back.
            uploadPhotoEventListener?.someEvent("photo uploaded")
        }
    }
}
