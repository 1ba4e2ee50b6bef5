package com.as.cargolink.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.cargolink.databinding.FragmentBannerWebViewBinding;

/**
 * Payment step of the VIP subscription. This build carries no payment processing: the page is
 * not opened, the screen says that payment is unavailable, and closing it reports
 * Result.FAILED. It never reports a successful payment, so the VIP status is not granted here.
 */
public class PaymentWebViewFragment extends Fragment {

    private PaymentResultCallback mCallback;
    private boolean mReported;

    /**
     * The payment page url is accepted for the caller's sake but not opened.
     */
    public static PaymentWebViewFragment newInstance(String url, PaymentResultCallback callback) {
        PaymentWebViewFragment fragment = new PaymentWebViewFragment();
        fragment.mCallback = callback;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentBannerWebViewBinding binding = FragmentBannerWebViewBinding.inflate(inflater, container, false);
        binding.title.setText(R.string.payment_unavailable);
        binding.webViewProgress.setVisibility(View.GONE);
        binding.webView.setVisibility(View.GONE);

        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeUnpaid();
            }
        };
        binding.backBtn.setOnClickListener(close);
        binding.btnDashboard.setOnClickListener(close);
        return binding.getRoot();
    }

    /**
     * Reports FAILED once; the VIP screen's callback then closes this step. Without a callback the
     * step closes itself.
     */
    private void closeUnpaid() {
        if (mReported) {
            return;
        }
        mReported = true;
        if (mCallback != null) {
            mCallback.onPaymentResult(Result.FAILED);
        } else if (isAdded()) {
            getParentFragmentManager().popBackStack();
        }
    }

    public interface PaymentResultCallback {
        void onPaymentResult(Result result);
    }
}
