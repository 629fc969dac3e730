package com.norbetra.android.route_planner.availability

// define limit how fast should the initial request be fetched
private const val RECOMMENDED_POINT_CALL_TIMEOUT = 5_000L
