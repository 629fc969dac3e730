/*
 * Describes what a map picker exposes: a flow of nullable states. Each state pairs the pin's
 * content (a vector icon, a drawable resource id or text) with an Idle or Moving animation state.
 */
package com.norbetra.android.core.map.pick

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.flow.Flow

interface MapPickerContract {

    val pickerState: Flow<MapPickerState?>

    data class MapPickerState(
        val type: Type,
        val animation: AnimationState
    )

    sealed interface Type {
        data class IconVector(val vector: ImageVector) : Type
        data class IconRes(@DrawableRes val id: Int) : Type
        data class Text(val text: String) : Type
    }

    enum class AnimationState {
        Idle, Moving
    }
}
