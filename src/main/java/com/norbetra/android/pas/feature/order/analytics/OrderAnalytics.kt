/*
 * Sends order-screen analytics events. The launch-coordinates event goes only to eventsClient.
 * Every other event goes to both CoreAnalytics and eventsClient, with the same name and the same
 * params map. Service-box params come from the toAnalyticsTypeParams extension in
 * FirstScreenAnalytics. The class holds no state, so the methods can be called in any order.
 */
package com.norbetra.android.pas.feature.order.analytics

import android.location.Location

import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.open_api.generated.models.ServiceBox
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenAnalytics

import dev.zacsweers.metro.Inject

@Inject
class OrderAnalytics(private val eventsClient: EventsClient) {


    /**
     * Coordinates are sent as Double.toString strings under "lat" and "lon".
     */
    fun logLaunchCoordinates(location: Location) {
        eventsClient.logEvent(
            EVENT_LAUNCH_COORDINATES,
            mapOf(
                "lat" to location.latitude.toString(),
                "lon" to location.longitude.toString(),
            ),
        )
    }

    fun logServicePromoBoxShown(serviceBox: ServiceBox) {
        // The with block brings the toAnalyticsTypeParams member extension into scope, so the
        // params reflect the box's type.
        val params = with(FirstScreenAnalytics) { serviceBox.toAnalyticsTypeParams() }
        CoreAnalytics.event(EVENT_SERVICE_BOX_PROMO_PAGE, params)
        eventsClient.logEvent(EVENT_SERVICE_BOX_PROMO_PAGE, params)
    }

    fun logServiceBoxPromoNeverShowAgain(serviceBox: ServiceBox) {
        val params = with(FirstScreenAnalytics) { serviceBox.toAnalyticsTypeParams() }
        CoreAnalytics.event(EVENT_SERVICE_BOX_PROMO_NEVER_SHOW_AGAIN, params)
        eventsClient.logEvent(EVENT_SERVICE_BOX_PROMO_NEVER_SHOW_AGAIN, params)
    }

    fun logOrderCreationChoosePickup(serviceBox: ServiceBox) {
        val params = with(FirstScreenAnalytics) { serviceBox.toAnalyticsTypeParams() }
        CoreAnalytics.event(EVENT_ORDER_CREATION_CHOOSE_PICKUP, params)
        eventsClient.logEvent(EVENT_ORDER_CREATION_CHOOSE_PICKUP, params)
    }

    fun logOverviewTierPromoShown(tierId: String) {
        // The type is prefixed, so tierId "42" is sent as "tier-42".
        val params = mapOf("type" to "tier-$tierId")
        CoreAnalytics.event(EVENT_OVERVIEW_TIER_PROMO_PAGE, params)
        eventsClient.logEvent(EVENT_OVERVIEW_TIER_PROMO_PAGE, params)
    }

    /**
     * These strings are the names both sinks record, so renaming a value changes what is reported.
     */
    private companion object {
        const val EVENT_LAUNCH_COORDINATES = "LAUNCH_COORDINATES"
        const val EVENT_ORDER_CREATION_CHOOSE_PICKUP = "orderCreationChoosePickup"
        const val EVENT_SERVICE_BOX_PROMO_PAGE = "ServiceBoxPromoPage"
        const val EVENT_OVERVIEW_TIER_PROMO_PAGE = "OverviewTierPromoPage"
        const val EVENT_SERVICE_BOX_PROMO_NEVER_SHOW_AGAIN = "onServiceBoxPromoPageHide"
    }
}
