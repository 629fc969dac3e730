/*
 * Holds two composable lambdas as shared singletons, built once with fixed integer keys: one with
 * an empty body and one that renders StopsWidget with sample stops in compact density.
 */
package com.norbetra.android.pas.base.components.ride

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norbetra.android.pas.base.previewdata.PreviewData

/**
 * Each lambda instance is cast to a plain two-argument function type, which is an unchecked cast
 * that this annotation silences.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$StopsWidgetKt` {
    /**
     * Draws nothing when invoked.
     */
    internal val emptyContent: Function2<Composer, Int, Unit> = composableLambdaInstance(-121295560, false) @Composable {
    } as Function2<Composer, Int, Unit>

    internal val compactStopsPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(1661335064, false) @Composable {
        // Stop numbers are hidden, and 16 dp of padding is applied on both the left and right
        // sides.
        StopsWidget(
            items = PreviewData.STOPS,
            density = WidgetDensity.Compact,
            showStopNumber = false,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    } as Function2<Composer, Int, Unit>
}
