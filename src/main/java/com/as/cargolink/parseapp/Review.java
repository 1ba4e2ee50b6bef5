package com.as.cargolink.parseapp;

/**
 * One review row of ReviewListAdapter. The adapter only styles its row views and reads no field of
 * the review, so it holds none.
 */
public class Review {
}
