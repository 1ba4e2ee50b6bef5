/*
 * Wraps a single value of any type, null included, as a read-only property.
 */
package com.`as`.cargolink.newdesign.extensions

class NullableWrapper<out T : Any?>(val value: T)
