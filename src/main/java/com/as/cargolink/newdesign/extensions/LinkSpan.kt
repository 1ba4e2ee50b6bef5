/*
 * A clickable text span that runs the given callback when tapped.
 */
package com.`as`.cargolink.newdesign.extensions

import android.text.style.ClickableSpan
import android.view.View

class LinkSpan(val callback: () -> Unit): ClickableSpan() {
    override fun onClick(widget: View) {
        callback()
    }
}
