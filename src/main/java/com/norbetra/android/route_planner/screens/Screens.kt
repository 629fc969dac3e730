/*
 * Route names of the multi-stop screens. Every name except MoreStops is a DynamicRoute, so those
 * screens take a stop id.
 */
package com.norbetra.android.route_planner.screens

internal object Screens {
    val MapStop = DynamicRoute("MapStop")

    val ConfirmStop = DynamicRoute("ConfirmMapStop")

    val OneStop = DynamicRoute("OneStop")

    val TwoStops = DynamicRoute("TwoStops")

    val MoreStops = Route("MoreStops")

    val DeliveryDepotStop = DynamicRoute("DeliveryDepotStop")
}
