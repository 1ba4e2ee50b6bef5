/*
 * Pairs a string with an ordered list of span objects, which chained span calls add to.
 */
package com.`as`.cargolink.newdesign.extensions

open class FormattedText(val text: String) {
    private val _spans = mutableListOf<Any>()
    val spans: List<Any>
        get() = _spans

    fun span(span: Any): FormattedText {
        _spans.add(span)
        return this
    }
}
