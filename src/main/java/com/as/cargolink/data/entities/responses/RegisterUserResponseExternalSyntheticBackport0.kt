/*
 * Declares an empty class that has no fields or methods.
 */
package com.`as`.cargolink.data.entities.responses

class `RegisterUserResponse$$ExternalSyntheticBackport0`
