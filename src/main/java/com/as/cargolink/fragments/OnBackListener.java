/*
 * Contract for a handler of back presses that reports its outcome as a boolean.
 */
package com.as.cargolink.fragments;

public interface OnBackListener {

    boolean onBackPressed();
}
