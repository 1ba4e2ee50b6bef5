/*
 * Two-state outcome marker, SUCCESS or FAILURE, carrying no data.
 */
package com.`as`.cargolink.core.domain.models

enum class Result {
    SUCCESS,
    FAILURE
}
