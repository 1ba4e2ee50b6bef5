/*
 * Process-wide static counter that starts at zero and only increases.
 */
package com.as.cargolink.newdesign.utils;

public class PhotoCounter {

    private static int count = 0;

    public static int getValue() {
        return count;
    }

    public static void inc() {
        count++;
    }
}
