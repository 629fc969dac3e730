/*
 * Builds display data for a car class badge: label text plus text and background colours. The
 * Factory uses string variations from FeatureFlagHelper for the colours, parses them and falls
 * back to bundled colour resources. Only ECONOMY and PREMIUM get a badge; any other class gives
 * null.
 */
package com.nornera.app.norbetra.passenger.view

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.nornera.app.norbetra.common.model.AndCar
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.nornera.app.norbetra.passenger.util.FeatureFlagHelper
import javax.inject.Inject

/**
 * Colours are resolved ARGB ints, not resource IDs, so views can apply them directly.
 */
data class CarClassBadgeViewModel(
        val text: String,
        @ColorInt val textColor: Int,
        @ColorInt val backgroundColor: Int,
) {
    /**
     * One Factory per PassengerScope, sharing its injected Context and FeatureFlagHelper.
     */
    @PassengerScope
    class Factory @Inject constructor(
            private val featureFlagHelper: FeatureFlagHelper,
            private val context: Context,
    ) {

        /**
         * Returns null for any class other than ECONOMY or PREMIUM, so callers must handle a
         * missing badge. Each colour uses its own flag key and fallback resource.
         */
        fun create(carClass: AndCar.Class): CarClassBadgeViewModel? {
            return when (carClass) {
                AndCar.Class.ECONOMY -> {
                    CarClassBadgeViewModel(
                            text = context.getString(R.string.economy),
                            backgroundColor = parseColor(
                                    context,
                                    featureFlagHelper.getStringVariation("economy-badge-backgroud-color", ""),
                                    R.color.economy_badge_background,
                            ),
                            textColor = parseColor(
                                    context,
                                    featureFlagHelper.getStringVariation("economy-badge-text-color", ""),
                                    R.color.economy_badge_text,
                            )
                    )
                }
                // Same structure as ECONOMY, with premium keys, string and colour resources.
                AndCar.Class.PREMIUM -> {
                    CarClassBadgeViewModel(
                            text = context.getString(R.string.premium),
                            backgroundColor = parseColor(
                                    context,
                                    featureFlagHelper.getStringVariation("premium-badge-background-color", ""),
                                    R.color.premium_badge_background,
                            ),
                            textColor = parseColor(
                                    context,
                                    featureFlagHelper.getStringVariation("premium-badge-text-color", ""),
                                    R.color.premium_badge_text,
                            )
                    )
                }
                else -> null
            }
        }

        /**
         * Any value Color.parseColor rejects falls back to defaultColorRes. For example, "#FF0000"
         * parses to opaque red. "FF0000", with no '#' and not a colour name, throws and uses the
         * resource colour.
         */
        @ColorInt
        private fun parseColor(context: Context, colorHex: String, @ColorRes defaultColorRes: Int): Int {
            return try {
                Color.parseColor(colorHex)
            } catch (e: Exception) {
                ContextCompat.getColor(context, defaultColorRes)
            }
        }
    }
}
