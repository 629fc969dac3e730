/*
 * Renders the pickup bottom sheet of the order first screen and chooses its layout from the
 * region's availability status. PickupBottomSheet switches on that status and delegates to either
 * AvailableBottomSheet, optionally with a restriction string resource, or NotAvailableBottomSheet.
 * Both layouts stack a tinted, rounded card holding a disclaimer and a search entry above a
 * services widget. Each user action becomes a FirstScreenEvent sent through the single onEvent
 * callback, while the suspend onServicesPolling function passes through unchanged to
 * ServicesWidget.
 */
package com.norbetra.android.pas.feature.order.firstscreen.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import arrow.core.None
import com.norbetra.android.core.components.DisclaimerView
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.PermissionInfoView
import com.norbetra.android.core.components.PermissionInfoViewType
import com.norbetra.android.core.components.surfaceRoundedCorners
import com.norbetra.android.core.icons.LocationOff
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.openUrl
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.RegionInfoAvailability
import com.norbetra.android.pas.feature.order.firstscreen.BottomSheetContent
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenAnalytics
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenDefaults
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenEvent
import com.norbetra.android.pas.feature.order.firstscreen.ServicesContent
import com.norbetra.android.pas.feature.order.firstscreen.ShortcutsContent
import com.norbetra.android.pas.feature.order.firstscreen.widget.SearchWidget
import com.norbetra.android.pas.feature.order.firstscreen.widget.services.ServicesWidget
import com.norbetra.android.pas.feature.order.firstscreen.widget.shortcuts.ShortcutsWidget
import com.norbetra.android.core.wire.UiModel
import kotlinx.collections.immutable.persistentListOf

@Composable
fun PickupBottomSheet(
    content: BottomSheetContent.PickupAvailable,
    onEvent: (FirstScreenEvent) -> Unit,
    onServicesPolling: suspend () -> Unit,
) {
    // Only the status decides the layout; the other fields of content are read further down.
    when (content.availabilityStatus) {
        RegionInfoAvailability.NA -> {
            // NA uses a reduced layout with no permission banner and no shortcuts, and only the
            // URL and services content are passed on.
            NotAvailableBottomSheet(
                url = content.whereWeDriveUrl,
                servicesContent = content.servicesContent,
                onEvent = onEvent,
                onServicesPolling = onServicesPolling,
            )
        }

        RegionInfoAvailability.FULL -> {
            // A null restriction means AvailableBottomSheet draws no restricted-availability
            // disclaimer.
            AvailableBottomSheet(
                content = content,
                restriction = null,
                onEvent = onEvent,
                onServicesPolling = onServicesPolling,
            )
        }

        // PLANNED and IN_COUNTRY share the full layout but add the restricted disclaimer with a
        // fixed subtitle resource as its body.
        RegionInfoAvailability.PLANNED,
        RegionInfoAvailability.IN_COUNTRY -> AvailableBottomSheet(
            content = content,
            restriction = R.string.restricted_availability_subtitle,
            onEvent = onEvent,
            onServicesPolling = onServicesPolling,
        )
    }
}

/**
 * restriction is a string resource id used as the disclaimer body; null hides the disclaimer
 * entirely.
 */
@Composable
private fun AvailableBottomSheet(
    restriction: Int?,
    content: BottomSheetContent.PickupAvailable,
    onEvent: (FirstScreenEvent) -> Unit,
    onServicesPolling: suspend () -> Unit
) {
    Column {
        // The card draws the background with rounded corners and 16 dp vertical padding, and
        // spaces its children 16 dp apart; horizontal padding is applied by each child.
        Column(
            modifier = Modifier
                .background(
                    color = AppTheme.colors.bg1dp,
                    shape = surfaceRoundedCorners
                )
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // When present, the disclaimer is the first item in the card, above the banner and
            // search entry.
            if (restriction != null) RestrictedWidget(restriction, content.whereWeDriveUrl)
            // The banner appears whenever the permission state is non-null; its value is not read
            // here. A click logs the analytics event first and then emits
            // RequestNotificationsPermission.
            if (content.notificationPermissionState != null) {
                PermissionInfoView(
                    type = PermissionInfoViewType.Notifications(),
                    modifier = Modifier
                        .padding(horizontal = FirstScreenDefaults.horizontalPadding)
                        .testTagId(TestTags.FirstScreen.PERMISSION_BANNER),
                    onClick = {
                        FirstScreenAnalytics.event("onAllowNotificationsBanner")
                        onEvent(FirstScreenEvent.RequestNotificationsPermission)
                    }
                )
            }
            // The label asks where to go, unlike the not-available layout, which asks where to
            // start from.
            SearchWidget(R.string.first_screen_where_to) { onEvent(FirstScreenEvent.OpenSearch) }
            // Shortcut taps forward both the position and the type, so the handler can tell which
            // slot was used.
            ShortcutsWidget(content.shortcutsContent) { position, type ->
                onEvent(FirstScreenEvent.SelectShortcut(position, type))
            }
        }
        // The fixed gap separates the card from the services widget, which sits outside the card
        // background.
        Space(FirstScreenDefaults.servicesTopSpace)
        // Arguments are positional, so their order must match ServicesWidget's parameters: service
        // click, promo continue, promo close, then polling. The named call in
        // NotAvailableBottomSheet shows the same mapping.
        ServicesWidget(content.servicesContent, { onEvent(FirstScreenEvent.SelectService(it)) },
            { serviceBox, takeAsFixed ->
                onEvent(FirstScreenEvent.ServicePromoDialogContinued(serviceBox, takeAsFixed))
            }, { onEvent(FirstScreenEvent.ServicePromoDialogClosed) }, onServicesPolling)
    }
}

