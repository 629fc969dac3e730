/*
 * Writes shadow-controller events to logcat. State changes and screen transitions are logged at
 * warning level. Slide offsets and emitted Info values each go through their own sampler.
 */
package com.norbetra.android.core.navigation

import android.util.Log
import com.norbetra.android.core.logger.CustomLogger
import com.norbetra.android.core.logger.Sampler

class ShadowLogger : CustomLogger("ShadowLogger") {

    private val slideSampler = Sampler()
    private val infoSampler = Sampler()

    /**
     * Remembers the switching flag from the latest onSlide call so that onEachInfo can use it.
     */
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

    fun onEachInfo(info: ShadowController.Info) {
        // Passes whether no switch was in progress at the last slide as the sampler's argument.
        infoSampler.sample(!isSwitching) {
            logcat("onEach - info: $info", Log.INFO)
        }
    }

    fun screenChange(transition: ShadowController.Transitions) {
        logcat("transition: $transition", Log.WARN)
    }

}
