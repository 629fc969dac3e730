/*
 * Draws a passenger ride detail screen in Compose from one NativeRideDetailScreenData. The layout
 * has two parts: a scrolling column of sections, each shown only when its data is present, with a
 * fixed panel of actions pinned below it. A 24dp gradient sits where the two parts meet. Two
 * private composables draw the banners at the top of the list. A preview renders the screen with a
 * public sample data value that fills every section.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.rides.detail.views.DetailSection
import com.nornera.app.norbetra.passenger.rides.detail.views.DriverRow
import com.nornera.app.norbetra.passenger.rides.detail.views.FlightRow
import com.nornera.app.norbetra.passenger.rides.detail.views.HelpRow
import com.nornera.app.norbetra.passenger.rides.detail.views.OtherPersonView
import com.nornera.app.norbetra.passenger.rides.detail.views.PriceSectionView
import com.nornera.app.norbetra.passenger.rides.detail.views.PriceSectionViewData
import com.nornera.app.norbetra.passenger.rides.detail.views.RideStateRow
import com.nornera.app.norbetra.passenger.rides.detail.views.getOtherPersonViewDataPreview
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.calendar.CalendarButton
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.ride.IconTextRowWidget
import com.norbetra.android.core.components.ride.IconTextRowWidgetData
import com.norbetra.android.core.components.ride.PaymentDetailDialogData
import com.norbetra.android.core.components.ride.StopsWidget
import com.norbetra.android.core.components.ride.StopsWidgetDensity
import com.norbetra.android.core.icons.CheckCircle
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.getString
import com.norbetra.android.open_api.generated.models.Banner

/**
 * Interaction leaves this composable in two ways. onToggleFavorite goes only to DriverRow.
 * bottomPanel runs inside the fixed panel after the calendar and driver or feedback buttons. When
 * it is null, that panel can still appear if either of those has data.
 */