/**
 * Takes only the URL and services content rather than the whole PickupAvailable model, and it is
 * internal rather than private.
 */
@Composable
internal fun NotAvailableBottomSheet(
    url: String,
    servicesContent: ServicesContent,
    onEvent: (FirstScreenEvent) -> Unit,
    onServicesPolling: suspend () -> Unit,
) {
    Column {
        Column(
            modifier = Modifier
                .background(
                    color = AppTheme.colors.bg1dp,
                    shape = surfaceRoundedCorners
                )
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The not-available disclaimer always leads the card, followed by the search entry.
            NotAvailableWidget(url)
            SearchWidget(R.string.first_screen_from_where) { onEvent(FirstScreenEvent.OpenSearch) }
        }
        Space(FirstScreenDefaults.servicesTopSpace)
        ServicesWidget(
            content = servicesContent,
            onServiceClicked = { onEvent(FirstScreenEvent.SelectService(it)) },
            onServicePromoDialogContinue = { serviceBox, takeAsFixed ->
                onEvent(FirstScreenEvent.ServicePromoDialogContinued(serviceBox, takeAsFixed))
            },
            onServicePromoDialogClose = { onEvent(FirstScreenEvent.ServicePromoDialogClosed) },
            onServicesPolling = onServicesPolling,
        )
    }
}

/**
 * description is a string resource id; the title and link label are fixed resources.
 */
@Composable
internal fun RestrictedWidget(description: Int, url: String) {
    // The context is read during composition because LocalContext cannot be read inside the click
    // lambda, which runs later.
    val context = LocalContext.current
    DisclaimerView(
        title = stringResource(R.string.restricted_availability_title),
        body = stringResource(description),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = FirstScreenDefaults.horizontalPadding),
        link = stringResource(R.string.where_do_we_drive),
        onLinkClicked = { context.openUrl(url) },
    )
}

/**
 * Mirrors RestrictedWidget but with a fixed title and subtitle and a location-off icon.
 */
@Composable
private fun NotAvailableWidget(url: String) {
    val context = LocalContext.current
    DisclaimerView(
        title = stringResource(R.string.not_available_widget_title),
        body = stringResource(R.string.not_available_widget_subtitle),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = FirstScreenDefaults.horizontalPadding),
        icon = IconSource.Vector(LtgIcons.LocationOff),
        link = stringResource(R.string.where_do_we_drive),
        onLinkClicked = { context.openUrl(url) },
    )
}

/**
 * Previews the FULL layout in day and night themes with empty shortcut and service lists, no
 * permission banner and no-op callbacks.
 */
@DayNightPreview
@Composable
private fun PickupBottomSheetPreview() {
    AppTheme {
        PickupBottomSheet(
            content = BottomSheetContent.PickupAvailable(
                availabilityStatus = RegionInfoAvailability.FULL,
                shortcutsContent = ShortcutsContent(UiModel.Content(persistentListOf())),
                whereWeDriveUrl = "https://where-we-drive.example/",
                notificationPermissionState = null,
                servicesContent = ServicesContent(
                    services = UiModel.Content(persistentListOf()),
                    tierPromoDialogState = null,
                )
            ),
            onEvent = {},
            onServicesPolling = {},
        )
    }
}

/**
 * Shows the restricted disclaimer alone, using the same subtitle resource that PLANNED and
 * IN_COUNTRY pass.
 */
@DayNightPreview
@Composable
private fun RestrictedWidgetPreview() {
    AppTheme {
        RestrictedWidget(
            description = R.string.restricted_availability_subtitle,
            url = ""
        )
    }
}

/**
 * Previews the NA layout with an empty services list and no promo dialog.
 */
@DayNightPreview
@Composable
private fun NotAvailableBottomSheetPreview() {
    AppTheme {
        NotAvailableBottomSheet(
            url = "https://where-we-drive.example/",
            servicesContent = ServicesContent(
                services = UiModel.Content(persistentListOf()),
                tierPromoDialogState = null,
            ),
            onEvent = {},
            onServicesPolling = {},
        )
    }
}
