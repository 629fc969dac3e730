package com.norbetra.android.pas.feature.order.overview.validation

import java.time.Instant

/**
 * Reasons why the user cannot order taxi for himself.
 */
sealed interface MyOrderReason {
    /**
     * Ordering for immediate departure is not possible at the moment.
     */
    data object PreorderInProcess : MyOrderReason

    /**
     * There is a preorder in near future.
     *
     * [at] specifies the time when the preorder is scheduled to take place.
     */
    data class PreorderInNearFuture(val at: Instant) : MyOrderReason

    /**
     * Current trip tariff is temporarily busy.
     */
    data object SelectedTierIsBusy : MyOrderReason
}
