/*
 * Holds four composable lambdas, each built once with composableLambdaInstance and stored as a
 * field of a single object, so callers reuse the same instance on every composition. They are the
 * uppercase done-button label, two previews of InputComponent and one preview of
 * NamedPlaceListScreen. Every lambda follows the same pattern: it asks the composer through
 * shouldExecute whether to run, wraps its body in trace start and end calls while tracing is
 * active, and otherwise skips to the end of its group. The three previews render the shared
 * previewData with an empty event handler.
 */
package com.norbetra.android.pas.named_places.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource

import com.norbetra.android.pas.named_place.R

internal object `ComposableSingletons$NamedPlaceListScreenKt` {
  /**
   * Takes a RowScope so it can fill a button's row content slot. The mask 0b0001_0001 keeps bits 4
   * and 0 of changed. When they equal 0b0001_0000, the first shouldExecute argument is false and
   * the composer alone decides whether the label is redrawn.
   */
  internal val doneButtonText: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -1210297946, false
  ) { textButtonScope: RowScope, composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 0b0001_0001 != 0b0001_0000, changed and 1)) {
      // The start and end trace calls are each guarded by the same check, so nothing is recorded
      // when tracing is off.
      if (isTraceInProgress()) {
        traceEventStart(
            -1210297946,
            changed, -1,
            "com.norbetra.android.pas.named_places.list.ComposableSingletons${'$'}NamedPlaceListScreenKt.lambda$-1210297946.<anonymous> (NamedPlaceListScreen.kt:76)"
        )
      }
      // The label is read from resources each time the body runs and converted with uppercase(),
      // which in Kotlin does not depend on the device locale.
      Text(
          text = stringResource(R.string.common_done).uppercase(),
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * With changed equal to 0b10, the low two bits match the compared value and the first
   * shouldExecute argument is false. Any other value of those bits makes it true.
   */
  internal val firstInputComponentPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
      655269746, false
  ) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(
            655269746,
            changed, -1,
            "com.norbetra.android.pas.named_places.list.ComposableSingletons${'$'}NamedPlaceListScreenKt.lambda$655269746.<anonymous> (NamedPlaceListScreen.kt:139)"
        )
      }
      // The remembered empty lambda survives recomposition, so InputComponent receives the same
      // onEvent instance each time.
      InputComponent(
          state = previewData,
          onEvent = remember { {} },
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Skipping to the group end keeps the composer's slot positions aligned while leaving the
      // earlier output in place.
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Same body as firstInputComponentPreview, but created under its own key, so the two keep
   * separate composition state.
   */
  internal val secondInputComponentPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1264515426, false
  ) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(
            1264515426,
            changed, -1,
            "com.norbetra.android.pas.named_places.list.ComposableSingletons${'$'}NamedPlaceListScreenKt.lambda$1264515426.<anonymous> (NamedPlaceListScreen.kt:147)"
        )
      }
      InputComponent(
          state = previewData,
          onEvent = remember { {} },
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val screenPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1613329957, false
  ) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(
            -1613329957,
            changed, -1,
            "com.norbetra.android.pas.named_places.list.ComposableSingletons${'$'}NamedPlaceListScreenKt.lambda$-1613329957.<anonymous> (NamedPlaceListScreen.kt:155)"
        )
      }
      // Renders the whole screen from the same previewData and empty handler that the input
      // previews use.
      NamedPlaceListScreen(
          state = previewData,
          onEvent = remember { {} },
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
