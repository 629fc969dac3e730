/*
 * Shows the confirmation screen after an elite preorder and turns the user's taps into events for
 * a view model. PreorderEliteConfirmScreen reads state and commands from the view model, and the
 * content composable depends only on the content value and an event callback. The scrolling list
 * shows the tier icon, the title and a trip summary card with a calendar button, then one row per
 * confirmation point. A Done button sits below the list and does not scroll. Both Done and the
 * toolbar close icon send OnClose, while onClose itself is called only when the view model emits
 * NavigateBack.
 */
package com.norbetra.android.pas.rides.confirm.elite

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.components.tips.LtgCtaText
import com.norbetra.android.core.icons.Calendar
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.openMailClient
import com.norbetra.android.core.utils.openUrl
import com.norbetra.android.core.utils.rememberMultiplePermissionsStateSafe
import com.norbetra.android.open_api.generated.models.ConfirmationPoint
import com.norbetra.android.open_api.generated.models.EmailCtaPart
import com.norbetra.android.open_api.generated.models.RideListCtaPart
import com.norbetra.android.open_api.generated.models.TierCtaPart
import com.norbetra.android.open_api.generated.models.WebLinkPart
import com.norbetra.android.core.R

@Composable
internal fun PreorderEliteConfirmScreen(viewModel: PreorderEliteConfirmViewModel, onClose: () -> Unit) {
    // The state is collected with lifecycle awareness, so the content recomposes on each new state
    // while the screen is active.
    val state by viewModel.collectStateWithLifecycle()
    val onEvent = viewModel.onEvent

    PreorderEliteConfirmScreenContent(state, onEvent)

    // Commands are handled here and nowhere else; NavigateBack is the only case, and it maps to
    // the caller's onClose.
    viewModel.collectCommand {
        when (it) {
            PreorderEliteConfirmCommand.NavigateBack -> onClose()
        }
    }
}

@Composable
internal fun PreorderEliteConfirmScreenContent(
    content: PreorderEliteConfirmContent,
    onEvent: (PreorderEliteConfirmEvent) -> Unit
) = SimpleScreenWithToolbar(
    title = "",
    navigationIcon = NavigationIcon.CLOSE,
    onNavigationClick = { onEvent(PreorderEliteConfirmEvent.OnClose) },
) {
    // The LazyColumn gets weight(1f), so it takes all the height left after the button; the list
    // scrolls while the Done button stays at the bottom.
    Column(Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp)) {
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item {
                // The height is fixed at 96dp and the width is only a minimum, so with FillHeight
                // a wide tier icon scales to 96dp tall and grows wider than 96dp.
                SmartIconView(
                    IconSource.ThemedUrl(content.tierIcon),
                    Modifier
                        .height(96.dp)
                        .widthIn(min = 96.dp),
                    contentScale = ContentScale.FillHeight
                )
                Space(8.dp)
            }
            item {
                Text(
                    color = AppTheme.colors.textPrimary,
                    text = content.title,
                    style = AppTheme.typography.xLargeBolder,
                    textAlign = TextAlign.Center
                )
                Space(16.dp)
            }
            item {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(AppTheme.colors.surfaceBrandInverted, RoundedCornerShape(8.dp))
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp, bottom = 12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Null parts are dropped before joining, so time "10:30" and place "Airport"
                    // with no flight give "10:30 • Airport". A flight value "AB123" adds the
                    // localized flight label, a space and "AB123" as a third part. The line is cut
                    // to one line with an ellipsis.
                    Text(
                        text = listOfNotNull(
                            content.subtitleTime,
                            content.subtitlePlace,
                            content.subtitleFlight?.let { stringResource(R.string.flight) + " " + it }
                        ).joinToString(" • "),
                        color = AppTheme.colors.textPrimary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.normalBolder
                    )
                    Space(4.dp)
                    CalendarButton(
                        calendarEventId = content.calendarEventId,
                        onEvent = onEvent
                    )
                }
                Space(10.dp)
            }


            // Points are keyed by title. LazyColumn needs unique keys, so two points with the same
            // title in one list would fail at layout.
            items(content.points, { it.title }) {
                ConfirmationPointItem(it, onEvent)
            }
        }
        // Done sends the same OnClose event as the toolbar close icon, so both exits follow the
        // same path through the view model.
        LtgButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.common_done),
            style = LtgButtonStyle.Primary,
            onClick = { onEvent(PreorderEliteConfirmEvent.OnClose) }
        )
    }
}

