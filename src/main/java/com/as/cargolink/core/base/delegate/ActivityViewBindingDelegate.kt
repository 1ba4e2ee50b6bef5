package com.`as`.cargolink.core.base.delegate

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Inflates an activity's view binding on first access, through the binding class's static
 * inflate(LayoutInflater), and keeps it for the activity's lifetime. The activity still has to
 * call setContentView(binding.root).
 */
class ActivityViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>
) : ReadOnlyProperty<Activity, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        binding?.let { return it }
        val inflate = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        @Suppress("UNCHECKED_CAST")
        return (inflate.invoke(null, thisRef.layoutInflater) as T).also { binding = it }
    }
}
