/*
 * Contract exposing the ride list and two counts as StateFlows, which always hold a current value;
 * refreshData takes an optional no-argument RefreshedListener callback.
 */
package com.norbetra.android.pas.base.rides

import com.norbetra.android.pas_open_api.models.PasRide
import kotlinx.coroutines.flow.StateFlow

interface UpcomingRidesRepository {

    interface RefreshedListener : () -> Unit

    val activeRidesCount: StateFlow<Int>
    val remainingOrders: StateFlow<Int>

    val rides: StateFlow<List<PasRide>>

    fun refreshData(listener: RefreshedListener? = null)
}
