/*
 * Bundles the broadcast parameters with the chosen payer for one order request.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import com.norbetra.android.core.payer.Payer
import com.norbetra.android.pas.feature.order.data.BroadcastParams

data class TaxiOrderRequestParams(
    val broadcastParams: BroadcastParams,
    val selectedPayer: Payer
)
