/*
 * Maps each supported UI language to its locale code, display-name string and flag drawable, and
 * turns a stored code back into an entry.
 */
package com.`as`.cargolink.newdesign.language

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.`as`.cargolink.cargolink.R

enum class Language(val code: String, @StringRes val stringRes:Int,@DrawableRes val flag:Int) {
    ENGLISH("en",R.string.lang_en, R.drawable.ic_flag_united_kingdom),
    RUSSIAN("ru",R.string.lang_ru, R.drawable.ic_flag_russia),
    POLISH("pl",R.string.lang_pl, R.drawable.ic_flag_poland),
    UKRAINIAN("uk",R.string.lang_uk, R.drawable.ic_flag_ukraine)
    ;

    companion object{
        /**
         * An unknown code falls back to RUSSIAN, so "de" gives RUSSIAN.
         */
        fun byCode(code:String):Language{
            return values().find { it.code==code } ?: RUSSIAN
        }
    }
}
