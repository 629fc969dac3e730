/*
 * Holds the string names of the add-stop and swap-route events.
 */
package com.norbetra.android.route_planner.screens.two

private object Events {
    const val ON_ADD_STOP = "onAddStop"
    const val ON_SWAP_ROUTE = "onSwapRoute"
}
