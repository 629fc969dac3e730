/*
 * Reports first-screen user actions as named analytics events, with every call forwarded to
 * CoreAnalytics through interface delegation. Shortcut clicks choose the event name from the place
 * type, while service box selections send one event whose type parameter comes from the box
 * action.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.analytics.Analytics
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.places.nameForAnalytics
import com.norbetra.android.open_api.generated.models.PlaceType
import com.norbetra.android.open_api.generated.models.ServiceBox
import com.norbetra.android.open_api.generated.models.ServiceBoxAction

object FirstScreenAnalytics : Analytics by CoreAnalytics {
    fun onShortcutClicked(type: PlaceType) {
        // Home, favourite and work share one event told apart by the type parameter; place types
        // not listed here send nothing.
        when (type) {
            PlaceType.HOME, PlaceType.FAVORITE, PlaceType.WORK ->
                event(
                    "onShortcutSelected",
                    params = mapOf(
                        "type" to type.nameForAnalytics,
                        "origin" to "serviceScreen",
                    ),
                )

            PlaceType.HISTORY -> event("onDestinationHistoryItem")
            PlaceType.POI -> event("onPoiSelected", params = mapOf("origin" to "serviceScreen"))
            else -> {}
        }
    }

    fun onServiceBoxSelected(serviceBox: ServiceBox) {
        event("onServiceBoxSelected", serviceBox.toAnalyticsTypeParams())
    }

    fun dashboardPickupEdit() {
        event("dashboardPickupEdit")
    }

    /**
     * Builds the type parameter from the action, e.g. TAXI_TIER with tierId 3 gives taxiTier-3;
     * UNKNOWN yields null, so the whole map is null rather than holding a null value.
     */
    fun ServiceBox.toAnalyticsTypeParams(): Map<String, String>? {
        val typeValue = when (action) {
            ServiceBoxAction.TAXI_PREORDER -> "preorder"
            ServiceBoxAction.TAXI_FOR_OTHER_PERSON -> "taxiForOtherPerson"
            ServiceBoxAction.DELIVERY -> "delivery"
            ServiceBoxAction.TAXI_MULTIPLE_STOPS -> "multipleStops"
            ServiceBoxAction.TAXI_TIER -> "taxiTier-$tierId"
            ServiceBoxAction.SERVICE -> "service-$serviceType"
            ServiceBoxAction.UNKNOWN -> null
        }

        return typeValue?.let { mapOf("type" to typeValue) }
    }
}
