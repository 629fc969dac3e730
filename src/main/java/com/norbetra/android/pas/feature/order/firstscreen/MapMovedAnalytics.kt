/*
 * Sends one fixed dashboard analytics event each time it is invoked.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.map.MapState

internal class MapMovedAnalytics {

    suspend fun invoke(state: MapState) {
        FirstScreenAnalytics.event("dashboardPickupMapMovedAtLeastOnce")
    }
}
