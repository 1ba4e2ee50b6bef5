/*
 * Wraps one private preferences file holding counters, hint and slider flags, the chosen language,
 * a set of ids with picked photos and the enabled state of every Category. Counters are read,
 * incremented and written back. Layer state is stored as a JSON list of booleans in Category
 * order, so saveLayers and loadLayers depend on that enum order staying the same. Hint and slider
 * flags read as true until they are set.
 */
package com.`as`.cargolink.newdesign.data.prefs

import android.content.Context
import android.content.SharedPreferences
import com.`as`.cargolink.newdesign.categories.Category
import com.`as`.cargolink.newdesign.language.Language
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Prefs(context: Context) {
    private val prefs = context.getSharedPreferences("cargolink", Context.MODE_PRIVATE)

    /**
     * Runs all edits on one editor and saves with apply, so in-memory values change at once and
     * the disk write happens later; despite its name it never calls the editor's commit().
     */
    private inline fun commit(target: SharedPreferences, block: SharedPreferences.Editor.() -> Unit) {
        target.edit().apply {
            block(this)
            apply()
        }
    }

    val openCount: Int get() = prefs.getInt(KEY_OPEN_COUNT, 0)

    fun incOpenCount(): Int = (openCount + 1).also {
        commit(prefs) { putInt(KEY_OPEN_COUNT, it) }
    }

    fun saveLayers() {
        val data: MutableList<Boolean> = Category.values().map { it.enabled }.toMutableList()
        val json = Gson().toJson(data)
        commit(prefs) {
            putString(KEY_LAYERS, json)
        }
    }

    fun loadLayers() {
        val json: String? = prefs.getString(KEY_LAYERS, null)
        if (json != null) {
            try {
                val typeToken = object : TypeToken<MutableList<Boolean?>?>() {}.type
                // Entry i sets the i-th Category. If the stored list is shorter than the enum,
                // indexing throws and the catch leaves the remaining categories as they were;
                // extra entries are ignored.
                val data: List<Boolean> = Gson().fromJson(json, typeToken)
                Category.values().forEachIndexed { i, category ->
                    category.enabled = data[i]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setNeedToShowAppMainHint(value: Boolean) = commit(prefs) {
        putBoolean(KEY_NEED_TO_SHOW_SBER_HINT, value)
    }

    fun getNeedToShowAppMainHint(): Boolean = prefs.getBoolean(KEY_NEED_TO_SHOW_SBER_HINT, true)

    fun setNeedToShowPointHint(value: Boolean) = commit(prefs) {
        putBoolean(KEY_NEED_TO_SHOW_POINT_HINT, value)
    }

    fun getNeedToShowPointHint(): Boolean = prefs.getBoolean(KEY_NEED_TO_SHOW_POINT_HINT, true)

    enum class Action {
        OBJECT_CHECK_IN,
        OBJECT_PROPERTY_UPDATED,
        ;

        // The key is built from the constant name, so OBJECT_CHECK_IN gives
        // KEY_ACTION_OBJECT_CHECK_IN and renaming a constant starts its count from zero.
        val key = "KEY_ACTION_$name"
    }

    fun submitAction(action: Action): Int = (getActionCount(action) + 1).also {
        commit(prefs) { putInt(action.key, it) }
    }

    fun getActionCount(action: Action): Int = prefs.getInt(action.key, 0)

    fun isPhotoAdded(id: String): Boolean {
        val orders = prefs.getStringSet(KEY_IS_PHOTO_ADDED, emptySet())!!
        return orders.contains(id)
    }

    fun photoPicked(id: String) {
        commit(prefs) {
            // The set returned by getStringSet must not be modified, so it is copied into a new
            // HashSet before adding. Adding an id that is already present leaves the stored set
            // unchanged.
            val orders = HashSet(prefs.getStringSet(KEY_IS_PHOTO_ADDED, emptySet())!!)
            orders.add(id)
            putStringSet(KEY_IS_PHOTO_ADDED, orders)
        }
    }

    companion object {
        private const val KEY_OPEN_COUNT = "KEY_ACTIONS_COUNT"
        private const val KEY_NEED_TO_SHOW_SBER_HINT =
            "PREFS_KEY_NEED_TO_SHOW_SBER_HEALTH_HINT"
        private const val KEY_NEED_TO_SHOW_POINT_HINT = "KEY_NEED_TO_SHOW_POINT_HINT"
        private const val KEY_LAYERS = "PREFS_KEY_LAYER_CATEGORIES"
        private const val KEY_IS_PHOTO_ADDED = "KEY_IS_PHOTO_ADDED"
        private const val KEY_NEED_TO_SHOW_SLIDER = "KEY_NEED_TO_SHOW_SLIDER"
        private const val KEY_NEED_TO_SHOW_SLIDER_NEW = "KEY_NEED_TO_SHOW_SLIDER_NEW"
        private const val KEY_LANG = "KEY_LANG2"
    }

    fun setIsNeedToShowSlider(value: Boolean) {
        prefs.edit().putBoolean(KEY_NEED_TO_SHOW_SLIDER, value).apply()
    }

    fun getIsNeedToShowSlider(): Boolean {
        return prefs.getBoolean(KEY_NEED_TO_SHOW_SLIDER, true)
    }

    fun setIsNeedToShowSliderNew(value: Boolean) {
        prefs.edit().putBoolean(KEY_NEED_TO_SHOW_SLIDER_NEW, value).apply()
    }

    fun getIsNeedToShowSliderNew(): Boolean {
        return prefs.getBoolean(KEY_NEED_TO_SHOW_SLIDER_NEW, true)
    }

    val lang: Language?
        get() {
            val name = prefs.getString(KEY_LANG, null)
            // An unset or empty value gives null, while a stored name that matches no Language
            // makes valueOf throw IllegalArgumentException.
            return if (name.isNullOrEmpty()) null else Language.valueOf(name)
        }

    fun setLang(value: Language) {
        prefs.edit().putString(KEY_LANG, value.name).apply()
    }

}
