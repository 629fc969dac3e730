/*
 * Holds the event name string for showing additional tiers.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet.tiers

internal object Events {
    const val SHOW_ADDITIONAL_TIERS = "showAdditionalTiers"
}
