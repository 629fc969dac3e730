/*
 * Serializable stop record holding an id string and whether that stop is finished.
 */
package com.norbetra.android.route_planner.models

import kotlinx.serialization.Serializable

@Serializable data class StopInfo(
    val id: String,
    val finished: Boolean
)
