/*
 * One-off results the ride detail view model emits after cancelling a pre-order or changing its
 * date, with the failure reason and allowed window.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import com.norbetra.android.pas.feature.order.CreatePreorderFailedReason
import java.time.Duration

sealed class Event {

    object PreOrderCanceledEvent: Event()
    object DateChangedEvent: Event()
    class DateChangedFailedEvent(
        val reason: CreatePreorderFailedReason,
        val earliestAllowed: Duration?,
        val latestAllowed: Duration?
    ): Event()
}
