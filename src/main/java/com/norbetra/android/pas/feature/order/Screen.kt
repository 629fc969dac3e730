/*
 * Declares the serializable navigation keys of the order flow, one per kind of screen
 * OrderNavigator can put on its backstack.
 */
package com.norbetra.android.pas.feature.order

import androidx.navigation3.runtime.NavKey
import com.norbetra.android.pas.feature.order.params.DeliveryParams
import com.norbetra.android.route_planner.di.RoutePlannerInputParams
import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
sealed interface Screen: NavKey {

    @Serializable
    data class FirstScreen(val id: String = UUID.randomUUID().toString()): Screen

    @Serializable
    data class MultiStop(val params: RoutePlannerInputParams): Screen

    @Serializable
    data class ConfirmPlace(val params: RoutePlannerInputParams): Screen

    @Serializable
    data object Overview: Screen

    @Serializable
    data object OrderTimePicker: Screen

    @Serializable
    data object SpecialRequests: Screen

    @Serializable
    data class DeliveryForm(
        val params: @Contextual DeliveryParams?
    ) : Screen
}
