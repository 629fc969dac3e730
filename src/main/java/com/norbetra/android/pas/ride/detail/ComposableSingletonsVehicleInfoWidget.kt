/*
 * Holds two composable lambdas that draw VehicleInfoWidget with the same two sample chips and
 * differ only in the title string.
 */
package com.norbetra.android.pas.ride.detail

import androidx.compose.runtime.Composable

import kotlin.collections.listOf

object `ComposableSingletons$VehicleInfoWidgetKt` {
    internal val vehicleInfoWidgetPreview: @Composable () -> Unit = @Composable {
        VehicleInfoWidget(
            vehicleInfo = VehicleInfoData(
                title = "Škoda Octavia 3",
                chips = listOf(
                    getPreviewChip(),
                    getPreviewChipWithBorder()
                )
            )
        )
    }
    /**
     * Uses the same chips as above; only the much longer title differs, so the widget can be seen
     * with a long name.
     */
    internal val vehicleInfoWidgetLongTitlePreview: @Composable () -> Unit = @Composable {
        VehicleInfoWidget(
            vehicleInfo = VehicleInfoData(
                title = "Škoda Octavia 3 Combi Scout 2.0 TDI 135kW 4x4 DSG",
                chips = listOf(
                    getPreviewChip(),
                    getPreviewChipWithBorder()
                )
            )
        )
    }
}
