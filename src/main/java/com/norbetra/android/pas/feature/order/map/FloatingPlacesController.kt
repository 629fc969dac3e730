/*
 * Keeps floating-place visibility, an ETA text and a refresh token in one StateFlow, with one
 * instance per OrderScope. Every mutator copies the current value, and StateFlow drops a value
 * equal to the last, so repeated show or hide calls emit nothing.
 */
package com.norbetra.android.pas.feature.order.map

import com.norbetra.android.pas.feature.order.di.OrderScope

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Inject
@SingleIn(OrderScope::class)
class FloatingPlacesController {

    data class State(
        val visible: Boolean = false,
        val eta: String? = null,
        val refresh: Refresh = Refresh(),
    ) {
        // Compared by identity, so every new instance makes the state distinct.
        class Refresh
    }

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    fun setEta(eta: String?) {
        _state.value = _state.value.copy(eta = eta)
    }

    fun refresh() {
        // A new Refresh makes the copy unequal, so this emits even when the layer is already
        // visible.
        _state.value = _state.value.copy(visible = true, refresh = State.Refresh())
    }

    fun show() {
        _state.value = _state.value.copy(visible = true)
    }

    fun hide() {
        _state.value = _state.value.copy(visible = false)
    }
}
