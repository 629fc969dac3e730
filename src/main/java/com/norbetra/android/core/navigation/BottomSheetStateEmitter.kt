/*
 * Read-only view of a bottom sheet's slide offsets and current state.
 */
package com.norbetra.android.core.navigation

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface BottomSheetStateEmitter {
    val offset: SharedFlow<Float>
    val state: StateFlow<BottomSheetState>
}
