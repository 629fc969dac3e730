/*
 * Turns API tier data into display price strings: a main price plus an optional pre-discount
 * price. Delivery tiers carry one fixed offer, while taxi tiers carry a minimum and optional
 * maximum estimate that formatPrice renders as one value, a range or a from template.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.formatter.newFormat
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.DeliveryTierOverviewData
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.TaxiTierOverviewData

internal object PricesFactory {

    /**
     * With a discount, the discounted price is the main price and the full price moves to
     * beforeDiscount: price 20 with discountedPrice 15 gives 15 and 20.
     */
    fun DeliveryTierOverviewData.getPrices(): TiersDataSource.TierItemData.Prices {
        val mainPrice = priceOffer.discountedPrice ?: priceOffer.price
        val discountedFromPrice = if (priceOffer.discountedPrice != null) priceOffer.price else null
        return TiersDataSource.TierItemData.Prices(
            price = mainPrice.newFormat().asStringHolder(),
            beforeDiscount = discountedFromPrice?.let { it.newFormat().asStringHolder() },
        )
    }

    fun TaxiTierOverviewData.getPrices(): TiersDataSource.TierItemData.Prices? {
        // Without a minimum estimate there is no price, so callers get null.
        val minPrice = minEstimatedPrice ?: return null
        val maxPrice = maxEstimatedPrice

        val mainPrice = formatPrice(minPrice.price, maxPrice?.price)
        val priceBeforeDiscount = minPrice.priceBeforeDiscount
        // A missing pre-discount maximum gives a from label here even when mainPrice is a range.
        if (priceBeforeDiscount != null) {
            return TiersDataSource.TierItemData.Prices(
                price = mainPrice,
                beforeDiscount = formatPrice(priceBeforeDiscount, maxEstimatedPrice?.priceBeforeDiscount),
            )
        }
        return TiersDataSource.TierItemData.Prices(price = mainPrice, beforeDiscount = null)
    }

    /**
     * Equal bounds print once, a range keeps the currency symbol only on max, e.g. 10 and 15 give
     * 10, en dash, 15 with symbol, and a null max gives the from template.
     */
    private fun formatPrice(min: Money, max: Money?): StringHolder = when {
        min == max -> min.newFormat().asStringHolder()
        max != null -> (min.newFormat(includeCurrencySymbol = false) +
                "\u2013" + // En dash
                max.newFormat()).asStringHolder()
        else -> StringTemplate(
            R.string.from_x_argS,
            min.newFormat(),
        )
    }
}
