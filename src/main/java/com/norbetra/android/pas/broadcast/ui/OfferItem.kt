/*
 * Renders one ride offer as a card in Compose, with driver info on top and, below it, arrival time
 * and price cells beside an order button. Everything shown comes from the Offer passed in, and the
 * card keeps no state of its own. Tapping the button sends BroadcastEvent.OfferSelected with the
 * offer's id and price to the caller's onEvent. When the offer is no longer available, a dark
 * overlay with a message is drawn over the whole card.
 */
package com.norbetra.android.pas.broadcast.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.previewdata.PreviewData as CorePreviewData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.core.utils.useTestTags
import com.norbetra.android.pas.broadcast.BroadcastEvent
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState
import com.norbetra.android.pas.broadcast_new.R

@Composable
fun OfferItem(
    data: BroadcastState.OfferItem.Offer,
    onEvent: (BroadcastEvent) -> Unit,
) {
    Surface(
        modifier = Modifier
            .testTagId("offer_item"),
        shape = RoundedCornerShape(8.dp),
        shadowElevation = 2.dp,
        color = AppTheme.colors.bg1dp,
    ) {
        // The Box exists so NotAvailableOverlay, a BoxScope extension, can size itself to the card
        // with matchParentSize. Because the overlay is declared after the Column, it paints on top
        // of it.
        Box(modifier = Modifier.wrapContentSize()) {
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                OfferDriverInfoLayout(data.driverInfo)

                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the two cells all the width left over after the button is
                    // measured, and SpaceAround spreads them evenly inside that space.
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceAround,
                    ) {
                        ArrivalCell(data.rideArrivalValue, data.rideArrivalUnit)
                        PriceCell(data.priceData)
                    }

                    // The handler does not check data.available itself. Whether a tap can fire
                    // depends only on buttonEnabled and loading, which OrderButton combines.
                    OrderButton(
                        modifier = Modifier.testTagId("order_button"),
                        enabled = data.buttonEnabled,
                        loading = data.loading,
                    ) {
                        onEvent(
                            BroadcastEvent.OfferSelected(
                                offerId = data.id,
                                price = data.price,
                            )
                        )
                    }
                }
            }

            // The overlay is added only when available is false; an available offer renders with
            // no extra layer.
            if (data.available.not()) {
                NotAvailableOverlay()
            }
        }
    }
}


/**
 * Shows a small label above one Text that carries both value and unit. For example, value "5" and
 * unit "min" render as "5 min", with the 5 in the large style and "min" in the small style.
 * Keeping both in one annotated string makes them share a baseline and fall under a single
 * maxLines limit.
 */
@Composable
private fun ArrivalCell(
    value: StringHolder,
    unit: StringHolder,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The label here and the label in PriceCell share the same 12dp minimum height and style,
        // so the value rows of the two cells start at the same height.
        Text(
            modifier = Modifier.defaultMinSize(minHeight = 12.dp),
            text = stringResource(R.string.arrival),
            style = AppTheme.typography.xSmallBolder,
            color = AppTheme.colors.textSecondary,
            maxLines = 1,
        )
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = AppTheme.colors.textPrimary,
                        fontSize = AppTheme.typography.xxLargeBolder.fontSize,
                        fontWeight = AppTheme.typography.xxLargeBolder.fontWeight,
                    )
                ) { append(value.getString()) }
                append(" ")
                withStyle(
                    SpanStyle(
                        color = AppTheme.colors.textPrimary,
                        fontSize = AppTheme.typography.smallBolder.fontSize,
                        fontWeight = AppTheme.typography.smallBolder.fontWeight,
                    )
                ) { append(unit.getString()) }
            },
            maxLines = 1,
        )
    }
}

/**
 * Shows a label above a row holding an optional struck-through pre-discount price, an optional
 * promised-tip icon and the current price.
 */
