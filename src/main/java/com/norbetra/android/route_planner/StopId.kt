/*
 * Five stop slots, A to E; declaration order sets their entries indices.
 */
package com.norbetra.android.route_planner

enum class StopId {
    A, B, C, D, E
}
