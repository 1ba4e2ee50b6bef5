/*
 * A null value or "0" gives false; any other text, such as "1", gives true.
 */
package com.`as`.cargolink.newdesign.extensions

fun String?.isTrue(): Boolean = this != null && this != "0"
