/*
 * Builds styled text from an ordered list of parts and joins them into one immutable spanned
 * string. Each add returns its new part, so the caller can attach spans to that part before
 * toSpannedString is called.
 */
package com.`as`.cargolink.newdesign.extensions

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString

class AndroidFormattedText {
  private val parts = mutableListOf<FormattedText>()

  fun add(text: String): FormattedText {
    val part = FormattedText(text)
    parts.add(part)
    return part
  }

  fun add(number: Int): FormattedText {
    return add(number.toString())
  }

  fun toSpannedString() : SpannedString {
    val spannableStringBuilder = SpannableStringBuilder()
    parts.forEach { part ->
      val spans = part.spans.toTypedArray()
      // Each part's spans cover only that part's own text, from the builder length before the
      // append to the length after it. For example, parts "ab" then "cde" get ranges 0–2 and 2–5.
      val start = spannableStringBuilder.length
      spannableStringBuilder.append(part.text)
      spans.forEach { span ->
        spannableStringBuilder.setSpan(span, start, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
      }
    }
    return SpannedString(spannableStringBuilder)
  }

  fun newLine(): FormattedText {
    return add("\n")
  }
}
