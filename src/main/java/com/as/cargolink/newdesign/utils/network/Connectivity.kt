package com.`as`.cargolink.newdesign.utils.network

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

/**
 * The mobile network the device is on, in the classes the point's signal list shows.
 */
object Connectivity {

    private const val NETWORK_UNKNOWN = -1
    private const val NETWORK_NONE = 0
    private const val NETWORK_2G = 1
    private const val NETWORK_3G = 2
    private const val NETWORK_4G = 3
    private const val NETWORK_5G = 4

    /**
     * NETWORK_2G..NETWORK_5G for a mobile connection, NETWORK_NONE with no connection at all, and
     * NETWORK_UNKNOWN when it can't be told (Wi-Fi or another transport, or an unknown radio).
     */
    @Suppress("DEPRECATION")
    fun getNetworkClass(context: Context): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NETWORK_UNKNOWN
        val info = manager.activeNetworkInfo
        if (info == null || !info.isConnected) return NETWORK_NONE
        if (info.type != ConnectivityManager.TYPE_MOBILE) return NETWORK_UNKNOWN
        return when (info.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS,
            TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN,
            TelephonyManager.NETWORK_TYPE_GSM -> NETWORK_2G
            TelephonyManager.NETWORK_TYPE_UMTS,
            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> NETWORK_3G
            TelephonyManager.NETWORK_TYPE_LTE,
            TelephonyManager.NETWORK_TYPE_IWLAN -> NETWORK_4G
            TelephonyManager.NETWORK_TYPE_NR -> NETWORK_5G
            else -> NETWORK_UNKNOWN
        }
    }
}
