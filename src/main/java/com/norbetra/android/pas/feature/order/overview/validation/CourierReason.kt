/*
 * Sealed set of courier reasons; GenericReason also implements it, adding shared reasons.
 */
package com.norbetra.android.pas.feature.order.overview.validation

sealed interface CourierReason {
    data object InvalidPaymentType : CourierReason

    data object OrderLimitExceeded : CourierReason
}
