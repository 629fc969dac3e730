/*
 * Sealed set of taxi reasons; GenericReason also implements it with shared reasons.
 */
package com.norbetra.android.pas.feature.order.overview.validation

sealed interface TaxiReason {
    data object OrderLimitExceeded : TaxiReason

    data object SelectedTierIsBusy : TaxiReason
}
