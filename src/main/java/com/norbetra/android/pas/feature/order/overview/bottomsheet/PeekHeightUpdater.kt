/*
 * Copies the laid-out node's pixel height into a shared Compose state each time this layout
 * callback runs.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class PeekHeightUpdater(
    private val peekHeight: MutableState<Float>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        peekHeight.value = it.size.height.toFloat()
    }
}
