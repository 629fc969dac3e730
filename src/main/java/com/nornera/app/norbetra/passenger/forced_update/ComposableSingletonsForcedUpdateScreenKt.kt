package com.nornera.app.norbetra.passenger.forced_update

import androidx.compose.runtime.Composable

// Composable lambda that renders the forced update screen
internal val forcedUpdateScreenLambda: @Composable () -> Unit = {
    ForcedUpdateScreen()
}
