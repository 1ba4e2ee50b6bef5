/*
 * Shows Language items as rows, and gives each LanguageViewHolder the same click callback so a tap
 * reports the language and its position.
 */
package com.`as`.cargolink.newdesign.language.adapter

import com.`as`.cargolink.newdesign.language.Language
import com.`as`.cargolink.newdesign.view.adapter.CoolAdapter

class LanguageAdapter(private val callBackClick: (data: Language, Int) -> Unit) : CoolAdapter() {
    init {
        registerItem(Language::class.java) { LanguageViewHolder(it, callBackClick) }
    }
}
