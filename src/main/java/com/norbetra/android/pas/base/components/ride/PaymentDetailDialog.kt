/*
 * Renders a ride's price breakdown inside a bottom sheet that opens fully expanded.
 * PaymentDetailDialog wraps ThemedBottomSheetDialog and hands the title resource and RidePriceInfo
 * to PaymentDetailScreen. That screen stacks the optional alert and description, the payment rows,
 * the original price, the fee or discount, the promo, the tips and the total in a fixed
 * top-to-bottom order. PriceRow and OriginalPriceRow share the padding constants, put the label on
 * the left and the amount on the right, and format amounts through newFormat.
 */
package com.norbetra.android.pas.base.components.ride

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LocalOffer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.norbetra.android.base.utils.Space
import com.norbetra.android.basepas.R
import com.norbetra.android.basepas.utils.newFormat
import com.norbetra.android.infra.base.components.ThemedBottomSheetDialog
import com.norbetra.android.infra.base.dialog.BottomSheetHeader
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.pas.base.model.toUiModel
import com.norbetra.android.pas.base.theme.PasTheme
import com.norbetra.android.pas_open_api.models.Money
import com.norbetra.android.pas_open_api.models.RidePriceInfo
import com.norbetra.android.utils.DayNightPreview
import java.math.BigDecimal

/**
 * Vertical padding for every price row and payment row, so all lines in the breakdown keep the
 * same spacing.
 */
private val bigPadding = 12.dp
private val smallPadding = 8.dp

/**
 * Both ways of closing the sheet, the dialog's own dismiss request and the header's close action,
 * call onDismiss with false.
 */
@Composable
fun PaymentDetailDialog(data: PaymentDetailDialogData, onDismiss: (Boolean) -> Unit) {
    // The Expanded state makes the sheet open at full height instead of partly collapsed.
    val properties =
        BottomSheetBehaviorProperties(state = BottomSheetBehaviorProperties.State.Expanded)
    ThemedBottomSheetDialog(
        onDismissRequest = { onDismiss(false) },
        properties = BottomSheetDialogProperties(properties = properties)
    ) {
        PaymentDetailScreen(
            title = data.dialogTitle,
            info = data.data,
            onDismiss = { onDismiss(false) }
        )
    }
}

@Composable
private fun PaymentDetailScreen(@StringRes title: Int, info: RidePriceInfo, onDismiss: () -> Unit) {
    Column {
        BottomSheetHeader(title = stringResource(title), onDismiss = onDismiss)
        Column(modifier = Modifier.padding(16.dp)) {
            // The alert and the description below it appear only when non-null, and each gets
            // smallPadding above and below.
            info.alert?.let {
                Space(smallPadding)
                PaymentAlertView(data = it, modifier = Modifier.clip(RoundedCornerShape(8.dp)))
                Space(smallPadding)
            }

            info.description?.let {
                Space(smallPadding)
                Text(text = it, color = AppTheme.colors.secondaryText, style = AppTheme.typography.text14)
                Space(smallPadding)
            }

            // Each payment from the model becomes one icon-and-text row, in the order toUiModel
            // returns.
            toUiModel(info.payments, false).forEach {
                IconTextRowWidget(
                    data = it,
                    modifier = Modifier.padding(vertical = bigPadding),
                    textStyle = medium(AppTheme.typography.text16),
                )
            }

            // This divider separates the payment rows from the price lines, so it is drawn only
            // when at least one payment row was drawn.
            if (info.payments.isNotEmpty()) {
                NewHorizontalDivider()
                Space(smallPadding)
            }

            // The taximeter flag is the inverse of fixedPrice, and it switches the row's title
            // between the taximeter and fixed-price wording.
            OriginalPriceRow(info.originalPrice, info.originalEstimate, !info.fixedPrice)

            info.fee4Norbetra?.let { fee ->
                when {
                    // BigDecimal comparison operators go through compareTo, which ignores scale. A
                    // fee of 0.00 is therefore neither greater nor less than 0.0, and a zero fee
                    // shows no row. A positive fee gets the fee title, while a negative one gets
                    // the discount title and is passed on still negative.
                    fee.amount > BigDecimal("0.0") -> {
                        PriceRow(
                            text = stringResource(R.string.payment_detail_fee_for_norbetra_title),
                            price = fee,
                        )
                    }
                    fee.amount < BigDecimal("0.0") -> {
                        PriceRow(
                            text = stringResource(R.string.payment_detail_discount_by_norbetra_title),
                            price = fee,
                        )
                    }
                }
            }

            // With a percentage such as 15, its toString result fills the percentage promo title;
            // without one, the plain promo title is used. In both cases the row shows the tag icon
            // and discount.amount.
            info.discount?.let { discount ->
                PriceRow(
                    icon = Icons.Rounded.LocalOffer,
                    text = discount.percentage?.let { stringResource(R.string.payment_detail_promo_percentage_argS, it.toString()) }
                        ?: stringResource(R.string.payment_detail_promo),
                    price = discount.amount
                )
            }

            info.afterRideTip?.let {
                PriceRow(text = stringResource(R.string.payment_detail_tip), price = it)
            }

            // The waiting tip is set apart from the rows above by its own divider.
            info.waitingTip?.let {
                Space(smallPadding)
                NewHorizontalDivider()
                Space(smallPadding)
                PriceRow(text = stringResource(R.string.payment_detail_waiting_tip), price = it)
            }

            // The closing divider and the total are always drawn. Their title depends on
            // fixedPrice, the same flag that drives the original-price row.
            Space(smallPadding)
            NewHorizontalDivider()

            Space(smallPadding)
            PriceRow(
                text = stringResource(if (info.fixedPrice) R.string.payment_detail_total else R.string.payment_detail_total_taximeter),
                price = info.totalPrice,
                textStyle = medium(AppTheme.typography.text18)
            )
        }
    }
}

