package com.`as`.cargolink.newdesign.data.model

import com.`as`.cargolink.newdesign.data.model.info.InfoPaymentType
import com.google.gson.annotations.SerializedName

class PaymentTypeDto(
        @SerializedName("payment_types")
        val types: Int
) {
    /**
     * Example: selecting the types with bits 0 and 2 gives 1 + 4 = 5. A duplicate in the list
     * counts only once.
     */
    companion object {
        // Bit mask with one bit set per selected payment type
        fun buildFromTypeList(list: List<InfoPaymentType>) = PaymentTypeDto(
                InfoPaymentType.values().sumBy { if (list.contains(it)) 1.shl(it.bit) else 0 }
        )
    }
}