@Composable
fun NativeRideDetailScreen(
    data: NativeRideDetailScreenData,
    onToggleFavorite: (RideDetailScreenContract.FavoriteChangedEvent) -> Unit,
    bottomPanel: (@Composable ColumnScope.() -> Unit)?,
) {
    // This is read in the composable body so the value is ready inside the Canvas draw lambda
    // below, which is a plain drawing callback and not composable code.
    val fadeColor = AppTheme.colors.bg1dp
    // Remembering the state keeps the scroll position across recompositions when the screen data
    // changes.
    val scrollState = rememberScrollState()
    Column {
        // Column measures weighted children after unweighted ones. This box therefore gets only
        // the height left once the bottom panel is measured, so the panel stays pinned and only
        // the content above it scrolls.
        Box(modifier = Modifier.weight(1f)) {
            // The modifier order matters. The background comes before verticalScroll, so it fills
            // the viewport. The 24dp bottom padding comes after it, so it is added to the end of
            // the scrolled content. That lets the last section scroll clear of the 24dp fade drawn
            // over the bottom edge.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(color = AppTheme.colors.surfaceLight)
                    .verticalScroll(state = scrollState)
                    .padding(bottom = 24.dp),
            ) {
                // The four optional blocks always appear in the same order: pre-order banner,
                // searching banner, ride state, flight. A null field skips both the block and its
                // trailing 8dp gap.
                data.preOrderBanner?.let {
                    PreorderBannerView(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        banner = it,
                    )
                    Space(8.dp)
                }

                data.inSearchingBanner?.let {
                    InSearchingBannerView(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        banner = it,
                    )
                    Space(8.dp)
                }

                data.rideStateData?.let {
                    RideStateRow(data = it)
                    Space(8.dp)
                }

                data.flight?.let {
                    FlightRow(
                        flight = it,
                        modifier = Modifier.padding(
                            start = 16.dp,
                            end = 48.dp,
                        ),
                    )
                    Space(8.dp)
                }

                // This gap is always added. If any block above is present, the stops get 16dp of
                // space above them in total; if none is, they start 8dp from the top.
                Space(8.dp)

                // The stops widget is the only section with no null check, so stopsWidgetData must
                // always be supplied.
                StopsWidget(
                    data = data.stopsWidgetData,
                    density = StopsWidgetDensity.Compact,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
                data.priceViewData?.let {
                    PriceSectionView(
                        data = it,
                        modifier = Modifier.padding(horizontal = 16.dp),
                    )
                }
                // The driver section shows only when a driver is present. It is the only place
                // where onToggleFavorite is used.
                data.driver?.let { driver ->
                    DetailSection(
                        title = R.string.driver,
                        modifier = Modifier.padding(horizontal = 16.dp),
                    ) {
                        DriverRow(data = driver, onToggleFavorite = onToggleFavorite)
                    }
                }

                // Each contact gets its own titled section, using the contact's own title. An
                // empty list adds nothing.
                data.contacts.forEach { contact ->
                    DetailSection(
                        title = contact.title,
                        modifier = Modifier.padding(horizontal = 16.dp),
                    ) {
                        OtherPersonView(contact)
                    }
                }

                // takeIf turns an empty list into null. So a null list and an empty one both skip
                // the section, and no titled section is ever drawn with no rows. Each request
                // becomes an icon-and-text row whose icon is loaded from its URL.
                data.requests
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { requests ->
                        DetailSection(
                            title = R.string.requests,
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            modifier = Modifier.padding(horizontal = 16.dp),
                        ) {
                            requests.forEach {
                                IconTextRowWidget(
                                    data = IconTextRowWidgetData(
                                        icon = IconSource.Url(it.iconUrl),
                                        text = it.text,
                                    ),
                                )
                            }
                        }
                    }

                // Unlike the sections above, this one passes only the title, with no horizontal
                // padding modifier.
                data.helpButtonData?.let { helpButton ->
                    DetailSection(R.string.ride_history_help_title) {
                        HelpRow(data = helpButton)
                    }
                }

                // The column gets its minimum height from fillMaxHeight ahead of the scroll. When
                // the content is shorter than that, this weighted spacer takes up the rest. It
                // never shrinks below 16dp.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .defaultMinSize(minHeight = 16.dp),
                )
            }

            // Fades the scrolled content out towards the bottom panel
            Canvas(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .height(24.dp)
                    .fillMaxWidth(),
            ) {
                // The Canvas is declared after the scrolling column, so it draws on top of it. The
                // gradient runs from transparent at the top of the 24dp strip to fadeColor at its
                // bottom edge.
                drawRect(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            fadeColor,
                        ),
                    ),
                )
            }
        }

        // The panel appears only if there is a calendar event, driver or feedback buttons, or a
        // bottomPanel. With none of these, its 16dp padding is not reserved, and the scrolling box
        // takes the whole height.
        if (data.calendarData != null || bottomPanel != null || data.driverAndFeedbackButtons.isNotEmpty()) {
            Column(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 16.dp,
                ),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The calendar button always comes first in the panel. It gets the event id and
                // button contract straight from the calendar data.
                data.calendarData?.let { calendarData ->
                    CalendarButton(
                        calendarEventId = calendarData.calendarEventId,
                        side = calendarData.buttonContract,
                    )
                }

                if (data.driverAndFeedbackButtons.isNotEmpty()) {
                    data.driverAndFeedbackButtons.forEach {
                        // Every button uses the Primary style. An icon, when present, is turned
                        // into a painter, and its click goes straight to the button's own onClick.
                        LtgButton(
                            text = it.text,
                            style = LtgButtonStyle.Primary,
                            icon = it.icon?.let { rememberVectorPainter(it) },
                            onClick = it.onClick,
                        )
                    }
                }

                // Running the slot with this ColumnScope places its content last, with the same
                // 8dp spacing. It also lets the slot use ColumnScope modifiers such as weight.
                bottomPanel?.invoke(this)
            }
        }
    }
}

/**
 * This draws the pre-order banner as a green rounded row with a check icon, a bold title and a
 * subtitle, all taken as plain strings from the Banner. With no fillMaxWidth, it is only as wide
 * as its content needs.
 */
