/*
 * Wraps a Material ModalBottomSheetState so callers can show or hide the sheet without a coroutine
 * of their own. Each call launches the suspending animation in the supplied scope and returns at
 * once.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class SmartModalBottomSheetState(
    internal val sheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
) {

    val isVisible: Boolean
        get() = sheetState.isVisible

    fun hideSheet() {
        coroutineScope.launch { sheetState.hide() }
    }

    fun showSheet() {
        coroutineScope.launch { sheetState.show() }
    }
}
