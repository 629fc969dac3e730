package com.norbetra.android.route_planner.two

/**
 * Event IDs for UI elements.
 */
internal object Events {
    /**
     * The values are the IDs passed on for these UI elements, so renaming a string changes the ID
     * every consumer sees.
     */
    const val ON_SWAP_ROUTE = "onSwapRoute"
    const val ON_ADD_STOP = "onAddStop"
}
