/*
 * Runs a block, returning any Throwable it throws, or null if it completes.
 */
package com.`as`.cargolink.newdesign.extensions

fun tryBlock(print: Boolean = true, block: () -> Unit): Throwable? {
    return try {
        block.invoke()
        null
    } catch (ex: Throwable) {
        if (print) {
            ex.printStackTrace()
        }
        ex
    }
}
