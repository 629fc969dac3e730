/*
 * Describes map picker state: the content shown, as text, a vector icon or a drawable resource,
 * plus whether the picker is idle or moving.
 */
package com.norbetra.android.pas.base.map.pick

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.flow.Flow

interface MapPickerContract {

    enum class AnimationState {
        Idle,
        Moving,
    }

    sealed interface Type {
        data class Text(val text: String) : Type
        data class IconVector(val vector: ImageVector) : Type
        data class IconRes(@DrawableRes val id: Int) : Type
    }

    data class MapPickerState(
        val type: Type,
        val animation: AnimationState,
    )

    /**
     * Stream of picker states; each emission pairs content with animation.
     */
    val pickerState: Flow<MapPickerState>
}
