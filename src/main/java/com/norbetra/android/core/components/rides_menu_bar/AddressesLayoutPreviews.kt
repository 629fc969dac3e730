/*
 * Renders eleven AddressesLayout calls in one Compose preview so that long and short text and
 * different stop counts can be compared at once. The preview function hands the shared lambda to
 * PreviewsLayout, and the lambda only calls AddressesLayout with fixed strings and counts.
 */
package com.norbetra.android.core.components.rides_menu_bar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.norbetra.android.core.previewdata.PreviewsLayout

/**
 * The PascalCase composable name would otherwise trigger the function-naming inspection, and this
 * suppression silences only that warning.
 */
@Suppress("FunctionName")
@Preview
@Composable
private fun AddressesLayoutMultipleAddressesPreview() {
    // previewAddressesLayout has a ColumnScope receiver, so it can be called here only because the
    // trailing lambda given to PreviewsLayout supplies that receiver. To add a variant, add
    // another call inside that lambda instead of here.
    PreviewsLayout { previewAddressesLayout() }
}

/**
 * Covers long and short start and end addresses, each with 2 and 0 intermediary stops, so both
 * render side by side. A null end covers the layout with a start address only.
 */
private val previewAddressesLayout: @Composable (ColumnScope.() -> Unit) = {
    AddressesLayout(
        start = "Start address that is extremely long and will not fit",
        end = "End address",
        intermediaryStopsCount = 2
    )
    AddressesLayout(
        start = "Start address",
        end = "End address that is extremely long and will not fit",
        intermediaryStopsCount = 2
    )
    AddressesLayout(
        start = "Start address that is extremely long and will not fit",
        end = "End address that is extremely long and will not fit",
        intermediaryStopsCount = 2
    )
    AddressesLayout(
        start = "Start address",
        end = "End address",
        intermediaryStopsCount = 2
    )
    AddressesLayout(
        start = "Start address that is extremely long and will not fit",
        end = "End address",
        intermediaryStopsCount = 0
    )
    AddressesLayout(
        start = "Start address",
        end = "End address that is extremely long and will not fit",
        intermediaryStopsCount = 0
    )
    AddressesLayout(
        start = "Start address that is extremely long and will not fit",
        end = "End address that is extremely long and will not fit",
        intermediaryStopsCount = 0
    )
    AddressesLayout(
        start = "Start address",
        end = "End address",
        intermediaryStopsCount = 0
    )
    AddressesLayout(
        start = "Start address",
        end = "6 hodin, až 180km",
        intermediaryStopsCount = 0
    )
    AddressesLayout(
        start = "DriveCz no dropoff",
        end = null,
        intermediaryStopsCount = 0
    )
    AddressesLayout(
        start = "DriveCz no dropoff",
        end = null,
        intermediaryStopsCount = 2
    )
}
