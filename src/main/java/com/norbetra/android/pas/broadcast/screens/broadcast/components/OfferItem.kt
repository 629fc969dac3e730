/*
 * Renders one ride offer as a card showing driver info, arrival time, price and an order button,
 * with a dark overlay when the offer is gone. OfferItem reads everything from a single Offer state
 * object. It reports a choice only through onEvent, as an OfferSelected event with the offer's id
 * and price. The private cells, button and overlay below only draw what they are given. A spoken
 * description is assembled up front and set on the card's semantics, and when TalkBack is on the
 * whole card also becomes a click target.
 */
package com.norbetra.android.pas.broadcast.screens.broadcast.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.formatter.formatRating
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.clearSemanticsForTalkBack
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.isTalkBackEnabled
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.pas.broadcast.R
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastEvent
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState

/**
 * Builds the card for one offer. The spoken text and the click target both depend on
 * offer.available, so an unavailable card is read only as the "no longer available" text and its
 * card-level click is disabled.
 */
@Composable
internal fun OfferItem(
    offer: BroadcastState.OfferItem.Offer,
    onEvent: (BroadcastEvent) -> Unit,
) {
    // These strings are resolved once, before the description is built, so that the spoken text
    // and the visible cells share the same values.
    val notAvailableText = stringResource(id = R.string.no_longer_available)
    val arrivalValue = offer.rideArrivalValue.getString()
    val arrivalUnit = offer.rideArrivalUnit.getString()
    val arrivalText = stringResource(id = R.string.arrival)
    val price = offer.priceData.price.formattedPrice
    val orderText = stringResource(id = R.string.common_order)

    val ratingText =
        stringResource(id = com.norbetra.android.core.R.string.accessibility_rating, formatRating(offer.driverInfo.rating))
    val yourFavouriteText = stringResource(id = com.norbetra.android.core.R.string.favorite_driver_yours)
    // The pieces are joined in this order: name, the favourite note, rating, car info, arrival,
    // price and the order label. Only the favourite note is optional. For example, with "Arrival",
    // value "5" and unit "min", the arrival piece becomes ", Arrival 5 min".
    val contentDescription = if (offer.available) {
        buildString {
            append(offer.driverInfo.name)
            if (offer.driverInfo.isFavorite) {
               append(", $yourFavouriteText")
            }
            append(", ${ratingText}")
            append(", ${offer.driverInfo.carInfo}")
            append(", ${arrivalText + " " + arrivalValue + " " + arrivalUnit}")
            append(", $price")
            append(", $orderText")
        }
    } else {
        // When the offer is unavailable, the driver details are left out of the spoken text
        // entirely.
        notAvailableText
    }

    // This is read once per composition, and the modifier chain below branches on it, so the card
    // only becomes clickable while TalkBack is reported on.
    val isTalkBackEnabled = isTalkBackEnabled()


    // Modifier order here is the test tag, then the optional card click, then the semantics block.
    Surface(
        modifier = Modifier
            .testTagId(TestTags.Broadcast.OFFER_ITEM)
            .run {
                // With TalkBack on, the whole card acts as the order button
                if (isTalkBackEnabled) clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = offer.available && offer.buttonEnabled && !offer.loading
                ) {
                    // A card tap sends the same event as the order button. The card is clickable
                    // only while the offer is available, its button is enabled and it is not loading.
                    onEvent(BroadcastEvent.OfferSelected(offer.id, offer.price))
                } else this
            }
            .clearSemanticsForTalkBack {
                // This sets the description built above. The Button role is added only for an
                // available offer, so an unavailable card is not announced as something to press.
                this.contentDescription = contentDescription
                if(offer.available) {
                    this.role = Role.Button
                }
            },
        shape = RoundedCornerShape(size = 8.dp),
        color = AppTheme.colors.bg1dp,
        shadowElevation = 2.dp,
    ) {

        // The Box lets the overlay stack over the column. Its BoxScope is handed to
        // NotAvailableOverlay.
        Box(modifier = Modifier.wrapContentSize()) {
            Column(modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()) {

                OfferDriverInfoLayout(data = offer.driverInfo)

                // This row places the arrival and price cells on the left and the order button on
                // the right, with 12dp between them.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives this inner row all the width the order button does not
                    // take, and SpaceAround spreads the two cells evenly inside it.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.SpaceAround,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ArrivalCell(
                            arrivalTimeValue = offer.rideArrivalValue,
                            arrivalTimeUnit = offer.rideArrivalUnit
                        )

                        PriceCell(
                            data = offer.priceData
                        )
                    }

                    // This button sends the same event as the card click, but it only checks
                    // buttonEnabled and loading. It does not check offer.available.
                    OrderButton(
                        modifier = Modifier.testTagId(TestTags.Broadcast.ORDER_BUTTON),
                        enabled = offer.buttonEnabled,
                        loading = offer.loading,
                        onClick = { onEvent(BroadcastEvent.OfferSelected(offer.id, offer.price)) }
                    )
                }
            }

            // The overlay is emitted after the column, so it draws on top of it.
            if (!offer.available) {

                NotAvailableOverlay(this)
            }
        }
    }
}

