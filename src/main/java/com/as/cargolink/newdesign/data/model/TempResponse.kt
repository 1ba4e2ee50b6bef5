/*
 * Declares an empty class with no fields, properties or methods.
 */
package com.`as`.cargolink.newdesign.data.model

class TempResponse
