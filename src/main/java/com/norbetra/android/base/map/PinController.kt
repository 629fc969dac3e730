/*
 * Holds the pair of pin drawables (idle and moving) the map overlay should show, exposed as a
 * read-only StateFlow that starts with no icons. Callers swap the pair through setIcons, and the
 * companion supplies the pickup and destination pairs.
 */
package com.norbetra.android.base.map

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import com.norbetra.android.base.R

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class PinController {

    @Stable
    data class State(val icons: PinIcons?)

    data class PinIcons(@DrawableRes val idle: Int, @DrawableRes val moving: Int)

    private val _state = MutableStateFlow<State>(
        value = State(icons = null),
    )

    internal val state: StateFlow<State> = _state.asStateFlow()

    fun setIcons(icons: PinIcons?) {
        /**
         * Passing null clears the icons, which PinLayer treats as a signal to hide the pin
         * entirely.
         */
        _state.value = _state.value.copy(icons = icons)
    }

    companion object {
        val PICKUP_ICONS = PinIcons(
            idle = R.drawable.pickup_pin,
            moving = R.drawable.pickup_pin_moving,
        )

        val DESTINATION_ICONS = PinIcons(
            idle = R.drawable.destination_pin,
            moving = R.drawable.destination_pin_moving,
        )
    }
}