/**
 * Shows a small label above a one-line value and unit, such as "5 min".
 */
@Composable
private fun ArrivalCell(
    arrivalTimeValue: StringHolder,
    arrivalTimeUnit: StringHolder
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 12dp minimum height matches the label in PriceCell, which keeps the two cells'
        // labels the same height side by side.
        Text(
            modifier = Modifier.defaultMinSize(minHeight = 12.dp),
            text = stringResource(id = R.string.arrival),
            color = AppTheme.colors.textSecondary,
            maxLines = 1,
            style = AppTheme.typography.xSmallBolder,
        )
        // Both spans take only size and weight from their typography styles, so the value and unit
        // share one line and colour but differ in size.
        Text(text = buildAnnotatedString {
            withStyle(SpanStyle(
                color = AppTheme.colors.textPrimary,
                fontSize = AppTheme.typography.xxLargeBolder.fontSize,
                fontWeight = AppTheme.typography.xxLargeBolder.fontWeight,
            )) {
                append(arrivalTimeValue.getString())
            }

            append(" ")

            withStyle(SpanStyle(
                color = AppTheme.colors.textPrimary,
                fontSize = AppTheme.typography.smallBolder.fontSize,
                fontWeight = AppTheme.typography.smallBolder.fontWeight,
            )) {
                append(arrivalTimeUnit.getString())
            }
        }, maxLines = 1)



    }
}

/**
 * Shows the fixed-price label above a row holding an optional struck-through old price, an
 * optional tip icon, and the current price.
 */
@Composable
private fun PriceCell(
    data: BroadcastState.OfferItem.Offer.PriceData
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.defaultMinSize(minHeight = 12.dp),
            text = stringResource(id = R.string.offer_fixed_price),
            color = AppTheme.colors.textSecondary,
            maxLines = 1,
            style = AppTheme.typography.xSmallBolder,
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The old price appears only for a discount. weight(1f, fill = false) lets it shrink
            // when space runs short, while the current price keeps its full width through
            // wrapContentWidth.
            if(data.priceBeforeDiscount != null) {
                Text(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .alignByBaseline(),
                    text = data.priceBeforeDiscount.getString(),
                    color = AppTheme.colors.textSecondary,
                    textDecoration = TextDecoration.LineThrough,
                    maxLines = 1,
                    style = AppTheme.typography.xSmall,
                )
            }

            // The tip icon is loaded from the tip's lightUrl and tinted orange. It is centred
            // vertically rather than aligned to the text baseline.
            if(data.promisedTip != null) {
                SmartIconView(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(20.dp),
                    source = IconSource.Url(data.promisedTip.icon.lightUrl, true),
                    tint = AppTheme.colors.textAccentOrange
                )
            }

            // A promised tip turns the whole price orange to match the icon. Otherwise the price
            // uses the primary text colour.
            val textColor = if(data.promisedTip != null) {
                AppTheme.colors.textAccentOrange
            } else {
                AppTheme.colors.textPrimary
            }
            // getAnnotatedString takes separate styles for the amount and the currency, following
            // the same large-value, small-unit pattern as ArrivalCell. alignByBaseline keeps it on
            // one baseline with the old price.
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .alignByBaseline(),
                text = data.price.getAnnotatedString(
                    amountStyle = SpanStyle(
                        color = textColor,
                        fontSize = AppTheme.typography.xxLargeBolder.fontSize,
                        fontWeight = AppTheme.typography.xxLargeBolder.fontWeight
                    ),
                    currencyStyle = SpanStyle(
                        color = textColor,
                        fontSize = AppTheme.typography.smallBolder.fontSize,
                        fontWeight = AppTheme.typography.smallBolder.fontWeight
                    )
                ),
                lineHeight = 16.sp,
                maxLines = 1
            )
        }



    }
}

