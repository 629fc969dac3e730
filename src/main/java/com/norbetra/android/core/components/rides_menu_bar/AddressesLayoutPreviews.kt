package com.norbetra.android.core.components.rides_menu_bar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * The lint rule for function names is suppressed because composable previews are named in
 * PascalCase.
 */
@Suppress("FunctionName")
@Preview
@Composable
private fun AddressesLayoutMultipleAddressesPreview() {
    // The lambda has a ColumnScope receiver, so it can only be invoked inside PreviewsLayout's
    // content.
    PreviewsLayout { previewAddressesLayout() }
}

/**
 * Covers long and short start and end addresses, each with maxLines 2 and 0, so both line limits
 * render side by side. A null endAddress covers the layout with a start address only.
 */
private val previewAddressesLayout: @Composable (ColumnScope.() -> Unit) = {
    AddressesLayout(
        startAddress = "Start address that is extremely long and will not fit",
        endAddress = "End address",
        maxLines = 2
    )
    AddressesLayout(
        startAddress = "Start address",
        endAddress = "End address that is extremely long and will not fit",
        maxLines = 2
    )
    AddressesLayout(
        startAddress = "Start address that is extremely long and will not fit",
        endAddress = "End address that is extremely long and will not fit",
        maxLines = 2
    )
    AddressesLayout(
        startAddress = "Start address",
        endAddress = "End address",
        maxLines = 2
    )
    AddressesLayout(
        startAddress = "Start address that is extremely long and will not fit",
        endAddress = "End address",
        maxLines = 0
    )
    AddressesLayout(
        startAddress = "Start address",
        endAddress = "End address that is extremely long and will not fit",
        maxLines = 0
    )
    AddressesLayout(
        startAddress = "Start address that is extremely long and will not fit",
        endAddress = "End address that is extremely long and will not fit",
        maxLines = 0
    )
    AddressesLayout(
        startAddress = "Start address",
        endAddress = "End address",
        maxLines = 0
    )
    AddressesLayout(
        startAddress = "Start address",
        endAddress = "6 hodin, až 180km",
        maxLines = 0
    )
    AddressesLayout(
        startAddress = "DriveCz no dropoff",
        endAddress = null,
        maxLines = 0
    )
    AddressesLayout(
        startAddress = "DriveCz no dropoff",
        endAddress = null,
        maxLines = 2
    )
}
