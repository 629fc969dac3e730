/*
 * Turns map motion into a recomposition signal: while the collapsed state is Move, a boolean flips
 * every 16 ms, so the composables that read it redraw along with the camera.
 */
package com.norbetra.android.core.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

private const val RECOMPOSE_PERIOD = 16L

fun MapState.toMapRecomposeState(): MapRecomposeState {
    return when (this) {
        is MapState.Idle -> MapRecomposeState.Idle
        is MapState.Started, is MapState.Moving -> MapRecomposeState.Move
    }
}

@Composable
fun mapRecomposeTrigger(mapRecomposeFlow: Flow<MapRecomposeState>): MutableState<Boolean> {
    val recompose = remember { mutableStateOf(false) }
    // Keyed on null, the effect starts only once, so a later, different flow argument is ignored.
    LaunchedEffect(null) {
        mapRecomposeFlow.distinctUntilChanged().collectLatest { mapRecomposeState ->
            while (mapRecomposeState == MapRecomposeState.Move) {
                recompose.value = !recompose.value
                delay(RECOMPOSE_PERIOD)
            }
        }
    }
    return recompose
}
