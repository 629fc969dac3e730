/*
 * Holds a composable lambda that builds two promo-code validity warnings with dates two days in
 * the past and renders each one through PromoCodeValidityWarning inside a column.
 */
package com.norbetra.android.core.components.preorder

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import java.time.LocalDate

internal object ComposableSingletons_PromoCodeValidityWarningKt {
  /**
   * The first case passes true with both dates set, and the second passes false with a null first
   * date. Each result is force-unwrapped, so a null from invoke throws.
   */
  val promoCodeValidityWarnings: @Composable ColumnScope.() -> Unit = {
    val scheduledRideWarning: PromoCodeValidityWarningData = PromoCodeValidityWarningData.Companion.invoke(true,
        LocalDate.now().plusDays(-2), LocalDate.now().plusDays(-2),
        com.norbetra.android.core.formatter.DateTimeFormatter(androidx.compose.ui.platform.LocalContext.current))!!
    PromoCodeValidityWarning(warningData = scheduledRideWarning)
    val newRideWarning: PromoCodeValidityWarningData = PromoCodeValidityWarningData.Companion.invoke(false,
        null, LocalDate.now().plusDays(-2),
        com.norbetra.android.core.formatter.DateTimeFormatter(androidx.compose.ui.platform.LocalContext.current))!!
    PromoCodeValidityWarning(warningData = newRideWarning)
  }
}
