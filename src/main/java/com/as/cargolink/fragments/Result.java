package com.as.cargolink.fragments;

/**
 * Outcome of the payment step that PaymentWebViewFragment reports to VipFragment.
 */
public enum Result {
    SUCCEED,
    FAILED
}