@Composable
private fun PriceCell(
    data: BroadcastState.OfferItem.Offer.PriceData,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.defaultMinSize(minHeight = 12.dp),
            text = stringResource(R.string.offer_fixed_price),
            style = AppTheme.typography.xSmallBolder,
            color = AppTheme.colors.textSecondary,
            maxLines = 1,
        )
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // weight(1f, fill = false) makes Row measure this text after its unweighted siblings.
            // The current price therefore claims its full width first, and only the old price
            // shrinks and is cut to one line when space is tight.
            data.priceBeforeDiscount?.let {
                Text(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .alignByBaseline(),
                    text = it.getString(),
                    style = AppTheme.typography.xSmall,
                    color = AppTheme.colors.textSecondary,
                    textDecoration = TextDecoration.LineThrough,
                    maxLines = 1,
                )
            }
            // The icon is centered vertically rather than baseline-aligned, since it has no text
            // baseline. It uses the icon's lightUrl, tinted with the orange accent color.
            data.promisedTip?.let { promisedTip ->
                SmartIconView(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(20.dp),
                    icon = IconSource.Url(
                        url = promisedTip.icon.lightUrl,
                        tinted = true,
                    ),
                    tint = AppTheme.colors.textAccentOrange,
                )
            }
            // This is the same null check as the icon above, so whenever a tip is promised the
            // price turns orange to match the icon tint; otherwise it uses the primary text color.
            val color = when (data.promisedTip) {
                null -> AppTheme.colors.textPrimary
                else -> AppTheme.colors.textAccentOrange
            }
            // Both this text and the old price use alignByBaseline, so the small struck-through
            // price sits on the same baseline as the large current price. getAnnotatedString is
            // given a large main style and a small unit style, mirroring the value/unit sizing in
            // ArrivalCell.
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .alignByBaseline(),
                lineHeight = 16.sp,
                maxLines = 1,
                text = data.price.getAnnotatedString(
                    mainSpanStyle = SpanStyle(
                        color = color,
                        fontSize = AppTheme.typography.xxLargeBolder.fontSize,
                        fontWeight = AppTheme.typography.xxLargeBolder.fontWeight,
                    ),
                    unitSpanStyle = SpanStyle(
                        color = color,
                        fontSize = AppTheme.typography.smallBolder.fontSize,
                        fontWeight = AppTheme.typography.smallBolder.fontWeight,
                    ),
                ),
            )
        }
    }
}

/**
 * The button counts as enabled only when enabled is true and loading is false. For example,
 * enabled = true with loading = true gives a disabled button, so no further OfferSelected events
 * can be sent while a request is in progress.
 */
@Composable
private fun OrderButton(
    modifier: Modifier,
    enabled: Boolean,
    loading: Boolean,
    onClick: () -> Unit,
) {
    Button(
        modifier = modifier.defaultMinSize(minHeight = 40.dp),
        onClick = onClick,
        enabled = enabled && loading.not(),
        shape = RoundedCornerShape(8.dp),
        colors = LtgButtonStyle.Primary.buttonColors(),
        elevation = null,
        content = {
            Box(
                contentAlignment = Alignment.Center
            ) {
                // The label stays in the layout while loading but turns transparent. This keeps
                // the button at the text's width, so the spinner replaces it without the button
                // resizing.
                Text(
                    text = stringResource(R.string.common_order),
                    style = AppTheme.typography.normalBolder,
                    color = if (loading) Color.Transparent else AppTheme.colors.textInverted,
                    textAlign = TextAlign.Center,
                )
                // The spinner is stacked over the invisible label in the center-aligned Box and
                // uses the same inverted color the label has when visible.
                if (loading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = AppTheme.colors.textInverted,
                        strokeWidth = 2.dp,
                    )
                }
            }
        }
    )
}

/**
 * As a BoxScope extension this can only be called inside a Box. matchParentSize sizes the scrim to
 * the Box after the Box is measured, so the overlay never changes the card's size.
 */
@Composable
private fun BoxScope.NotAvailableOverlay() {
    // A 70% black layer covers the whole card, including the button, to dim it visually.
    Box(
        modifier = Modifier
            .matchParentSize()
            .background(Color.Black.copy(alpha = 0.7f)),
    )
    // The message is centered in the card and colored white, since it always sits on the dark
    // scrim regardless of the day/night theme.
    Text(
        modifier = Modifier.align(Alignment.Center),
        text = stringResource(R.string.no_longer_available),
        style = AppTheme.typography.normalBolder,
        color = Color.White,
    )
}

/**
 * The preview stacks four cards: two identical ones with a promised tip, a plain offer, and a
 * discounted offer with a replaced driver name. It is shown in both day and night themes.
 */
@DayNightPreview
@Composable
private fun OffersPreview() {
    val driverInfo = PreviewData.normalOffer.driverInfo.copy(name = "Pepa z Depa")
    AppTheme {
        Column(
            modifier = Modifier
                .padding(8.dp)
                .useTestTags()
                .testTagId("offers"),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            OfferItem(PreviewData.normalOffer.copy(priceData = PreviewData.normalOffer.priceData.copy(promisedTip = CorePreviewData.PROMISED_TIP))) {}
            OfferItem(PreviewData.normalOffer.copy(priceData = PreviewData.normalOffer.priceData.copy(promisedTip = CorePreviewData.PROMISED_TIP))) {}
            OfferItem(PreviewData.normalOffer) {}
            OfferItem(
                PreviewData.discountedOffer.copy(
                    driverInfo = driverInfo
                )
            ) {}
        }
    }
}
