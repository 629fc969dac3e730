/*
 * Role a stop plays in the route, used to choose title and button text.
 */
package com.norbetra.android.route_planner

enum class StopType {
    Pickup,
    Stop,
    Destination
}
