/*
 * Immutable set of order options; only preOrder may be omitted, and every other field, including
 * each list, is required.
 */
package com.norbetra.api.model.value

data class OrderParams(
    val preOrder: PreOrderConfig? = null,
    val pois: List<Poi>,
    val preOrderAvailability: PreOrderAvailability,
    val availability: String,
    val coupons: List<CouponClaim>,
    val availablePaymentMethods: List<String>,
) {
    /**
     * Plain constants; availability is an unchecked String.
     */
    companion object {
        const val COVERAGE_FULL = "FULL"
        const val COVERAGE_IN_COUNTRY = "IN_COUNTRY"
        const val COVERAGE_NA = "NA"
        const val COVERAGE_PLANNED = "PLANNED"
    }
}
