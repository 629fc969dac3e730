/*
 * Formatting presets: every preset includes the flight, and only RIDE_DETAIL shows the time for
 * the stored state.
 */
package com.norbetra.android.pas.base.rides

enum class RideFormattingType(
    val includeFlight: Boolean,
    val showTimeForStoredState: Boolean,
) {
    RIDE_LIST(includeFlight = true, showTimeForStoredState = false),
    RIDE_DETAIL(includeFlight = true, showTimeForStoredState = true),
    MENU_BAR(includeFlight = true, showTimeForStoredState = false),
}
