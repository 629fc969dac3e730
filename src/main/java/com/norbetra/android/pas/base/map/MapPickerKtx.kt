/*
 * Converts a map state to the picker's animation state. Moving or Started reports Moving unless
 * paddingAnimation is set; every other case reports Idle.
 */
package com.norbetra.android.pas.base.map

import com.norbetra.android.base.map.MapState
import com.norbetra.android.pas.base.map.pick.MapPickerContract

fun MapState.toAnimationState(): MapPickerContract.AnimationState =
    when {
        this is MapState.Moving || this is MapState.Started -> {
            if (paddingAnimation) {
                MapPickerContract.AnimationState.Idle
            } else {
                MapPickerContract.AnimationState.Moving
            }
        }
        else -> MapPickerContract.AnimationState.Idle
    }
