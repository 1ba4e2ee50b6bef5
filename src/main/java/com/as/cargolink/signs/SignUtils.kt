/*
 * Describes the nine sign categories and turns limit signs into map marker icons. getSigns
 * supplies the catalogue, and the isSignType and isLimitSignType checks classify category ids
 * given as numbers or numeric strings. For categories 102 to 106, a limit value is normalised and
 * formatted per category, then written into an inflated layout and rendered by IconGenerator.
 * getBitmapDescriptionForLimitSign wraps that bitmap as a BitmapDescriptor and caches it in a
 * per-category map taken from Constants.
 */
package com.`as`.cargolink.signs

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.constants.Constants
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.ui.IconGenerator

import kotlin.jvm.JvmStatic

object SignUtils {

    const val category100 = 100
    const val category101 = 101
    const val category102 = 102
    const val category103 = 103
    const val category104 = 104
    const val category105 = 105
    const val category106 = 106
    const val category107 = 107
    const val category108 = 108

    const val CATEGORY_SIGNS = "signs"

    /**
     * The bounds are mutable fields, so isSignType checks against whatever values they hold at
     * call time.
     */
    @JvmField
    var SIGN_CAT_MIN = category100

    @JvmField
    var SIGN_CAT_MAX = category108

    @JvmStatic
    fun getSigns(): List<Sign> {
        // A new list is built on every call; only categories 102 to 106 carry a default value, a
        // limit flag and a limit message id.
        val items : MutableList<Sign> = ArrayList()

        items.add(Sign(R.drawable.cat_100, R.drawable.cat_100_map, R.string.category_100, category100))
        items.add(Sign(R.drawable.cat_101, R.drawable.cat_101_map, R.string.category_101, category101))
        items.add(Sign(R.drawable.cat_102, R.drawable.cat_102_map, R.string.category_102, category102, defaultValue = "7", isLimit = true, limitMessageId = R.string.input_limit_value_weight))
        items.add(Sign(R.drawable.cat_103, R.drawable.cat_103_map, R.string.category_103, category103, defaultValue = "6,0", isLimit = true, limitMessageId = R.string.input_limit_value_os))
        items.add(Sign(R.drawable.cat_104, R.drawable.cat_104_map, R.string.category_104, category104, defaultValue = "3,5", isLimit = true, limitMessageId = R.string.input_limit_value_height))
        items.add(Sign(R.drawable.cat_105, R.drawable.cat_105_map, R.string.category_105, category105, defaultValue = "2,7", isLimit = true, limitMessageId = R.string.input_limit_value_width))
        items.add(Sign(R.drawable.cat_106, R.drawable.cat_106_map, R.string.category_106, category106, defaultValue = "10", isLimit = true, limitMessageId = R.string.input_limit_value_length))
        items.add(Sign(R.drawable.cat_107, R.drawable.cat_107_map, R.string.category_107, category107))
        items.add(Sign(R.drawable.cat_108, R.drawable.cat_108_map, R.string.category_108, category108))

        return items
    }


