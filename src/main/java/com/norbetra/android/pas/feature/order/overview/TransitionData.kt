/*
 * Groups the animated state of both switch rows with the thumb offset, which is also held as
 * Compose State.
 */
package com.norbetra.android.pas.feature.order.overview

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

internal data class TransitionData(
    val rowMy: RowTransitionData,
    val row3rd: RowTransitionData,
    val thumbOffset: State<Dp>
)
