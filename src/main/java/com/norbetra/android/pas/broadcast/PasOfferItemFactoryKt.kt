/*
 * Builds the car labels shown on an offer card and defines finalPrice, the price an offer resolves
 * to. Both are top-level helpers used when building offer items.
 */
package com.norbetra.android.pas.broadcast

import com.norbetra.android.core.StringResource
import com.norbetra.android.open_api.generated.models.CarClass
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.PasOffer
import com.norbetra.android.pas.broadcast.screens.broadcast.components.CarLabelData
import com.norbetra.android.pas.broadcast_new.R

/**
 * Labels come out in a fixed order: the eco label first, then the class label. The eco label has
 * the "eco" title only when the class is null. When a class label is also shown, the eco label is
 * icon only. Classes other than ECONOMY and PREMIUM add no class label. A non-eco offer with a
 * null class yields an empty list.
 */
internal fun createCarLabels(carClass: CarClass?, ecoFriendly: Boolean): List<CarLabelData> = listOfNotNull(
    if (ecoFriendly) CarLabelData(
        title = if (carClass == null) StringResource(R.string.eco) else null,
        iconResId = R.drawable.ic_eco_label,
        fillColor = R.color.fill_neutral_lightest,
        iconColor = R.color.fill_success,
    ) else null,
    carClass?.let { cc ->
        when (cc) {
            CarClass.ECONOMY -> CarLabelData(
                title = StringResource(R.string.economy),
                iconResId = null,
                fillColor = R.color.text_primary,
                iconColor = R.color.fill_neutral_lightest,
            )

            CarClass.PREMIUM -> CarLabelData(
                title = StringResource(R.string.premium),
                iconResId = null,
                fillColor = R.color.text_primary,
                iconColor = R.color.fill_accent_yellow,
            )
            else -> null
        }
    },
)

/**
 * The discounted price wins whenever it is non-null. Otherwise the estimated price is used.
 */
val PasOffer.finalPrice: Money
    get() = estimatedDiscountedPrice ?: estimatedPrice
