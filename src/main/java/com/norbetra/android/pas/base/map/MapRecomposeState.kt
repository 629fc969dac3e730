/*
 * Move keeps the recompose trigger toggling, and Idle stops it.
 */
package com.norbetra.android.pas.base.map

enum class MapRecomposeState {
    Move, Idle
}
