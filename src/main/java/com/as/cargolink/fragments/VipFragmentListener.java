/*
 * Reports when the VIP screen closes whether a purchase succeeded.
 */
package com.as.cargolink.fragments;

public interface VipFragmentListener {
    void close(boolean success);
}
