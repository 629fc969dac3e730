/*
 * Turns taxi order data into row models and picks localized status and title strings, depending on
 * which of a tier name and another person's name are present. Each null combination of those names
 * selects a different string resource, and the other person's name is cut to its first word.
 * logOfferSelected sends an analytics event with the price, then records a purchase for marketing.
 */
package com.norbetra.android.pas.broadcast

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.MarketingAnalytics
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.ride.IconTextRowWidgetData
import com.norbetra.android.core.components.ride.StopRowData
import com.norbetra.android.core.utils.splitAddress
import com.norbetra.android.core.utils.firstWord
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.PasTaxiOrder
import com.norbetra.android.open_api.generated.models.StopDefinition
import com.norbetra.android.pas.broadcast_new.R

/**
 * Each request keeps its order and becomes one row with a URL icon and its text.
 */
internal fun PasTaxiOrder.toRequestRows(): List<IconTextRowWidgetData> =
    requests.map { IconTextRowWidgetData(IconSource.Url(it.iconUrl), it.text) }

/**
 * The place name may be null; splitAddress turns it into a pair whose first and second parts fill
 * the stop row.
 */
internal fun StopDefinition.toUiModel(): StopRowData =
    position?.placeName.splitAddress().let { StopRowData(it.first, it.second) }

/**
 * With both a tier and a full name, the template gets the tier plus only the first word of the
 * name. With just one of them, it gets that single argument. With neither, the plain resource is
 * used.
 */
internal fun requestingDriversStatus(tierName: String?, otherPersonName: String?): StringHolder = when {
    tierName != null -> when {
        otherPersonName != null -> StringTemplate(
            R.string.broadcast_requesting_drivers_tier_and_other_argS,
            listOf(tierName, otherPersonName.firstWord()),
        )
        else -> StringTemplate(
            R.string.broadcast_requesting_drivers_tier_argS,
            listOf(tierName),
        )
    }
    otherPersonName != null -> StringTemplate(
        R.string.broadcast_requesting_drivers_other_argS,
        listOf(otherPersonName.firstWord()),
    )
    else -> StringResource(R.string.broadcast_requesting_drivers)
}

internal fun requestingDriversTitle(tierName: String?): StringHolder =
    tierName?.let { StringTemplate(R.string.broadcast_title_requesting_drivers_tier_argS, it) }
        ?: StringResource(R.string.broadcast_title_requesting_drivers)

internal fun selectDriverTitle(tierName: String?): StringHolder =
    tierName?.let { StringTemplate(R.string.broadcast_title_select_driver_argS, listOf(it)) }
        ?: StringResource(R.string.broadcast_title_select_driver)

/**
 * The event is logged before the purchase. The amount is sent as the string of its Float value,
 * alongside the currency code.
 */
internal fun logOfferSelected(price: Money) {
    CoreAnalytics.event(
        name = "offerSelected",
        hashMapOf(
            "ridePriceAmount" to price.amount.toFloat().toString(),
            "ridePriceCcy" to price.ccy,
        )
    )
    MarketingAnalytics.logPurchase(price)
}
