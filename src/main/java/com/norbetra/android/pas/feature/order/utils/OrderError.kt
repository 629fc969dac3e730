/*
 * Closed set of order failure kinds, which PreorderError extends with preorder-specific cases.
 */
package com.norbetra.android.pas.feature.order.utils

sealed interface OrderError {
    data object OrderLimitExceeded : OrderError

    data object PriceOfferExpired : OrderError

    data object DistanceLongerThanAllowed : OrderError
}