    /**
     * @return Bitmap or null
     */
    @JvmStatic
    fun generateBitmapForSignWithLimit(context: Context, categoryId: Int, value: String): Bitmap? {
        // Only categories 102 to 106 have a limit layout, so any other id yields null.
        if (!isLimitSignType(categoryId)) {
            return null
        }

        // Dots become commas first so every branch starts from the comma form; for example, " 3.5
        // " becomes "3,5" after the trim.
        var limitValue = value.replace(".", ",")
        limitValue = limitValue.trim()

        val iconGenerator = IconGenerator(context)
        // The transparent background leaves only the inflated layout visible in the icon.
        iconGenerator.setBackground(ContextCompat.getDrawable(context, R.color.transparent))

        val view: View = when (categoryId) {
            category102 -> {
                val result = View.inflate(context, R.layout.layout_limit_weight, null)
                try {
                    // The weight is truncated, not rounded: "7,9" parses as 7.9 and shows "7". If
                    // parsing fails, the comma form is shown unchanged.
                    limitValue = limitValue.replace(",", ".").toFloat().toInt().toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A value of two or more characters, such as "12", gets a right padding of
                // margin_4.
                if (limitValue.length > 1) {
                    result.findViewById<TextView>(R.id.valueTV).setPadding(0, 0, context.resources.getDimension(R.dimen.margin_4).toInt(), 0)
                }
                result.findViewById<TextView>(R.id.valueTV).text = limitValue
                result
            }
            category103 -> {
                try {
                    // Going through Float forces a decimal digit, so "6" shows as "6,0", while
                    // "4,25" stays "4,25".
                    limitValue = limitValue.replace(",", ".").toFloat().toString()
                    limitValue = limitValue.replace(".", ",")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val result = View.inflate(context, R.layout.layout_limit_os, null)
                result.findViewById<TextView>(R.id.valueTV).text = limitValue
                result
            }
            category104 -> {
                val result = View.inflate(context, R.layout.layout_limit_height, null)
                // Height is shown as entered, apart from the dot-to-comma change and the trim.
                result.findViewById<TextView>(R.id.valueTV).text = limitValue
                result
            }
            category105 -> {
                val result = View.inflate(context, R.layout.layout_limit_width, null)
                // Drop the fractional part once the integer part has two or more digits
                try {
                    val strings = limitValue.split(",").toTypedArray()
                    val firstPart = strings[0]
                    // "2,7" has a one-digit integer part and is kept as it is, while "12,5"
                    // becomes "12". A value without a comma splits into itself.
                    if (firstPart.length > 1) {
                        limitValue = limitValue.replace(",", ".").toFloat().toInt().toString()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result.findViewById<TextView>(R.id.valueTV).text = limitValue
                result
            }
            category106 -> {
                val result = View.inflate(context, R.layout.layout_limit_length, null)
                // The length is shown as a whole number
                try {
                    // Truncation applies here too, so "10,8" shows "10".
                    limitValue = limitValue.replace(",", ".").toFloat().toInt().toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result.findViewById<TextView>(R.id.valueTV).text = limitValue
                result
            }
            else -> View(context)
        }
        // makeIcon renders the content view into the returned bitmap.
        iconGenerator.setContentView(view)
        return iconGenerator.makeIcon()
    }

    @JvmStatic
    fun isSignType(categoryId: Int): Boolean {
        // Both ends are inclusive, so 100 and 108 both count as signs.
        return categoryId in SIGN_CAT_MIN..SIGN_CAT_MAX
    }

    @JvmStatic
    fun isSignType(categoryId: String): Boolean {
        // toInt throws NumberFormatException for a string that is not a whole number.
        return isSignType(categoryId.toInt())
    }

    @JvmStatic
    fun isLimitSignType(categoryId: Int?): Boolean {
        return if (categoryId == null) {
            false
        } else {
            // The range is inclusive, so ids 102 through 106 are limit signs.
            categoryId in category102..category106
        }
    }

    @JvmStatic
    fun isLimitSignType(categoryId: String?): Boolean {
        return if (categoryId == null) {
            false
        } else {
            // Null returns false, but a non-numeric string throws from toInt.
            isLimitSignType(categoryId.toInt())
        }
    }

    @JvmStatic
    fun getBitmapDescriptionForLimitSign(context: Context, id: String, value: String): BitmapDescriptor {
        return getBitmapDescriptionForLimitSign(context, id.toInt(), value)
    }

    @JvmStatic
    fun getBitmapDescriptionForLimitSign(context: Context, id: Int, value: String): BitmapDescriptor {
        // Each limit category has its own cache in Constants. Any other id gets a fresh empty map,
        // so nothing is kept for it.
        val map = when (id) {
            category102 -> {
                Constants.mapFilterCategory102
            }
            category103 -> {
                Constants.mapFilterCategory103
            }
            category104 -> {
                Constants.mapFilterCategory104
            }
            category105 -> {
                Constants.mapFilterCategory105
            }
            category106 -> {
                Constants.mapFilterCategory106
            }
            else -> {
                HashMap<String, BitmapDescriptor>()
            }
        }

        // The cache key is the raw value before normalisation, so "7.5" and "7,5" are separate
        // entries even though both render "7".
        var descriptor = map[value]
        if(descriptor == null){
            val bitmap = generateBitmapForSignWithLimit(context, id, value)
            // Only limit categories produce a bitmap. For any other id, generation returns null
            // and the !! throws.
            descriptor = BitmapDescriptorFactory.fromBitmap(bitmap!!)
            // Later calls with the same category and value reuse this descriptor instead of
            // inflating the layout again.
            map[value] = descriptor
        }
        return descriptor!!
    }

}