/**
 * The button either opens a calendar event that already exists or adds a new one, asking for
 * calendar read and write permissions only when they are missing.
 */
@Composable
private fun CalendarButton(
    calendarEventId: Long?,
    onEvent: (PreorderEliteConfirmEvent) -> Unit
) {
    // The result callback reports success only if every requested permission was granted; an empty
    // result map counts as a refusal.
    val calPermissionsState = rememberMultiplePermissionsStateSafe(
        listOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )
    ) { map -> onEvent(PreorderEliteConfirmEvent.AddCalendarEvent(map.isNotEmpty() && map.values.all { it })) }
    // The click checks cases in order. An existing event id wins and opens that event. Otherwise,
    // if both permissions are already granted, the event is added at once with true. Otherwise
    // permissions are requested, and the callback above reports the result as AddCalendarEvent
    // with the granted flag.
    Row(
        Modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable(
                onClick = {
                    when {
                        calendarEventId != null -> onEvent(PreorderEliteConfirmEvent.OpenCalendarEvent(calendarEventId))
                        calPermissionsState.allPermissionsGranted -> onEvent(
                            PreorderEliteConfirmEvent.AddCalendarEvent(
                                true
                            )
                        )

                        else -> calPermissionsState.launchMultiplePermissionRequest()
                    }
                }
            )
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description because the text next to it carries the meaning.
        Icon(
            modifier = Modifier.size(20.dp),
            imageVector = LtgIcons.Calendar,
            contentDescription = null,
            tint = AppTheme.colors.iconBrand
        )
        Space(6.dp)
        Text(
            text = if (calendarEventId != null) {
                stringResource(R.string.view_in_calendar)
            } else {
                stringResource(R.string.preorder_success_add_to_calendar)
            },
            color = AppTheme.colors.textBrand,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.normalBolder
        )
    }
}

@Composable
private fun ConfirmationPointItem(point: ConfirmationPoint, onEvent: (PreorderEliteConfirmEvent) -> Unit) {
    // Each point shows a 20dp icon and then a column with the title and a subtitle that can hold
    // tappable parts.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SmartIconView(
            source = IconSource.ThemedUrl(point.icon),
            modifier = Modifier.size(20.dp),
        )

        Space(16.dp)

        Column {
            Text(
                color = AppTheme.colors.textPrimary,
                text = point.title,
                style = AppTheme.typography.normal,
            )
            Space(2.dp)
            // The context is read here during composition because LocalContext.current cannot be
            // read inside the click lambda below.
            val context = LocalContext.current
            // The kind of tapped part decides the action. An email part opens the mail client with
            // that address as the only recipient, a ride-list part sends OnShowInRideList, and a
            // tier part does nothing.
            LtgCtaText(
                data = point.subtitle,
                color = AppTheme.colors.textSecondary,
                onCtaClick = { cta ->
                    when (cta) {
                        is EmailCtaPart -> openMailClient(context, arrayOf(cta.email), null, null)
                        is RideListCtaPart -> onEvent(PreorderEliteConfirmEvent.OnShowInRideList)
                        is WebLinkPart -> {
                            // The webView flag decides the route: true hands the URL and label to
                            // the view model as OpenWebView, and false opens the URL directly from
                            // the context.
                            if (cta.webView) {
                                onEvent(PreorderEliteConfirmEvent.OpenWebView(cta.url, cta.label))
                            } else {
                                context.openUrl(cta.url)
                            }
                        }
                        is TierCtaPart -> Unit
                    }
                }
            )
        }
    }
}

@DayNightPreview
@Composable
private fun PreorderEliteConfirmScreenPreview() = AppTheme {
}
