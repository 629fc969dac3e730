/*
 * Immutable value pairing a code string with a changeability flag and an optional coupon and
 * reward, both of the nested Coupon type.
 */
package com.norbetra.api.model.value

import java.math.BigDecimal

data class Refcode(val refcode: String,
                   val canChange: Boolean,
                   val coupon: Coupon? = null,
                   val reward: Coupon? = null,
) {
    data class Coupon(val amount: BigDecimal,
                      val currency: String,
                      val claimTTL: Int? = null,
                      val validity: Int? = null)
}
