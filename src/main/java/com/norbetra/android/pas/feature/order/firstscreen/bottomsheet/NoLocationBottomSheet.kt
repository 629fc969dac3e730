/*
 * Builds the bottom sheet for the NoLocation content variant of the first screen: a rounded
 * surface holding an optional permission banner, a search field and shortcuts, followed by the
 * services list. The banner type comes from the location permission state and, once fine location
 * is granted, from whether a notification permission state is present. Each user action becomes a
 * FirstScreenEvent passed to onEvent, and banner clicks log an analytics event first. The polling
 * function goes to ServicesWidget unchanged, and a preview at the end shows the sheet with no
 * location permission.
 */
package com.norbetra.android.pas.feature.order.firstscreen.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.PermissionInfoView
import com.norbetra.android.core.components.PermissionInfoViewType
import com.norbetra.android.core.components.surfaceRoundedCorners
import com.norbetra.android.core.permissions.LocationPermissionState
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.firstscreen.BottomSheetContent
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenAnalytics
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenDefaults
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenEvent
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenPreviewData
import com.norbetra.android.pas.feature.order.firstscreen.ServicesContent
import com.norbetra.android.pas.feature.order.firstscreen.ShortcutsContent
import com.norbetra.android.pas.feature.order.firstscreen.widget.SearchWidget
import com.norbetra.android.pas.feature.order.firstscreen.widget.services.ServicesWidget
import com.norbetra.android.pas.feature.order.firstscreen.widget.shortcuts.ShortcutsWidget
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun NoLocationBottomSheet(
    content: BottomSheetContent.NoLocation,
    onEvent: (FirstScreenEvent) -> Unit,
    onServicesPolling: suspend () -> Unit,
) {
    // Banner asking for the permission that is still missing, if any
    val permissionType = when (content.locationPermissionState) {
        // With no location permission the banner asks for location at all, while a coarse grant
        // gets a banner asking for fine location instead.
        LocationPermissionState.NOT_GRANTED -> PermissionInfoViewType.Location
        LocationPermissionState.COARSE -> PermissionInfoViewType.FineLocation
        // The banner moves on to notifications only after fine location is granted, and only when
        // notificationPermissionState is non-null; otherwise no banner is shown. This when is an
        // expression over the enum, so it must cover every state.
        LocationPermissionState.FINE -> {
            if (content.notificationPermissionState != null) {
                PermissionInfoViewType.Notifications()
            } else {
                null
            }
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The background and rounded corners wrap only the banner, search and shortcuts. spacedBy
        // puts 16.dp between children, so a missing banner leaves no empty gap.
        Column(
            modifier = Modifier
                .background(AppTheme.colors.bg1dp, surfaceRoundedCorners)
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null type skips the banner entirely.
            permissionType?.let {
                PermissionInfoView(
                    type = it,
                    modifier = Modifier.padding(horizontal = FirstScreenDefaults.horizontalPadding).testTagId(TestTags.FirstScreen.PERMISSION_BANNER),
                    onClick = {
                        when (it) {
                            is PermissionInfoViewType.Location,
                            is PermissionInfoViewType.FineLocation -> {
                                // The analytics call runs before the event is dispatched, in both
                                // branches.
                                FirstScreenAnalytics.event("onAllowGeolocationBanner")
                                onEvent(FirstScreenEvent.LocationPermissionRequested)
                            }
                            is PermissionInfoViewType.Notifications -> {
                                FirstScreenAnalytics.event("onAllowNotificationsBanner")
                                onEvent(FirstScreenEvent.RequestNotificationsPermission)
                            }
                        }
                    }
                )
            }
            // The string resource is the field's label, and a click only emits OpenSearch.
            SearchWidget(R.string.first_screen_from_where) {
                onEvent(FirstScreenEvent.OpenSearch)
            }
            // The shortcut's position and type are forwarded unchanged in SelectShortcut.
            ShortcutsWidget(
                content.shortcutsContent,
                onShortcutClicked = { position, type ->
                    onEvent(FirstScreenEvent.SelectShortcut(position, type))
                })
        }

        // Places the services list below the rounded surface, outside its background.
        Space(FirstScreenDefaults.servicesTopSpace)
        // Each services callback maps to its own event, and the promo dialog's checked flag is
        // passed through. The suspend polling function is handed over as-is and never called here.
        ServicesWidget(
            content.servicesContent,
            onServiceClicked = {
                onEvent(FirstScreenEvent.SelectService(it))
            },
            onServicePromoDialogContinue = { serviceBox, checked ->
                onEvent(FirstScreenEvent.ServicePromoDialogContinued(serviceBox, checked))
            },
            onServicePromoDialogClose = {
                onEvent(FirstScreenEvent.ServicePromoDialogClosed)
            },
            onServicesPolling = onServicesPolling
        )
    }
}

@Composable
@DayNightPreview
private fun NoLocationBottomSheetPreview() {
    // NOT_GRANTED makes the preview show the Location banner, and the empty list gives no
    // services.
    val location = BottomSheetContent.NoLocation(
        locationPermissionState = LocationPermissionState.NOT_GRANTED,
        notificationPermissionState = null,
        shortcutsContent = ShortcutsContent(UiModel.Content(FirstScreenPreviewData.shortcuts)),
        servicesContent = ServicesContent(UiModel.Content(persistentListOf()), null)
    )

    // AppTheme wraps the call because the sheet reads AppTheme.colors for its background.
    AppTheme {
        NoLocationBottomSheet(
            content = location,
            onEvent = { },
            onServicesPolling = { }
        )
    }
}
