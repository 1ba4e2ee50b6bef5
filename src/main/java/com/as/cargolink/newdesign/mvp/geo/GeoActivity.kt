package com.`as`.cargolink.newdesign.mvp.geo

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.`as`.cargolink.activity.BaseActivityOld
import com.`as`.cargolink.activity.UploadPhotoActivity
import com.`as`.cargolink.cargolink.R

/**
 * First step after sign-up or log-in (and after the onboarding slides): explains why the map needs
 * the device location and asks for it. Whatever the answer, or when the user skips, the flow goes
 * on to the photo step (UploadPhotoActivity, then InviteActivity and the map). When the
 * permission is already granted there is nothing to ask and the step passes straight on.
 */
class GeoActivity : BaseActivityOld() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (hasLocationPermission()) {
            goNext()
            return
        }
        setContentView(R.layout.activity_geo)
        findViewById<View>(R.id.geo_allow_btn).setOnClickListener {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_LOCATION
            )
        }
        findViewById<View>(R.id.geo_skip_btn).setOnClickListener { goNext() }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION) {
            goNext()
        }
    }

    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    private fun goNext() {
        if (isFinishing) return
        startActivity(Intent(this, UploadPhotoActivity::class.java))
        finish()
    }

    private companion object {
        const val REQUEST_LOCATION = 501
    }
}
