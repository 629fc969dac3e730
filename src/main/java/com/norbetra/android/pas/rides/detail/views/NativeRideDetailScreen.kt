/*
 * Builds a ride detail screen in Compose from one NativeRideDetailScreenData value. The screen has
 * a scrollable body of sections and, below it, an optional action column that stays on screen.
 * Most sections are optional: a null or empty field drops the section along with the spacing after
 * it. The body sits in a weighted Box, so it gets whatever height the action column leaves free,
 * and a gradient strip fades the scrolled content into that column. The banner views and the
 * driver section are private helpers, and the preview value drives the same screen composable.
 */
package com.norbetra.android.pas.rides.detail.views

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
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.calendar.CalendarButton
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.ride.IconTextRowWidget
import com.norbetra.android.core.components.ride.IconTextRowWidgetData
import com.norbetra.android.core.components.ride.PaymentDetailDialogData
import com.norbetra.android.core.components.ride.StopsWidget
import com.norbetra.android.core.components.ride.StopsWidgetDensity
import com.norbetra.android.core.components.tips.LtgCtaText
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.CheckCircle
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.MailParams
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.openMailClient
import com.norbetra.android.open_api.generated.models.CtaCapableBanner
import com.norbetra.android.open_api.generated.models.CtaCapableText
import com.norbetra.android.open_api.generated.models.CtaCapableTextPart
import com.norbetra.android.open_api.generated.models.EmailCtaPart

/**
 * Sample screen data for the preview at the end of this file, built from fake providers and inline
 * banners. The final positional empty lambda fills the constructor's last parameter.
 */
internal val nativeRideDetailPreviewData = run {
    NativeRideDetailScreenData(
        rideStateData = FakeDataProvider.rideStateData,
        preOrderDisclaimerBanner = CtaCapableBanner(
            subtitle = CtaCapableText(
                completeText = "Řidič bude připraven k vyzvednutí 20 minut po přistání letu. Stav" +
                    " letu (zpoždění, dřívější přílet) sledujeme v reálném čase.",
                parts = emptyList(),
            ),
            title = "Jízda je potvrzená, počítáme s ní",
        ),
        inSearchingBanner = NativeRideDetailScreenData.InSearchingBanner(
            title = "Hledáme nového řidiče…".asStringHolder(),
            description = ("Vyčkejte prosím, dostanete notifikaci jakmile nový řidič" +
                " přijme nabídku").asStringHolder(),
        ),
        flight = FakeDataProvider.flight,
        stopsWidgetData = FakeDataProvider.stopsWidgetData,
        priceViewData = PriceSectionViewData(
            sectionTitle = "Payment",
            summary = PreviewData.ICON_TEXT_ROWS,
            transportConfirmationUrl = "https://www.app.example",
            receiptUrl = "https://www.app.example",
            detail = PaymentDetailDialogData(
                data = PreviewData.RIDE_PRICE_INFO,
                dialogTitle = R.string.ride_payment_detail,
            ),
            receiptLabel = R.string.ride_detail_receipt,
        ),
        contacts = listOf(otherPersonViewDataPreview),
        driver = FakeDataProvider.driver,
        requests = FakeDataProvider.rideRequests,
        driverAndFeedbackButtons = FakeDataProvider.driverAndFeebackButtons,
        helpButtonData = NativeRideDetailScreenData.HelpButtonData(
            description = "Jsme tu pro vás všední dny 8:00–21:00, víkendy a svátky 9:00–18:00",
            onClick = {},
        ),
        calendarData = FakeDataProvider.calendarData,
        {},
    )
}

/**
 * Driver callbacks are passed unchanged to DriverSection, which forwards them to DriverRow. The
 * footer lambda runs inside the bottom action column with that column's scope. A non-null footer
 * makes the action column appear even when there are no buttons or calendar data.
 */
