package com.`as`.cargolink.newdesign.extensions

/** The same conversion as getDp(), as a property: 40.dp is 40 dp in pixels. */
val Int.dp: Int
    get() = getDp()
