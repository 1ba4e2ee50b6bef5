/*
 * Adapts TextWatcher to lambdas: onChanged receives the full text after each edit, and the
 * optional before callback receives the text as it was before the edit.
 */
package com.`as`.cargolink.newdesign.view.et

import android.text.Editable
import android.text.TextWatcher

class TextListener(val onChanged: (String) -> Unit) : TextWatcher {
    var before: ((String) -> Unit)? = null

    override fun afterTextChanged(et: Editable) = onChanged(et.toString())

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        before?.invoke(s.toString())
    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
