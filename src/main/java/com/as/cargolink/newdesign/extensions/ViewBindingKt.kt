/*
 * Two-way binds form widgets to MutableLiveData: each bind seeds the widget from the current
 * value, observes the LiveData to push later changes in, and writes user changes back. Equality
 * checks before each widget update stop listener and observer from echoing values forever.
 */
package com.`as`.cargolink.newdesign.extensions

import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.view.et.TextListener
import com.google.android.material.slider.RangeSlider

fun EditText.bind(lifecycleOwner: LifecycleOwner, observableField: MutableLiveData<String?>) {
    (getTag(R.id.binding_tag) as? TextListener)?.apply {
        val textWatcher = this
        removeTextChangedListener(textWatcher)
    }

    setText(observableField.value ?: "")
    setSelection(observableField.value?.length ?: 0)

    val textListener = TextListener {
        observableField.value = it
    }

    observableField.observe(lifecycleOwner, {
        // Text this field just wrote is skipped, avoiding a setText that would fire the listener
        // again.
        if (it != text.toString()) {
            setText(it ?: "")
        }
    })

    addTextChangedListener(textListener)
    setTag(R.id.binding_tag, textListener)
}

fun MutableLiveData<String?>.isValueBlank(): Boolean{
    return value.isNullOrBlank()
}

fun SwitchCompat.bind(lifecycleOwner: LifecycleOwner, observableField: MutableLiveData<Boolean>) {
    isChecked = observableField.value ?: false

    observableField.observe(lifecycleOwner, {
        if (it != isChecked) {
            isChecked = it
        }
    })

    setOnCheckedChangeListener { buttonView, isChecked ->
        observableField.value = isChecked
    }
}

fun CheckBox.bind(lifecycleOwner: LifecycleOwner, observableField: MutableLiveData<Boolean>) {
    isChecked = observableField.value ?: false

    observableField.observe(lifecycleOwner, {
        if (it != isChecked) {
            isChecked = it
        }
    })

    setOnCheckedChangeListener { buttonView, isChecked ->
        observableField.value = isChecked
    }
}

fun RangeSlider.bind(lifecycleOwner: LifecycleOwner, observableField: MutableLiveData<MutableList<Float>?>) {
    if (!observableField.value.isNullOrEmpty()) {
        setValues(observableField.value!!)
    }

    observableField.observe(lifecycleOwner, {
        // Empty lists are ignored because setValues rejects them; equal lists are skipped to break
        // the echo loop.
        if (!it.isNullOrEmpty() && it != values) {
            setValues(it)
        }
    })

    // Fires on programmatic moves too, and stores the slider's full values list, not only the
    // moved thumb.
    addOnChangeListener { slider, value, fromUser ->
        observableField.value = slider.values
    }
}
