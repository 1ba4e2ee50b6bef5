/*
 * Lists ten review marks from highest to lowest, each with a label string.
 */
package com.`as`.cargolink.newdesign.data.model.mark

import com.`as`.cargolink.cargolink.R

enum class Mark(val strResId: Int) {
    MARK_10(R.string.mark_10),
    MARK_9(R.string.mark_9),
    MARK_8(R.string.mark_8),
    MARK_7(R.string.mark_7),
    MARK_6(R.string.mark_6),
    MARK_5(R.string.mark_5),
    MARK_4(R.string.mark_4),
    MARK_3(R.string.mark_3),
    MARK_2(R.string.mark_2),
    MARK_1(R.string.mark_1);

    /**
     * The value comes from declaration order, so reordering constants changes it: MARK_10 has
     * ordinal 0 and gives 10, and MARK_1 has ordinal 9 and gives 1.
     */
    val mark: Int get() = 10 - ordinal
}
