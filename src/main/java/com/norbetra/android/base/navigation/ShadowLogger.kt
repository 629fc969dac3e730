/*
 * Writes shadow controller events to logcat at levels that depend on the event. Slide and info
 * messages each go through their own Sampler, while state and screen changes are logged every
 * time.
 */
package com.norbetra.android.base.navigation

import android.util.Log
import com.norbetra.android.core.logger.CustomLogger
import com.norbetra.android.core.logger.Sampler
import com.norbetra.android.core.navigation.BottomSheetState

internal class ShadowLogger : CustomLogger("ShadowLogger") {

    private val slideSampler = Sampler()
    private val infoSampler = Sampler()
    private var isSwitching: Boolean = false

    fun onSlide(isSwitching: Boolean, offset: Float) {
        this.isSwitching = isSwitching
        slideSampler.sample(true) {
            logcat("onSlide - isSwitching: $isSwitching, offset: $offset", Log.VERBOSE)
        }
    }

    fun stateChanged(previous: BottomSheetState, new: BottomSheetState) {
        logcat("previous: $previous, newState: $new", Log.WARN)
    }

    /**
     * The isSwitching used here comes from the most recent onSlide call, not from the controller
     * at the moment info is emitted.
     */
    fun onEachInfo(info: ShadowController.Info) {
        infoSampler.sample(!isSwitching) {
            logcat("onEach - info: $info", Log.INFO)
        }
    }

    fun screenChange(transition: ShadowController.Transitions?) {
        logcat("transition: $transition", Log.WARN)
    }
}
