/*
 * Supplies the content of an animated-visibility block: a toast showing how many tiers are hidden,
 * whose click expands the tiers sheet and reports a showAdditionalTiers event.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet.tiers

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.pas.feature.order.overview.tiers.TiersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HiddenTiersToastContent(
    private val hiddenTiersToast: TiersViewModel.HiddenTiersToastData,
    private val scope: CoroutineScope,
    private val sheetState: TiersBottomSheetState,
    private val eventConsumer: EventConsumer
) : @Composable (AnimatedVisibilityScope.() -> Unit) {

    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        HiddenTiersToast(
            moreCount = hiddenTiersToast.moreCount,
            onHiddenTiersToastClick = {
                scope.launch {
                    // Runs in a coroutine on the given scope, so the event below fires without
                    // waiting for the sheet to finish expanding.
                    sheetState.expand()
                }
                eventConsumer.event("showAdditionalTiers")
            }
        )
    }
}
