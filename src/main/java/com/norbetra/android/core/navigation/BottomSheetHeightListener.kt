/*
 * Relays bottom sheet Info updates, logging each one as it arrives, but passes them on only while
 * the navigator's current screen is a MainScreen and the reported state is COLLAPSED or EXPANDED.
 * Conflation means a slow collector sees only the newest update that passed the filter.
 */
package com.norbetra.android.core.navigation

import android.util.Log
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.oneOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

class BottomSheetHeightListener(
    bottomSheetWrapper: BottomSheetWrapper,
    private val navigator: Navigator,
) {

    val heights: Flow<BottomSheetWrapper.Info> = bottomSheetWrapper.info
        .onEach { Logger.logcat("heights: $it", "Listener", Log.WARN) }
        .filter {
            // The screen is read anew for each emission, so a screen change affects only later
            // updates.
            navigator.currentScreen.value is MainScreen
                    && it.state.oneOf(BottomSheetState.COLLAPSED, BottomSheetState.EXPANDED)
        }
        .conflate()

}
