/*
 * Describes the three states of the first screen's bottom sheet: a data-less object, a variant
 * carrying location permission state, and a variant carrying region availability and a link URL.
 * Both data variants also carry an optional notification permission state plus shortcut and
 * service content.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.permissions.CheckNotificationPermissionState
import com.norbetra.android.core.permissions.LocationPermissionState
import com.norbetra.android.open_api.generated.models.RegionInfoAvailability

sealed interface BottomSheetContent {
    data object GettingLocation : BottomSheetContent

    data class NoLocation(
        val locationPermissionState: LocationPermissionState,
        val notificationPermissionState: CheckNotificationPermissionState.State?,
        val shortcutsContent: ShortcutsContent,
        val servicesContent: ServicesContent,
    ) : BottomSheetContent

    data class PickupAvailable(
        val availabilityStatus: RegionInfoAvailability,
        val whereWeDriveUrl: String,
        val notificationPermissionState: CheckNotificationPermissionState.State?,
        val shortcutsContent: ShortcutsContent,
        val servicesContent: ServicesContent,
    ) : BottomSheetContent
}
