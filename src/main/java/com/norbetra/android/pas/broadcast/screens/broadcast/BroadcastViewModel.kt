package com.norbetra.android.pas.broadcast.screens.broadcast

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.ride.IconTextRowWidgetData
import com.norbetra.android.core.components.ride.StopRowData
import com.norbetra.android.core.utils.splitAddress
import com.norbetra.android.core.utils.firstWord
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.PasTaxiOrder
import com.norbetra.android.open_api.generated.models.StopDefinition
import com.norbetra.android.pas.broadcast.R

/**
 * Maps one row per request, and an empty request list gives no rows.
 */
private fun PasTaxiOrder.toRequestRows() = requests.map { request ->
    IconTextRowWidgetData(
        icon = IconSource.Url(url = request.iconUrl),
        text = request.text,
    )
}

/**
 * A missing position passes null to splitAddress, and the result is split into title and
 * description.
 */
private fun StopDefinition.toUiModel(): StopRowData {
    return splitAddress(position?.placeName).let { (title, description) ->
        StopRowData(
            title = title,
            description = description,
        )
    }
}

/**
 * Branch order matters: the both-present case must come first, or the tier-only branch would match
 * it and drop the other person's name.
 */
private fun requestingDriversStatus(
    tierName: String?,
    otherPersonName: String?,
): StringHolder = when {
    tierName != null && otherPersonName != null -> StringTemplate(
        resId = R.string.broadcast_requesting_drivers_tier_and_other_argS,
        args = listOf(tierName, otherPersonName.firstWord()),
    )
    tierName != null -> StringTemplate(
        resId = R.string.broadcast_requesting_drivers_tier_argS,
        args = listOf(tierName),
    )
    otherPersonName != null -> StringTemplate(
        resId = R.string.broadcast_requesting_drivers_other_argS,
        args = listOf(otherPersonName.firstWord()),
    )
    else -> StringResource(resId = R.string.broadcast_requesting_drivers)
}

private fun requestingDriversTitle(tierName: String?,): StringHolder = when {
    tierName != null -> StringTemplate(
        resId = R.string.broadcast_title_requesting_drivers_tier_argS,
        tierName,
    )
    else -> StringResource(resId = R.string.broadcast_title_requesting_drivers)
}

private fun selectDriverTitle(tierName: String?,): StringHolder = when {
    tierName != null -> StringTemplate(
        resId = R.string.broadcast_title_select_driver_argS,
        args = listOf(tierName),
    )
    else -> StringResource(resId = R.string.broadcast_title_select_driver)
}

/**
 * The amount is logged as float text: 250 becomes "250.0", with the currency in a separate key.
 */
private fun logOfferSelected(price: Money) {
    CoreAnalytics.event(
        "onBroadcastScreenOfferSelected",
        hashMapOf(
            "ridePriceAmount" to "${price.amount.toFloat()}",
            "ridePriceCcy" to price.ccy,
        )
    )
}
