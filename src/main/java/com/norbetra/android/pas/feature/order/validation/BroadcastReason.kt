/*
 * Broadcast-stage validation failures as InvalidReason; only PreorderInNearFuture carries a value,
 * the Instant at.
 */
package com.norbetra.android.pas.feature.order.validation

import java.time.Instant

sealed class BroadcastReason : InvalidReason {

    object PreorderInProcess : BroadcastReason()
    data class PreorderInNearFuture(val at: Instant) : BroadcastReason()
    object SelectedTierIsBusy : BroadcastReason()
}
