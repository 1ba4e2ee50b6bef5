/*
 * Carries a nullable status code; by default Gson omits nulls when it serializes.
 */
package com.`as`.cargolink.newdesign.data.model

class StatusDtoOut(
    val status: Int?
)
