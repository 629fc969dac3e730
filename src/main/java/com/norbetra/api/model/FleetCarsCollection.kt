/*
 * Holds one list of fleet cars plus total, limit and offset values.
 */
package com.norbetra.api.model

import com.norbetra.api.model.value.FleetCar

data class FleetCarsCollection (
        val items: List<FleetCar>,
        val _total: Long,
        val _limit: Int,
        val _offset: Int
)
