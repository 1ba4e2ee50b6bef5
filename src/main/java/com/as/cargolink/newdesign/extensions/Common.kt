/*
 * General helpers: dp-to-pixel conversion using the system display density, fragment arguments
 * created on demand, recursive searches of fragment trees, and a status bar height lookup.
 */
package com.`as`.cargolink.newdesign.extensions

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The Int version cuts off the fraction: 3 dp at density 2.625 gives 7.875, stored as 7 px.
 */
fun Int.getDp() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Float.getDp() = this * Resources.getSystem().displayMetrics.density

fun unreachableCode(): Nothing {
  throw IllegalStateException()
}

val Fragment.args: Bundle
  get() {
    // The empty Bundle is attached on first access, so values later put into args stay on the
    // fragment.
    return arguments ?: Bundle().also { arguments = it }
  }

fun Fragment.onBackPressed() {
  (activity)?.onBackPressed()
}

inline fun <reified F : Fragment> FragmentActivity.findFragments(): List<F> {
  val result = mutableListOf<Fragment>()
  val fragments: MutableList<Fragment> = supportFragmentManager.fragments
  fragments.forEach { fragment ->
    if (fragment is F) {
      result.add(fragment)
    }
    // At the top level, `is` also matches subclasses of F. The nested search compares javaClass
    // for exact equality instead.
    result.addAll(fragment.findFragments(F::class.java))
  }
  return result as List<F>
}

inline fun <reified F : Fragment> Fragment.findFragments(): List<F> {
  return findFragments(F::class.java)
}

fun <F : Fragment> Fragment.findFragments(fragmentClass: Class<F>): List<F> {
  val result = mutableListOf<F>()

  val fragments: MutableList<Fragment> = childFragmentManager.fragments
  fragments.forEach { fragment ->
    if (fragment.javaClass == fragmentClass) {
      result.add(fragment as F)
    }
    result.addAll(fragment.findFragments(fragmentClass))
  }

  return result
}

val Context.statusBarHeight: Int
  get() {
    var result = 0
    // Returns 0 when the platform has no such dimen.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
      result = resources.getDimensionPixelSize(resourceId)
    }
    return result
  }
