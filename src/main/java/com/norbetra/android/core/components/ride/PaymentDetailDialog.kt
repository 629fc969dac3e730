/*
 * Shows a ride's payment breakdown in a bottom sheet that opens expanded and cannot be dragged.
 * PaymentDetailDialog hosts PaymentDetailScreen. That screen draws a title bar with a close
 * button, then optional alert and description blocks, the payment methods, the original price, the
 * fee or discount line, the promo discount, the tips and the total. PriceRow and OriginalPriceRow
 * lay out each label-and-amount line, and dividers separate the groups. Previews render the screen
 * from provided data and the original price row in three variants.
 */
package com.norbetra.android.core.components.ride

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.norbetra.android.core.R
import com.norbetra.android.core.components.ThemedBottomSheetDialog
import com.norbetra.android.core.formatter.newFormat
import com.norbetra.android.core.icons.CircleClose
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.NewPromoCode
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.previewdata.toMoney
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.toUiModel
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.RidePriceInfo

import java.math.BigDecimal

/**
 * bigPadding is the vertical padding on every payment and price row; smallPadding is the gap
 * around dividers and the optional alert and description blocks.
 */
private val bigPadding = 12.dp
private val smallPadding = 8.dp

/**
 * Both the sheet's dismiss request and the close button call onDismiss with false; no path in this
 * function passes true.
 */
@Composable
fun PaymentDetailDialog(data: PaymentDetailDialogData, onDismiss: (cancellation: Boolean) -> Unit) {
    // The Expanded state with dragging disabled keeps the sheet fully open, so it closes only
    // through a dismiss request or the close button.
    ThemedBottomSheetDialog(
        onDismissRequest = { onDismiss(false) },
        behaviorProperties = BottomSheetBehaviorProperties(
            state = BottomSheetBehaviorProperties.State.Expanded,
            isDraggable = false
        )
    ) {
        // dialogTitle is a string resource id, resolved inside PaymentDetailScreen with
        // stringResource.
        PaymentDetailScreen(data.dialogTitle, data.data) { onDismiss(false) }
    }
}

/**
 * title is a string resource id, info supplies every row shown, and onDismiss is wired only to the
 * close button.
 */
@Composable
private fun PaymentDetailScreen(title: Int, info: RidePriceInfo, onDismiss: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // Title + X close button
        Box(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            contentAlignment = Alignment.CenterStart
        ) {
            // The button sits at the Box's start alignment, while the title below is centered on
            // top of it.
            IconButton(
                onClick = onDismiss,
                content = {
                    Icon(
                        imageVector = LtgIcons.CircleClose,
                        tint = AppTheme.colors.textPrimary,
                        contentDescription = stringResource(R.string.nav_close_description)
                    )
                })
            // The 40dp horizontal padding keeps the centered title clear of the close button at
            // the start. The heading semantics let screen readers announce the title as a heading.
            Text(
                text = stringResource(title),
                style = AppTheme.typography.largeBolder,
                color = AppTheme.colors.textPrimary,
                modifier = Modifier.align(Alignment.Center).padding(horizontal = 40.dp, vertical = 16.dp)
                    .semantics { heading() }
            )
        }

        Column(
            modifier = Modifier.padding(top = 0.dp, start = 16.dp, end = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each optional block adds spacing above and below only when its value is non-null, so
            // an absent field leaves no gap.
            info.alert?.let { alert ->
                Space(smallPadding)
                // The clip gives the alert view rounded 8dp corners.
                PaymentAlertView(alert, Modifier.clip(RoundedCornerShape(8.dp)))
                Space(smallPadding)
            }
            info.description?.let {
                Space(smallPadding)
                Text(
                    text = it,
                    style = AppTheme.typography.small,
                    color = AppTheme.colors.textSecondary
                )
                Space(smallPadding)
            }

            val endingText = stringResource(R.string.accessibility_card_ending)
            // endingText is resolved once here and handed to toUiModel for every payment entry.
            info.payments.toUiModel(false, endingText).forEach {
                IconTextRowWidget(
                    data = it, modifier = Modifier.padding(vertical = bigPadding),
                    textStyle = AppTheme.typography.normalBolder
                )
            }
            // The divider is drawn only when at least one payment row was drawn, so an empty list
            // adds no divider before the original price.
            if (info.payments.isNotEmpty()) {
                PaymentHorizontalDivider()
            }
            // isTaximeter is the negation of fixedPrice. For example, fixedPrice false selects the
            // taximeter wording for the original price label.
            OriginalPriceRow(info.originalPrice, info.originalEstimate, !info.fixedPrice)

            info.fee4Norbetra?.let {
                // This when has no else branch, so a zero amount draws nothing. A positive amount
                // uses the fee title and a negative one uses the discount title; for example,
                // -2.50 shows the discount label next to the negative amount. The > and <
                // operators use compareTo, so 0.00 counts as equal to 0.0 regardless of scale.
                when {
                    it.amount > BigDecimal("0.0") -> PriceRow(
                        icon = null,
                        text = stringResource(R.string.payment_detail_fee_for_norbetra_title),
                        price = it,
                    )

                    it.amount < BigDecimal("0.0") -> PriceRow(
                        icon = null,
                        text = stringResource(R.string.payment_detail_discount_by_norbetra_title),
                        price = it,
                    )
                }
            }
            // The promo row takes its label from the discount's own name and adds the promo icon.
            info.discount?.let {
                PriceRow(
                    icon = LtgIcons.NewPromoCode, text = it.name, price = it.amount
                )
            }
            // One divider precedes the whole tip group, and only when at least one tip is set.
            // afterRideTip and promisedTip share the same label, so if both are set, two
            // identically labelled rows appear.
            if (info.afterRideTip != null || info.promisedTip != null || info.waitingTip != null) {
                PaymentHorizontalDivider()
                info.afterRideTip?.let {
                    PriceRow(icon = null, text = stringResource(R.string.payment_detail_tip), price = it)
                }
                info.promisedTip?.let {
                    PriceRow(icon = null, text = stringResource(R.string.payment_detail_tip), price = it)
                }
                info.waitingTip?.let {
                    PriceRow(icon = null, text = stringResource(R.string.payment_detail_waiting_tip), price = it)
                }
            }
            // The divider and total are always drawn. The label switches to the taximeter wording
            // when fixedPrice is false, and the larger bold style sets the row apart.
            PaymentHorizontalDivider()
            PriceRow(
                icon = null,
                text = stringResource(
                    if (info.fixedPrice) R.string.payment_detail_total
                    else R.string.payment_detail_total_taximeter
                ),
                price = info.totalPrice,
                textStyle = AppTheme.typography.largeBolder
            )
        }
    }
}