@Composable
private fun NewHorizontalDivider() {
    Divider(color = AppTheme.colors.quaternaryText)
}

/**
 * Rows that add nothing for the textStyle default to text16, while the total passes a medium
 * text18 style. The optional icon is 16dp with an 8dp gap before the label.
 */
@Composable
private fun PriceRow(
    icon: ImageVector? = null,
    text: String,
    price: Money,
    textStyle: TextStyle = AppTheme.typography.text16
) {
    Row(
        modifier = Modifier.padding(vertical = bigPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppTheme.colors.primaryText,
            )
            Space(8.dp)
        }
        // weight(1f) lets the label take all leftover width, which pushes the formatted amount to
        // the right edge.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = textStyle,
            color = AppTheme.colors.primaryText,
        )
        Text(
            text = newFormat(price),
            style = textStyle,
            color = AppTheme.colors.primaryText,
        )
    }
}

/**
 * The preview provider supplies pairs of a title resource and a RidePriceInfo, and the dismiss
 * callback does nothing here.
 */
@DayNightPreview
@Composable
private fun PaymentDetailScreenPreview(
    @PreviewParameter(PaymentDetailScreenPreviewProvider::class) data: Pair<Int, RidePriceInfo>
) {
    PasTheme {
        PaymentDetailScreen(title = data.first, info = data.second) {}
    }
}

@DayNightPreview
@Composable
private fun OriginalPriceRowPreview() {
    PasTheme {
        Column(modifier = Modifier.padding(8.dp)) {
            // BigDecimal("222.") with setScale(2) gives 222.00, so the four rows cover taximeter
            // on and off, each with and without an estimate line.
            val price = Money(BigDecimal("222.").setScale(2), "CZK")
            OriginalPriceRow(price, null, true)
            OriginalPriceRow(price, price, true)
            OriginalPriceRow(price, null, false)
            OriginalPriceRow(price, price, false)
        }
    }
}

@Composable
private fun OriginalPriceRow(original: Money, estimated: Money?, taximeter: Boolean) {
    val titleResource = if (taximeter) {
        R.string.payment_detail_original_taximeter_price
    } else {
        R.string.payment_detail_original_price
    }
    Row(
        modifier = Modifier.padding(vertical = bigPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(titleResource),
                color = AppTheme.colors.primaryText,
                style = AppTheme.typography.text16
            )
            // The estimate line appears only when estimated is non-null. Its formatted amount is
            // inserted as the argument of the estimated-price string, in secondary colour at the
            // smaller size.
            estimated
                ?.let { newFormat(it) }
                ?.let { estimate ->
                    Text(
                        text = stringResource(
                            R.string.payment_detail_estimated_price_argS,
                            estimate
                        ),
                        color = AppTheme.colors.secondaryText,
                        style = AppTheme.typography.text14
                    )
                }
        }
        Text(
            text = newFormat(original),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text16
        )
    }
}
