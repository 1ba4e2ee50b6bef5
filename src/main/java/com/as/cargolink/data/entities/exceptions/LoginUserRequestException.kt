/*
 * Login request exception whose data-class equality compares both the message and the cause.
 */
package com.`as`.cargolink.data.entities.exceptions

data class LoginUserRequestException(override val message: String?, override val cause: Throwable?) :
    Exception(message, cause)
