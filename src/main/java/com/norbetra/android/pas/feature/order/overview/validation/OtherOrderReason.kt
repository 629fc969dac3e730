package com.norbetra.android.pas.feature.order.overview.validation

/**
 * Reasons why the user cannot order taxi for some other person.
 */
sealed interface OtherOrderReason {
    /**
     * Current trip tariff is temporarily busy.
     */
    data object SelectedTierIsBusy : OtherOrderReason

    /**
     * Number of allowed orders is exceeded. No more orders may be committed.
     */
    data object OrderLimitExceeded : OtherOrderReason
}
