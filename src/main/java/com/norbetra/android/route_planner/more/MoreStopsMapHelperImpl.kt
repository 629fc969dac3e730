package com.norbetra.android.route_planner.more

/**
 * The name suffixes give the units: screen pixels here, metres for the next constant.
 */
private const val MIN_CLUSTER_DISTANCE_PX = 24

private const val SAME_LOCATION_DISTANCE_M_THRESHOLD = 50
