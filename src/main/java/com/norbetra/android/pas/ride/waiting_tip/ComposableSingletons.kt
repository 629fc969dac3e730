/*
 * Holds a preview lambda that renders WaitingTipScreen with a preview contract and a no-op back
 * action.
 */
package com.norbetra.android.pas.ride.waiting_tip

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$WaitingTipScreenKt` {
    internal val waitingTipScreenPreview: @Composable () -> Unit = {
        WaitingTipScreen(
            contract = rememberPreviewContract(),
            onBack = {},
        )
    }
}