@Composable
private fun PreorderBannerView(modifier: Modifier, banner: Banner) {
    Row(
        modifier = modifier
            .background(AppTheme.colors.fillAccentGreenInverted, shape = RoundedCornerShape(8.dp))
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The content description is null, so screen readers skip the icon and the text beside it
        // carries the meaning.
        Icon(
            painter = rememberVectorPainter(LtgIcons.CheckCircle),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconAccentGreen,
        )
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                text = banner.title,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.smallBolder,
            )
            Text(
                text = banner.subtitle,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.small,
            )
        }
    }
}

/**
 * This draws the searching banner on a neutral rounded background that fills the width, with a
 * spinner next to the text. Title and description are string holders, resolved with getString
 * while composing.
 */
@Composable
private fun InSearchingBannerView(modifier: Modifier, banner: NativeRideDetailScreenData.InSearchingBanner) {
    Row(
        modifier = modifier
            .background(AppTheme.colors.surfaceNeutral, shape = RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding after size keeps the outer slot at 24dp, the same as the check icon in the other
        // banner, and shrinks the spinner itself to 16dp.
        CircularProgressIndicator(modifier = Modifier.size(24.dp).padding(4.dp), strokeWidth = 2.dp)
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                text = banner.title.getString(),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.smallBolder,
            )
            // With no description, only the title line is drawn, and the Column's 2dp spacing then
            // has nothing to separate.
            banner.description?.let { description ->
                Text(
                    text = description.getString(),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.small,
                )
            }
        }
    }
}

@DayNightPreview
@Composable
private fun NativeRideDetailScreenPreview() = PreviewAppTheme {
    // The preview passes no bottomPanel, so only the calendar data and the driver and feedback
    // buttons in the sample data fill the fixed panel.
    NativeRideDetailScreen(
        data = nativeRideDetailPreviewData,
        onToggleFavorite = {},
        bottomPanel = null,
    )
}

/**
 * This public sample value gives every optional field a value: both banners, flight, price, one
 * contact, driver, buttons, help, calendar and requests. A preview built from it shows every
 * section at once. The callbacks in the help data and onEvent do nothing.
 */
val nativeRideDetailPreviewData = NativeRideDetailScreenData(
    rideStateData = FakeDataProvider.rideStateData,
    preOrderBanner = Banner(
        title = "Jízda je potvrzená, počítáme s ní",
        subtitle = "Řidič bude připraven k vyzvednutí 15 minut po přistání letu. Stav letu (zpoždění, dřívější " +
            "přílet) sledujeme v reálném čase. ",
    ),
    inSearchingBanner = NativeRideDetailScreenData.InSearchingBanner(
        title = asStringHolder("Hledáme nového řidiče…"),
        description = asStringHolder("Vyčkejte prosím, dostanete notifikaci jakmile nový řidič přijme nabídku"),
    ),
    flight = FakeDataProvider.flight,
    stopsWidgetData = FakeDataProvider.stopsWidgetData,
    priceViewData = PriceSectionViewData(
        titleRes = R.string.ride_history_payment_title,
        rows = PreviewData.ICON_TEXT_ROWS,
        primaryButtonText = "https://www.rides.example",
        secondaryButtonText = "https://www.rides.example",
        priceDetailDialogData = PaymentDetailDialogData(
            priceInfo = PreviewData.RIDE_PRICE_INFO,
            priceNotesTitle = R.string.ride_payment_detail,
        ),
    ),
    contacts = listOf(getOtherPersonViewDataPreview()),
    driver = FakeDataProvider.driver,
    driverAndFeedbackButtons = FakeDataProvider.driverAndFeebackButtons,
    helpButtonData = NativeRideDetailScreenData.HelpButtonData(
        status = "Jsme tu pro vás všední dny 8:00–21:00, víkendy a svátky 9:00–18:00",
        onClick = {},
    ),
    calendarData = FakeDataProvider.calendarData,
    requests = FakeDataProvider.rideRequests,
    onEvent = {},
)
