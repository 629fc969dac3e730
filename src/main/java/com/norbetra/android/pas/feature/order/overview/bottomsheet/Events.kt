package com.norbetra.android.pas.feature.order.overview.bottomsheet

/**
 * Shared event keys; sender and receiver must use the identical string.
 */
object Events {
    /**
     * Event key for showing additional tiers.
     */
    const val SHOW_ADDITIONAL_TIERS = "showAdditionalTiers"
}
