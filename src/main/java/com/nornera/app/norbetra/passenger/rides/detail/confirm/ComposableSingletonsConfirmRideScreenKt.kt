/*
 * Holds one cached composable lambda that renders ConfirmRideScreen with fixed sample content for
 * previewing. When it runs, it may skip itself, wraps the render in trace events while tracing is
 * active, and hands the screen a state flow that already holds content. The callbacks do nothing,
 * so the preview shows only the initial layout.
 */
package com.nornera.app.norbetra.passenger.rides.detail.confirm

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.nornera.app.norbetra.passenger.rides.detail.getNativeRideDetailPreviewData
import com.norbetra.android.core.asStringHolder

object ComposableSingletonsConfirmRideScreenKt {
  internal val confirmRideScreenPreview: (Composer, Int) -> Unit = composableLambdaInstance(1_312_226_022, false) { composer: Composer, i: Int ->
    if ((i and 0x3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    // Start and end events sit behind the same check, so they stay paired and are emitted only
    // while a trace is running.
    if (androidx.compose.runtime.isTraceInProgress()) {
      androidx.compose.runtime.traceEventStart(
        1_312_226_022,
        i,
        -1,
        "com.nornera.app.norbetra.passenger.rides.detail.confirm.ComposableSingletons\$ConfirmRideScreenKt.lambda\$1312226022.<anonymous> (ConfirmRideScreen.kt:141)",
      )
    }
    // The flow starts in the Content state, so the screen draws the header and the preview ride
    // data at once, with no loading step.
    ConfirmRideScreen(
      internalUiState = kotlinx.coroutines.flow.MutableStateFlow(
        com.norbetra.android.core.wire.UiModel.Content(
          data = UiData(
            headerData = UiData.HeaderData(
              titleText = "Taxi ride scheduled for Dlouhan von Nejneobhospodarovavatelnejsi an der Elbe".asStringHolder(),
              descriptionText = "Information about the driver is send at least 10 minutes before the pickup time".asStringHolder(),
            ),
            rideData = getNativeRideDetailPreviewData(),
          ),
        ),
      ),
      goToBack = { },
      navigateToDetail = { },
      composer = composer,
      changed = 432,
    )
    if (androidx.compose.runtime.isTraceInProgress()) {
      androidx.compose.runtime.traceEventEnd()
    }
  } as (Composer, Int) -> Unit
}
