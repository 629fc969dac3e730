/*
 * Contract for creating a taxi preorder at a chosen date and time, which reports either the
 * created order or a failure reason through a callback.
 */
package com.norbetra.android.pas.feature.order.preorder

import com.norbetra.android.pas.feature.order.CreatePreorderFailedReason
import com.norbetra.api.model.taxi.order.PasTaxiOrder
import java.time.ZonedDateTime

interface PreorderClient {

    fun createPreorder(
        dateTime: ZonedDateTime,
        callback: CreatePreorderCallback,
    )

    interface CreatePreorderCallback {

        fun onPreorderCreated(pasTaxiOrder: PasTaxiOrder)

        fun onPreorderCreateFailed(reason: CreatePreorderFailedReason)
    }
}
