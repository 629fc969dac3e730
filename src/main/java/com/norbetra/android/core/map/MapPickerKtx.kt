/*
 * Maps camera state to picker animation: Started or Moving gives Moving unless paddingAnimation is
 * true, and every other case gives Idle.
 */
package com.norbetra.android.core.map

import com.norbetra.android.core.map.pick.MapPickerContract

fun MapState.toAnimationState(): MapPickerContract.AnimationState {
    return when (this) {
        is MapState.Started,
        is MapState.Moving -> if (paddingAnimation) {
            MapPickerContract.AnimationState.Idle
        } else {
            MapPickerContract.AnimationState.Moving
        }
        else -> MapPickerContract.AnimationState.Idle
    }
}
