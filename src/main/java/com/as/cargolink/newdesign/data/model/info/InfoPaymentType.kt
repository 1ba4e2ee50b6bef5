/*
 * Decodes and tests payment kinds packed as single bits of one integer flag.
 */
package com.`as`.cargolink.newdesign.data.model.info

import com.`as`.cargolink.cargolink.R

enum class InfoPaymentType(val imageId: Int, val fieldName: String, val bit: Int) {
    CASH_WITHOUT_CHECK(R.drawable.ic_cash_without_check, "cash_without_check", 0),
    CASH_WITH_CHECK(R.drawable.ic_cash_with_check, "cash_with_check", 1),
    NON_CASH(R.drawable.ic_non_cash, "non_cash", 2);

    /**
     * Tests bit number `bit` of flag. For example, NON_CASH has bit 2 and mask 0b100, so flag 5
     * (0b101) gives true.
     */
    fun check(flag: Int) = (flag and (0x1 shl bit)) != 0

    companion object {
        /**
         * The result keeps declaration order. Flag 5 gives CASH_WITHOUT_CHECK and NON_CASH, flag 0
         * gives an empty list, and bits above 2 are ignored.
         */
        fun parse(flag: Int): ArrayList<InfoPaymentType> {
            val res = ArrayList<InfoPaymentType>()
            values().forEach {
                if (it.check(flag)) res.add(it)
            }
            return res
        }
    }
}
