/*
 * Fluent styling helpers for FormattedText: each extension wraps one Android character-style span
 * and passes it to span, so calls can chain. The colour variants first turn a colour resource or
 * theme attribute into a colour int. spannedString creates an AndroidFormattedText, runs the
 * caller's block on it, and returns the result as an immutable SpannedString.
 */
package com.`as`.cargolink.newdesign.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.SpannedString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun FormattedText.bold() = span(StyleSpan(Typeface.BOLD))
fun FormattedText.italic() = span(StyleSpan(Typeface.ITALIC))
fun FormattedText.underline() = span(UnderlineSpan())

fun FormattedText.strikeThrough() = span(StrikethroughSpan())
fun FormattedText.color(color: Int) = span(ForegroundColorSpan(color))
fun FormattedText.resColor(context: Context, @ColorRes colorId: Int) =
    color(ContextCompat.getColor(context, colorId))

fun FormattedText.attrColor(context: Context, @AttrRes colorAttr: Int): FormattedText {
    val typedValue = TypedValue()
    // Passing true follows references such as a colour resource, so data holds the final colour
    // rather than a resource id.
    context.theme.resolveAttribute(colorAttr, typedValue, true)
    return color(typedValue.data)
}

fun FormattedText.bgColor(color: Int) = span(BackgroundColorSpan(color))
fun FormattedText.onClick(callback: () -> Unit) = span(LinkSpan(callback))

/**
 * The proportion multiplies the current text size; for example, 0.5f gives half size and 2f gives
 * double.
 */
fun FormattedText.scale(proportion: Float) = span(RelativeSizeSpan(proportion))

fun FormattedText.sup() = span(SuperscriptSpan())
fun FormattedText.sub() = span(SubscriptSpan())

inline fun spannedString(block: AndroidFormattedText.() -> Unit): SpannedString {
    val text = AndroidFormattedText()
    text.block()
    return text.toSpannedString()
}

fun String.spanned(): SpannedString = SpannedString(this)
