/*
 * Expands the tiers sheet in a newly launched coroutine and then reports a showAdditionalTiers
 * event; the event call does not wait for the expansion to finish.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet

import com.norbetra.android.core.compose.EventConsumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowAdditionalTiersAction(
    private val scope: CoroutineScope,
    private val eventConsumer: EventConsumer,
    private val sheetState: TiersBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.expand() }
        eventConsumer.event("showAdditionalTiers")
    }
}
