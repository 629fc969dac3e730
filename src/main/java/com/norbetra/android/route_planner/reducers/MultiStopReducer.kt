/*
 * A generic reducer whose marker type Op both operation families extend.
 */
package com.norbetra.android.route_planner.reducers

interface MultiStopReducer {
    interface Op

    fun reduce(op: Op)
}
