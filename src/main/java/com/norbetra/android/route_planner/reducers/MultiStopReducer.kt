package com.norbetra.android.route_planner.reducers

/**
 * Common entry point. Op is open so that DataOp and NavOp can both reach reduce.
 */
internal interface MultiStopReducer {
    interface Op

    fun reduce(op: Op)
}
