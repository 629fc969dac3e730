/*
 * Formatting contexts, each fixing whether flight is included and stored-state time shown.
 */
package com.norbetra.android.core.rides

enum class RideFormattingType(
    val includeFlight: Boolean,
    val showTimeForStoredState: Boolean,
) {
    RIDE_LIST(true, false),
    RIDE_DETAIL(false, true),
    MENU_BAR(true, false),
}
