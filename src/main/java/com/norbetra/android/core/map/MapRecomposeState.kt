/*
 * Two-valued form of MapState that drives the timer loop in mapRecomposeTrigger.
 */
package com.norbetra.android.core.map

enum class MapRecomposeState {
    Move,
    Idle
}
