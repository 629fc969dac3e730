/*
 * Builds the bottom sheet shown when there is no location. It combines the location and
 * notification permission states with the shortcut suggestions and the service boxes.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.permissions.CheckNotificationPermissionState
import com.norbetra.android.core.permissions.LocationPermissionState
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.open_api.generated.models.PlaceSuggestion
import com.norbetra.android.open_api.generated.models.ServiceBox
import kotlinx.collections.immutable.PersistentList

/**
 * Build new 'No location' content from input data.
 */
internal suspend fun FirstScreenViewModel.buildNoLocationContent(
    locationPermissionState: LocationPermissionState,
    shortcutsData: UiModel<PersistentList<PlaceSuggestion>>,
    servicesData: UiModel<PersistentList<ServiceBox>>,
    notificationsPermissionSate: CheckNotificationPermissionState.State
): BottomSheetContent.NoLocation {
    // The arguments are positional, so the location state must come before the notification state.
    // currentTierPromoDialogState is read from the view model when this function runs and is
    // passed along with servicesData.
    return BottomSheetContent.NoLocation(
        locationPermissionState,
        notificationsPermissionSate,
        ShortcutsContent(shortcutsData),
        ServicesContent(
            servicesData,
            currentTierPromoDialogState
        )
    )
}
