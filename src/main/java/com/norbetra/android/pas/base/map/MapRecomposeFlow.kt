/*
 * Turns a flow of map recompose states into a Compose flag that flips about every 16 ms while the
 * map moves and stops flipping once it is idle.
 */
package com.norbetra.android.pas.base.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.norbetra.android.base.map.MapState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

private const val RecomposePeriod = 16L //60FPS

/**
 * Moving and Started both map to Move, so distinctUntilChanged keeps a switch between them from
 * restarting the toggle loop.
 */
fun MapState.toMapRecomposeState(): MapRecomposeState = when (this) {
    is MapState.Idle -> MapRecomposeState.Idle
    is MapState.Moving, is MapState.Started -> MapRecomposeState.Move
}

@Composable
fun mapRecomposeTrigger(mapRecomposeFlow: Flow<MapRecomposeState>): MutableState<Boolean> {
    val state = remember { mutableStateOf(false) }
    // Keyed on null, so this starts once and ignores a new flow argument. collectLatest cancels
    // the running toggle loop when Idle arrives.
    LaunchedEffect(null) {
        mapRecomposeFlow
            .distinctUntilChanged()
            .collectLatest { recomposeState ->
                while (recomposeState == MapRecomposeState.Move) {
                    state.value = !state.value
                    delay(RecomposePeriod)
                }
            }
    }
    return state
}
