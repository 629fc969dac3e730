package com.norbetra.android.pas.feature.order.firstscreen

import androidx.compose.runtime.Composable
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.open_api.generated.models.RegionInfoAvailability
import kotlinx.collections.immutable.persistentListOf

/**
 * Preview of a full-availability pickup sheet with empty shortcut and service lists, a blank link,
 * no pickup pin, promo code or centre-map button.
 */
internal val previewFirstScreenContentNoLocation: @Composable () -> Unit = {
    FirstScreenPreviewContent(
        FirstScreenContent(
            isFABVisible = false,
            isDialogToolbar = false,
            shownPromoCode = null,
            bottomSheetContent = BottomSheetContent.PickupAvailable(
                availabilityStatus = RegionInfoAvailability.FULL,
                whereWeDriveUrl = "",
                notificationPermissionState = null,
                shortcutsContent = ShortcutsContent(UiModel.Content(persistentListOf())),
                servicesContent = ServicesContent(UiModel.Content(persistentListOf()), null),
            ),
            pickupPinContent = null,
        ),
    )
}
