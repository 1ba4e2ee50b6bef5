/*
 * Hosts a WebView that loads one fixed partner page with JavaScript and DOM storage enabled. A
 * progress view shows from page start to page finish. Both the back and dashboard buttons close
 * the screen through the activity's back handling. The binding exists only while the view does.
 */
package com.`as`.cargolink.newdesign.mvp.partners

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.cargolink.databinding.FragmentBannerWebViewBinding

/**
 * Partner offer opened from the map's partner button: the partner's page (SberHealth
 * telemedicine for drivers) inside the app, with a spinner while it loads. Back and the dashboard
 * button close it.
 */
class PartnersFragment : Fragment() {

    private var binding: FragmentBannerWebViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBannerWebViewBinding.inflate(inflater, container, false)
        this.binding = binding

        binding.title.setText(R.string.partners_title)
        // The client reads the fragment's binding, not the local one, so a callback that arrives
        // after onDestroyView finds null and touches no view.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                this@PartnersFragment.binding?.webViewProgress?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                this@PartnersFragment.binding?.webViewProgress?.visibility = View.GONE
            }
        }
        // Both settings are applied before loadUrl, so the page's scripts and storage work from
        // the first load.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.loadUrl(PARTNER_URL)

        // One listener serves both buttons; closing goes through the activity's back handling, the
        // same path as the back key.
        val close = View.OnClickListener { activity?.onBackPressed() }
        binding.backBtn.setOnClickListener(close)
        binding.btnDashboard.setOnClickListener(close)
        return binding.root
    }

    override fun onDestroyView() {
        // Loading stops before the binding is dropped, so no page work goes on for a view that is
        // being destroyed.
        binding?.webView?.stopLoading()
        binding = null
        super.onDestroyView()
    }

    private companion object {
        /**
         * The only address this WebView is told to open; its query parameters are part of the
         * constant.
         */
        const val PARTNER_URL =
            "https://tm.sberhealth.ru/vseonline?utm_source=partner&utm_medium=banner&utm_campaign=freightapp"
    }
}
