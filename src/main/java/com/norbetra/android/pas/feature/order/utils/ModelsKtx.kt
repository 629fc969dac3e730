/*
 * Small extensions over generated API models: a preorder-only check, an address label, a delivery
 * check and a Composable service-type title. The when expressions name every service type without
 * an else branch, so a new type breaks compilation until each one is updated.
 */
package com.norbetra.android.pas.feature.order.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.PreOrderAvailability
import com.norbetra.android.open_api.generated.models.PreOrderAvailabilityType
import com.norbetra.android.open_api.generated.models.RidePosition

/**
 * True only when ordering now is unavailable and the preorder type is AVAILABLE.
 */
fun PreOrderAvailability.availableOnlyForPreorder(isOrderNowAvailable: Boolean): Boolean =
    isOrderNowAvailable.not() && type == PreOrderAvailabilityType.AVAILABLE

val RidePosition.fullAddress get() = "${title}, ${address}"

val OverviewServiceType.isDelivery get() = when (this) {
    OverviewServiceType.TAXI, OverviewServiceType.ELITE -> false
    OverviewServiceType.DELIVERY -> true
}

@Composable
fun OverviewServiceType.title(): String = stringResource(
    when (this) {
        OverviewServiceType.TAXI -> R.string.service_type_taxi
        OverviewServiceType.ELITE -> R.string.service_type_limo
        OverviewServiceType.DELIVERY -> R.string.service_type_delivery
    }
)
