/*
 * Kinds of maps requests: directions, plus geocoding by coordinates, by address or by place id.
 */
package com.`as`.cargolink.newdesign.data.model

enum class MapsApiRequest {
    DIRECTIONS, GEOCODE_LATLNG, GEOCODE_ADDRESS, GEOCODE_PLACE_ID
}
