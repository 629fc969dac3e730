/*
 * Event name strings for adding, removing and reordering stops and viewing the screen.
 */
package com.norbetra.android.route_planner.more

private object Events {
    const val ON_ADD_STOP = "onAddStop"
    const val ON_REMOVE_STOP = "onRemoveStop"
    const val ON_REORDER_STOP = "onReorderStop"
    const val SCREEN_VIEW = "multistopView"
}
