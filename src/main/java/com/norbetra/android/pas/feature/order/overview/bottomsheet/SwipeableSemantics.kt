/*
 * Adds an accessibility expand or collapse action to a bottom sheet, picked from the sheet's
 * current state, and runs the matching sheet animation in the given coroutine scope. As a function
 * of SemanticsPropertyReceiver, an instance can be passed wherever a semantics lambda is expected.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.expand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Semantics block for swipeable
 */
class SwipeableSemantics(
    private val peekHeightPx: Float,
    private val sheetState: TiersBottomSheetState,
    private val bottomSheetHeightDelegate: MutableState<Float>,
    private val scope: CoroutineScope
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Expand/collapse actions only apply when the sheet is taller than its peek height
        if (peekHeightPx != bottomSheetHeightDelegate.value) {
            // Exactly one action is offered: a collapsed sheet gets expand, and any other state
            // gets collapse.
            if (sheetState.isCollapsed)
                // The action returns true right away, reporting success before the launched
                // animation has finished.
                semantics.expand(
                    action = {
                        scope.launch { sheetState.expand() }
                        true
                    }
                )
            else
                semantics.collapse(
                    action = {
                        scope.launch { sheetState.collapse() }
                        true
                    }
                )
        }
    }
}
