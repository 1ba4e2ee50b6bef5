/*
 * Holds a single version number, null until a value is assigned.
 */
package com.as.cargolink.model;

public class AppVersionResponse {
    public Integer version;

}
