/*
 * Roles a stop can take in a route: start, intermediate or end.
 */
package com.norbetra.android.route_planner.models

enum class StopType {
    Pickup,
    Stop,
    Destination,
}
