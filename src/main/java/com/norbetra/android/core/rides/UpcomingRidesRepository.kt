package com.norbetra.android.core.rides

import com.norbetra.android.open_api.generated.models.UpcomingRides

import kotlinx.coroutines.flow.StateFlow

/**
 * Repository providing upcoming rides of the user.
 */
interface UpcomingRidesRepository {

    /**
     * Upcoming rides of the user.
     *
     * @see refreshData Refreshes the value. Result is then provided via this state flow.
     */
    val upcomingRides: StateFlow<UpcomingRides?>

    /**
     * Trigger the refresh of the rides. Result is provided via state flow.
     */
    fun refreshData()

    /**
     * Refresh data and suspend until new value is loaded.
     * This is a suspending variant of the [refreshData] method.
     */
    suspend fun refreshDataSuspend()
}