/**
 * The button is disabled while loading even if enabled is true.
 */
@Composable
private fun OrderButton(
    modifier: Modifier,
    enabled: Boolean,
    loading: Boolean,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = 40.dp),
        enabled = enabled && !loading,
        shape = RoundedCornerShape(8.dp),
        colors = LtgButtonStyle.Primary.buttonColors(),
        elevation = null
    ) {
        Box(modifier = Modifier, contentAlignment = Alignment.Center) {

            // While loading, the label is made transparent instead of removed, so the button keeps
            // its size and the spinner sits centred where the text was.
            Text(
                text = stringResource(id = R.string.common_order),
                color = if (loading) Color.Transparent else AppTheme.colors.textInverted,
                style = AppTheme.typography.normalBolder,
                textAlign = TextAlign.Center,
            )

            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = AppTheme.colors.textInverted,
                    strokeWidth = 2.dp
                )
            }
        }
    }
}

/**
 * The BoxScope is passed in because matchParentSize and align exist only inside a Box. with(scope)
 * gives access to them, and both children land in the caller's Box.
 */
@Composable
private fun NotAvailableOverlay(
    scope: BoxScope,
) {
    // The 70% black layer covers exactly the card's area, since it matches the parent Box's size.
    Box(
        modifier = with(scope) { Modifier.matchParentSize() }
            .background(Color.Black.copy(alpha = .7f))
    )

    Text(
        modifier = with(scope) { Modifier.align(Alignment.Center) },
        text = stringResource(id = R.string.no_longer_available),
        color = Color.White,
        style = AppTheme.typography.normalBolder,
    )
}

/**
 * Shows four cards: two identical offers with a promised tip, a plain offer, and a discounted
 * offer with a renamed driver.
 */
@DayNightPreview
@Composable
private fun OffersPreview() {
    AppTheme {
        Column(
            modifier = Modifier
                .padding(8.dp)
                .testTagId(TestTags.Broadcast.OFFERS_CONTAINER),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            val info = PreviewData.normalOffer.driverInfo.copy(
                name = "Pepa z Depa"
            )

            OfferItem(offer = PreviewData.normalOffer.copy(
                priceData = PreviewData.normalOffer.priceData.copy(
                    promisedTip = com.norbetra.android.core.previewdata.PreviewData.PROMISED_TIP
                )
            ), onEvent = {})

            OfferItem(
                offer = PreviewData.normalOffer.copy(
                priceData = PreviewData.normalOffer.priceData.copy(
                    promisedTip = com.norbetra.android.core.previewdata.PreviewData.PROMISED_TIP
                )
            ), onEvent = {})

            OfferItem(
                offer = PreviewData.normalOffer,
                onEvent = {})

            OfferItem(
                offer = PreviewData.discountedOffer.copy(
                    driverInfo = info
                ),
                onEvent = {}
            )
        }
    }
}