@Composable
internal fun NativeRideDetailScreen(
    data: NativeRideDetailScreenData,
    onToggleFavorite: (Boolean, String) -> Unit,
    onDriverContactClick: (() -> Unit)?,
    footer: @Composable (ColumnScope.() -> Unit)?,
) {
    // The same 16dp is also used as the vertical padding of the action column and as the minimum
    // height of the spacer that ends the body.
    val horizontalPadding = 16.dp
    // Read in the composable body so the Canvas draw lambda below only captures a plain Color
    // value.
    val bottomGradientColor = AppTheme.colors.bg1dp
    // Remembered so the scroll position survives recomposition while the data changes.
    val scrollState = rememberScrollState()
    // Marked as a traversal group so the traversalIndex values below make screen readers visit the
    // body (0) before the action column (1).
    Column(
        modifier = Modifier.semantics { isTraversalGroup = true },
    ) {
        // weight(1f) gives this Box all height left after the action column is measured, which
        // keeps the actions fixed while the body scrolls.
        Box(
            modifier = Modifier
                .weight(1f)
                .semantics { traversalIndex = 0f },
            contentAlignment = Alignment.TopStart,
        ) {
            // The background comes before verticalScroll, so it fills the visible viewport. The
            // bottom padding comes after it, so it belongs to the scrolled content and lets the
            // last section scroll clear of the 24dp fade.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(AppTheme.colors.surfaceLight)
                    .verticalScroll(scrollState)
                    .padding(bottom = 24.dp),
            ) {
                // Each optional block adds its 8dp Space only when it is shown, so a missing
                // banner or row leaves no empty gap.
                data.preOrderDisclaimerBanner?.let {
                    PreorderBannerView(
                        modifier = Modifier.padding(horizontal = horizontalPadding),
                        banner = it,
                    )
                    Space(8.dp)
                }
                data.inSearchingBanner?.let {
                    InSearchingBannerView(
                        modifier = Modifier.padding(horizontal = horizontalPadding),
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
                        data = it,
                        modifier = Modifier.padding(start = horizontalPadding, end = 48.dp),
                    )
                    Space(8.dp)
                }
                // The stops widget is the only element always shown in the body, and it has no
                // spacer after it.
                StopsWidget(
                    stops = data.stopsWidgetData,
                    widgetDensity = StopsWidgetDensity.Compact,
                    modifier = Modifier.padding(horizontal = horizontalPadding),
                )
                // Scheduled rides show the driver above the price, others below it
                if (data.isScheduled) {
                    DriverSection(
                        driver = data.driver,
                        horizontalPadding = horizontalPadding,
                        onToggleFavorite = onToggleFavorite,
                        onDriverContactClick = onDriverContactClick,
                    )
                }
                // The price section sits between the two DriverSection calls. isScheduled is read
                // for both, so exactly one of them runs, and each renders only when a driver
                // exists.
                data.priceViewData?.let {
                    PriceSectionView(it, Modifier.padding(horizontal = horizontalPadding))
                }
                if (!data.isScheduled) {
                    DriverSection(
                        driver = data.driver,
                        horizontalPadding = horizontalPadding,
                        onToggleFavorite = onToggleFavorite,
                        onDriverContactClick = onDriverContactClick,
                    )
                }
                // Adds one titled section per contact, each titled from that person's own string
                // resource. An empty list adds nothing.
                data.contacts.forEach { person ->
                    DetailSection(
                        title = stringResource(person.title),
                        modifier = Modifier.padding(horizontal = horizontalPadding),
                    ) {
                        OtherPersonView(person)
                    }
                }
                // takeIf with isNullOrEmpty skips both a null list and an empty one, so the
                // Requests heading never appears without rows under it.
                data.requests.takeIf { !it.isNullOrEmpty() }?.let { requests ->
                    DetailSection(
                        title = stringResource(R.string.requests),
                        modifier = Modifier.padding(horizontal = horizontalPadding),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // Each request becomes one icon-and-text row, with its icon loaded from
                        // the request's URL. The 12dp spacedBy above separates the rows.
                        requests.forEach {
                            IconTextRowWidget(
                                IconTextRowWidgetData(IconSource.Url(it.iconUrl), it.text),
                            )
                        }
                    }
                }
                // Unlike the other sections, no modifier is passed here, so this section gets no
                // horizontal padding from this screen.
                data.helpButtonData?.let { helpButtonData ->
                    DetailSection(
                        title = stringResource(R.string.ride_history_help_title),
                    ) {
                        HelpRow(data = helpButtonData)
                    }
                }
                // Ends the scrolled content with at least 16dp of blank space after the last
                // section.
                Spacer(Modifier.weight(1f).defaultMinSize(minHeight = horizontalPadding))
            }
            // Declared after the scrolling column inside the Box, so it draws on top of it. Its
            // 24dp height matches the body's bottom padding.
            Canvas(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .height(24.dp)
                    .fillMaxWidth(),
            ) {
                // drawRect with no size fills the whole canvas. The gradient runs from transparent
                // at the top to the background colour at the bottom, so content fades out as it
                // nears the actions.
                drawRect(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            bottomGradientColor,
                        ),
                    ),
                )
            }
        }
        // The action column is composed only when at least one of its three sources has content.
        // Otherwise the body Box takes the full height.
        if (data.calendarData != null || footer != null || data.driverAndFeedbackButtons.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .padding(horizontal = horizontalPadding, vertical = horizontalPadding)
                    .semantics { traversalIndex = 1f },
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Sets the on-screen order: calendar button first, then the driver and feedback
                // buttons, then the footer, spaced 8dp apart.
                data.calendarData?.let { calendarData ->
                    CalendarButton(
                        calendarEventId = calendarData.calendarEventId,
                        contract = calendarData.buttonContract,
                    )
                }
                for (button in data.driverAndFeedbackButtons) {
                    // Every button uses the Primary style. A vector icon is turned into a
                    // remembered painter, and a null icon gives a button without one.
                    LtgButton(
                        text = button.text,
                        style = LtgButtonStyle.Primary,
                        onClick = button.onClick,
                        icon = button.icon?.let { rememberVectorPainter(it) },
                    )
                }
                // Invoked with this Column as receiver, so the footer can use ColumnScope
                // modifiers and shares the 8dp spacing.
                footer?.invoke(this)
            }
        }
    }
}

