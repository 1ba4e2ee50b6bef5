/*
 * Renders HTML strings into TextViews and makes their links clickable. addHtmlTextToTextView
 * parses the HTML in legacy mode, trims leading and trailing whitespace and, by default, turns on
 * link movement. handleUrlLinks works on whatever the view already shows. It replaces each URLSpan
 * with a ClickableSpan that passes the span's URL to the caller's handler instead of opening it.
 */
package com.`as`.cargolink.newdesign.utils

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat

object HtmlUtils {
    const val TAG_BR = "<br/>"

    fun addHtmlTextToTextView(textView: TextView, text: String, setLinkMovementMethod: Boolean = true) {
        val html = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        textView.text = html.trim()

        if (setLinkMovementMethod) {
            enableLinks(textView)
        }
    }

    fun enableLinks(textView: TextView) {
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun handleUrlLinks(textView: TextView, handler: (String) -> Unit) {
        enableLinks(textView)

        // Spans are edited on a copy of the text, and the copy is assigned back at the end.
        val stringBuilder = SpannableStringBuilder(textView.text)
        val urls = stringBuilder.getSpans(0, textView.text.length, URLSpan::class.java)

        for (span in urls) {
            makeLinkClickable(stringBuilder, span, handler)
        }

        textView.text = stringBuilder
    }

    private fun makeLinkClickable(stringBuilder: SpannableStringBuilder, span: URLSpan, onClick: (String) -> Unit) {
        val start = stringBuilder.getSpanStart(span)
        val end = stringBuilder.getSpanEnd(span)
        val flags = stringBuilder.getSpanFlags(span)

        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                onClick(span.url)
            }
        }
        // Removing the URLSpan leaves the handler as the only click action. The new span reuses
        // the old range and flags, so the link text and its extent stay the same.
        stringBuilder.removeSpan(span)
        stringBuilder.setSpan(clickable, start, end, flags)
    }
}
