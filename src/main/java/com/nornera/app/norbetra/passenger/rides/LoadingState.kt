/*
 * The three states a list can be shown in: still loading, showing content, or nothing to show.
 */
package com.nornera.app.norbetra.passenger.rides

enum class LoadingState {
    LOADING, CONTENT, EMPTY
}
