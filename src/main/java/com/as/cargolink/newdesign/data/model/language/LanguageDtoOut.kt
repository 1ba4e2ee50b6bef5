/*
 * Carries one string that Gson serializes under the JSON key native_language.
 */
package com.`as`.cargolink.newdesign.data.model.language

import com.google.gson.annotations.SerializedName

data class LanguageDtoOut(

        @SerializedName("native_language")
        val lang: String
)
