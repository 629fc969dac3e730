package com.norbetra.android.pas.feature.order.firstscreen

import androidx.compose.runtime.Composable
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.open_api.generated.models.RegionInfoAvailability
import kotlinx.collections.immutable.persistentListOf

/**
 * Preview of a full-availability pickup sheet with empty shortcut and service lists, a blank link,
 * no map previews and no snackbar. The no-cards content is visible and the history button hidden.
 */
internal val previewFirstScreenContentNoLocation: @Composable () -> Unit = {
    FirstScreenPreviewContent(
        FirstScreenContent(
            isNoCardsContentVisible = true,
            shouldShowHistoryButton = false,
            mapPreviews = null,
            bottomSheetContent = BottomSheetContent.PickupAvailable(
                availabilityStatus = RegionInfoAvailability.FULL,
                whereWeDriveUrl = "",
                notificationPermissionState = null,
                shortcutsContent = ShortcutsContent(UiModel.Content(persistentListOf())),
                servicesContent = ServicesContent(UiModel.Content(persistentListOf()), null),
            ),
            snackbar = null,
        ),
    )
}