/**
 * The ColumnScope receiver limits calls to column content; the divider gets smallPadding on both
 * sides.
 */
@Composable
private fun ColumnScope.PaymentHorizontalDivider() {
    Space(smallPadding)
    HorizontalDivider(color = AppTheme.colors.strokeNeutralLightest)
    Space(smallPadding)
}

/**
 * The label Text takes weight 1f, filling the remaining width so the amount sits at the row's end.
 * The optional icon is 16dp, followed by an 8dp gap.
 */
@Composable
private fun PriceRow(
    icon: ImageVector?, text: String, price: Money, textStyle: TextStyle = AppTheme.typography.normal
) {
    // mergeDescendants makes screen readers read the label and amount together as one item.
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) {}.padding(vertical = bigPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = AppTheme.colors.textPrimary,
                modifier = Modifier.size(16.dp)
            )
            Space(8.dp)
        }
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            style = textStyle,
            color = AppTheme.colors.textPrimary,
        )
        Text(
            text = price.newFormat(),
            style = textStyle,
            color = AppTheme.colors.textPrimary,
        )
    }
}

/**
 * This row mirrors PriceRow's layout, but the label side is a column that can carry a second line
 * with the estimated price.
 */
@Composable
private fun OriginalPriceRow(originalPrice: Money, estimatedPrice: Money?, isTaximeter: Boolean) {
    // This is different than the previous cards, because of the optional subtitle
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) {}.padding(vertical = bigPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = if (isTaximeter) {
                    stringResource(R.string.payment_detail_original_taximeter_price)
                } else {
                    stringResource(R.string.payment_detail_original_price)
                },
                style = AppTheme.typography.normal,
                color = AppTheme.colors.textPrimary
            )
            // The estimate subtitle appears only when estimatedPrice is non-null; its formatted
            // value fills the argument of the string resource.
            estimatedPrice?.let {
                Text(
                    text = stringResource(R.string.payment_detail_estimated_price_argS, it.newFormat()),
                    style = AppTheme.typography.small,
                    color = AppTheme.colors.textSecondary
                )
            }
        }
        Text(
            text = originalPrice.newFormat(),
            style = AppTheme.typography.normal,
            color = AppTheme.colors.textPrimary
        )
    }
}

/**
 * The preview renders once per pair from the provider, with the first element as the title
 * resource id and the second as the price info. Dismissal is a no-op here.
 */
@DayNightPreview
@Composable
private fun PaymentDetailScreenPreview(
    @PreviewParameter(PaymentDetailScreenPreviewProvider::class) data: Pair<Int, RidePriceInfo>,
) {
    AppTheme {
        PaymentDetailScreen(data.first, data.second) {}
    }
}

/**
 * The three rows cover a taximeter price with an estimate, a taximeter price without one, and a
 * fixed price without one.
 */
@DayNightPreview
@Composable
private fun OriginalPriceRowPreview() {
    AppTheme {
        Column {
            OriginalPriceRow(
                originalPrice = 100.toMoney(),
                estimatedPrice = 100.toMoney(),
                isTaximeter = true
            )
            OriginalPriceRow(
                originalPrice = 100.toMoney(),
                estimatedPrice = null,
                isTaximeter = true
            )
            OriginalPriceRow(
                originalPrice = 100.toMoney(),
                estimatedPrice = null,
                isTaximeter = false
            )
        }
    }
}
