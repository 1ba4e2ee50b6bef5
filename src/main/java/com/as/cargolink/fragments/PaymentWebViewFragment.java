/*
 * Shows the payment page in a WebView and turns its final redirect into a Result for the caller.
 * newInstance puts the address in the arguments and the callback in a field. onCreateView reads
 * the referrer query parameter and watches navigation for an address that starts with it. report()
 * is the single exit: it pops this fragment and calls the callback, and mReported ensures the
 * redirect and the close buttons report at most once. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.as.cargolink.fragments;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.cargolink.databinding.FragmentBannerWebViewBinding;

/**
 * Payment step of the VIP subscription: loads the payment page (the link that GET vip names, with
 * a "referrer" parameter) in the WebView. When the page returns to the referrer address, the value
 * it appends there is the result: SUCCEED, or FAILED for anything else. Leaving first (back or the
 * dashboard button) reports FAILED.
 */
public class PaymentWebViewFragment extends Fragment {

    /**
     * Bundle key for the payment page address, written by newInstance and read in onCreateView.
     */
    private static final String ARG_URL = "url";

    /**
     * Kept in a field, not in the arguments; report() checks it for null before calling it.
     */
    private PaymentResultCallback mCallback;
    /**
     * Set by the first report(); every later call returns immediately.
     */
    private boolean mReported;
    /**
     * Cleared in onDestroyView, which is why the page callbacks check it for null before touching
     * the progress bar.
     */
    private FragmentBannerWebViewBinding mBinding;

    public static PaymentWebViewFragment newInstance(String url, PaymentResultCallback callback) {
        PaymentWebViewFragment fragment = new PaymentWebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        fragment.mCallback = callback;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentBannerWebViewBinding.inflate(inflater, container, false);
        mBinding.title.setText(R.string.payment_title);
        String url = requireArguments().getString(ARG_URL);
        final String referrer = Uri.parse(url).getQueryParameter("referrer");
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String address) {
                // Returning false lets addresses outside the referrer load in the WebView as
                // usual.
                if (referrer == null || !address.startsWith(referrer)) {
                    return false;
                }
                String value = address.substring(referrer.length());
                report(Result.SUCCEED.name().equals(value) ? Result.SUCCEED : Result.FAILED);
                // Returning true stops the WebView from loading the referrer address itself.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String address, Bitmap favicon) {
                if (mBinding != null) {
                    mBinding.webViewProgress.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String address) {
                if (mBinding != null) {
                    mBinding.webViewProgress.setVisibility(View.GONE);
                }
            }
        });
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setDomStorageEnabled(true);
        mBinding.webView.loadUrl(url);

        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving through a button counts as failure, unless a result has already been
                // reported.
                report(Result.FAILED);
            }
        };
        mBinding.backBtn.setOnClickListener(close);
        mBinding.btnDashboard.setOnClickListener(close);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Stops any load in progress so no page callback arrives for a view being torn down. The
        // binding is cleared only afterwards, because this line still needs it.
        mBinding.webView.stopLoading();
        mBinding = null;
        super.onDestroyView();
    }

    /**
     * Closes this step, then reports the result once, so that the VIP screen's callback closes
     * that screen in turn.
     */
    private void report(Result result) {
        if (mReported) {
            return;
        }
        mReported = true;
        // getParentFragmentManager() throws when the fragment is not attached, so in that case the
        // pop is skipped and only the callback runs.
        if (isAdded()) {
            // Pops the top back-stack entry asynchronously. This closes the page only when it was
            // added as that entry.
            getParentFragmentManager().popBackStack();
        }
        if (mCallback != null) {
            // Runs synchronously, before the queued pop executes.
            mCallback.onPaymentResult(result);
        }
    }

    /**
     * Implemented by the caller of newInstance; it receives SUCCEED or FAILED at most once per
     * fragment instance.
     */
    public interface PaymentResultCallback {
        void onPaymentResult(Result result);
    }
}
