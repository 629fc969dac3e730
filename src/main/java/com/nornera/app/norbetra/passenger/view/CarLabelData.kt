/*
 * Builds the text, the optional icon and the colour resources for a car's label, choosing either
 * an eco label or a car class label. The factory is a single instance in the passenger graph scope
 * and resolves the label strings through the injected Context.
 */
package com.nornera.app.norbetra.passenger.view

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.open_api.generated.models.CarClass
import dev.zacsweers.metro.SingleIn
import javax.inject.Inject

/**
 * iconRes is null when the label has no icon, and only the eco label sets one.
 */
data class CarLabelData(
    val text: String,
    @DrawableRes val iconRes: Int?,
    @ColorRes val textColor: Int,
    @ColorRes val backgroundColor: Int
) {
    @SingleIn(PassengerGraphScope::class)
    class Factory @Inject constructor(
        private val featureFlagHelper: FeatureFlagHelper,
        private val context: Context) {

        /**
         * Returns null when no label applies. The eco label wins over the car class only while the
         * remote flag is on. For example, with the flag off, ecoFriendly true and PREMIUM, the
         * result is still the premium label.
         */
        fun create(carClass: CarClass?, ecoFriendly: Boolean) = when {
            featureFlagHelper.getBooleanVariation("eco-friendly-enabled", false) && ecoFriendly -> CarLabelData(
                context.getString(R.string.eco),
                R.drawable.ic_eco_label,
                R.color.light_accent,
                R.color.positive
            )
            // Only ECONOMY and PREMIUM have labels. Any other class gives null, as does a null
            // class.
            carClass != null -> when(carClass) {
                CarClass.ECONOMY -> CarLabelData(
                    context.getString(R.string.economy),
                    null,
                    R.color.primary_text,
                    R.color.light_accent
                )
                CarClass.PREMIUM -> CarLabelData(
                    context.getString(R.string.premium),
                    null,
                    R.color.primary_text,
                    R.color.yellow_light
                )
                else -> null
            }
            else -> null
        }
    }
}