/**
 * Declared on ColumnScope because it is only called from the body Column. It wraps DriverRow in a
 * titled, padded section.
 */
@Composable
private fun ColumnScope.DriverSection(
    driver: DriverData?,
    horizontalPadding: Dp,
    onToggleFavorite: (Boolean, String) -> Unit,
    onDriverContactClick: (() -> Unit)?,
) {
    // With no driver, returns before emitting anything, so neither the title nor the padding
    // appears.
    driver ?: return
    DetailSection(
        title = stringResource(R.string.driver),
        modifier = Modifier.padding(horizontal = horizontalPadding),
    ) {
        DriverRow(
            data = driver,
            onToggleFavorite = onToggleFavorite,
            onContactClick = onDriverContactClick,
        )
    }
}

/**
 * Shows a green confirmation banner with a check icon, an optional title and a subtitle whose
 * email parts open a mail client. For example, title "A" with an empty subtitle gives the
 * description "A". Both non-empty give "A, B", and both empty give an empty string.
 */
@Composable
private fun PreorderBannerView(
    modifier: Modifier,
    banner: CtaCapableBanner,
) {
    // Screen readers announce the whole banner as a single description
    val screenReaderString = listOf(banner.title, banner.subtitle.completeText)
        .filter { it.isNotEmpty() }
        .joinToString(", ")
    // clearAndSetSemantics replaces the semantics of every child, so the icon and both texts are
    // announced only through screenReaderString.
    Row(
        modifier = modifier
            .clearAndSetSemantics { contentDescription = screenReaderString }
            .background(AppTheme.colors.fillAccentGreenInverted, RoundedCornerShape(8.dp))
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decorative: null contentDescription plus empty semantics keep it out of accessibility
        // output.
        Icon(
            painter = rememberVectorPainter(LtgIcons.CheckCircle),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clearAndSetSemantics { },
            tint = AppTheme.colors.iconAccentGreen,
        )
        // Read here, in composable scope, because the click lambda below runs outside composition
        // and needs the context both as its remember key and for opening the mail client.
        val context = LocalContext.current
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // An empty title is skipped. This matches the filter that builds the screen reader
            // string.
            if (banner.title.isNotEmpty()) {
                Text(
                    text = banner.title,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.smallBolder,
                )
            }
            // Lets the user select and copy the subtitle text.
            SelectionContainer {
                // Keyed on context, so LtgCtaText gets the same lambda instance across
                // recompositions until the context changes. Parts that are not EmailCtaPart are
                // ignored. The explicit Unit gives the lambda a plain Unit result, because the let
                // expression would yield Unit?.
                val handleLinkClicked = remember(context) {
                    { link: CtaCapableTextPart ->
                        (link as? EmailCtaPart)?.let { email ->
                            val mailParams = MailParams(listOf(email.email), null, null)
                            openMailClient(context, mailParams)
                        }
                        Unit
                    }
                }
                LtgCtaText(
                    data = banner.subtitle,
                    onCtaClick = handleLinkClicked,
                    color = AppTheme.colors.textPrimary,
                )
            }
        }
    }
}

/**
 * Shows a neutral banner with a spinner while a new driver is searched for. The title is always
 * shown and the description only when present. Unlike the pre-order banner, the row keeps its
 * children's semantics, so both texts are read separately.
 */
@Composable
private fun InSearchingBannerView(
    modifier: Modifier,
    banner: NativeRideDetailScreenData.InSearchingBanner,
) {
    Row(
        modifier = modifier
            .background(AppTheme.colors.surfaceNeutral, RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 4dp padding inside a 24dp box leaves a 16dp spinner in the same 24dp slot the check
        // icon uses. Empty semantics hide it from screen readers.
        CircularProgressIndicator(
            modifier = Modifier
                .size(24.dp)
                .padding(4.dp)
                .clearAndSetSemantics { },
            strokeWidth = 2.dp,
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // Title and description are holders that getString turns into display text.
            Text(
                text = getString(banner.title),
                style = AppTheme.typography.smallBolder,
                color = AppTheme.colors.textPrimary,
            )
            banner.description?.let { description ->
                Text(
                    text = getString(description),
                    style = AppTheme.typography.small,
                    color = AppTheme.colors.textPrimary,
                )
            }
        }
    }
}

/**
 * Renders the screen with the sample data, no-op callbacks and no footer. The action column
 * therefore shows only because the sample data has calendar data or buttons.
 */
@DayNightPreview
@Composable
private fun NativeRideDetailScreenPreview() = PreviewAppTheme {
    NativeRideDetailScreen(
        data = nativeRideDetailPreviewData,
        onToggleFavorite = { _, _ -> },
        onDriverContactClick = {},
        footer = null,
    )
}
