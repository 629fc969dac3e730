/*
 * Renders a ride's payment summary card. It shows one row per payment method, then a collapsible
 * section holding optional info text and an estimated or fixed price row. PaymentInfoLayout picks
 * neutral or error colors from viewState.success and passes them into the private Item, which lays
 * out an icon, a label and an optional right-aligned value. The lower section appears only when
 * expandState is EXPANDED. A thin gradient strip is drawn over the bottom edge of the card.
 */
package com.norbetra.android.pas_ride_feedback.components.payment

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.pas_ride_feedback.FeedbackViewModel
import com.norbetra.android.pas_ride_feedback.R
import com.norbetra.android.pas_ride_feedback.helpers.PaymentInfoViewState

/**
 * Accepts only the Done variant of PaymentInfoViewState, so callers must deal with any other state
 * before calling this.
 */
@Composable
internal fun PaymentInfoLayout(viewState: PaymentInfoViewState.Done, expandState: FeedbackViewModel.PaymentInfoState.ExpandState) {
    // On failure the whole card switches to the error surface, and every payment row also switches
    // to error text and icon colors. One flag drives all of these colors.
    val backgroundColor = if (viewState.success) {
        AppTheme.colors.surfaceNeutral
    } else {
        AppTheme.colors.surfaceError
    }
    Box(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            viewState.paymentMethods.forEach { paymentMethod ->
                val textColor = if (viewState.success) AppTheme.colors.textPrimary else AppTheme.colors.textError
                // When the payment succeeds, an icon whose enableTint is false keeps its own
                // colors through Color.Unspecified. When it fails, every icon is tinted iconError
                // whatever enableTint says.
                val iconColor = if (viewState.success) {
                    if (paymentMethod.icon.enableTint) AppTheme.colors.iconPrimary else Color.Unspecified
                } else {
                    AppTheme.colors.iconError
                }
                // A null amount gives a row with only the icon and label. Payment method rows use
                // Medium weight, while the estimate row falls back to Item's default of Normal.
                Item(
                    painter = painterResource(paymentMethod.icon.res),
                    label = paymentMethod.text.getString(),
                    value = paymentMethod.amount?.getString(),
                    fontWeight = FontWeight.Medium,
                    iconTint = iconColor,
                    textColor = textColor
                )
            }
            // Any ExpandState other than EXPANDED hides this section. It grows down from the top
            // edge and shrinks back toward it, so the rows above do not move.
            AnimatedVisibility(
                visible = expandState == FeedbackViewModel.PaymentInfoState.ExpandState.EXPANDED,
                enter = expandVertically(expandFrom = Alignment.Top),
                exit = shrinkVertically(shrinkTowards = Alignment.Top)
            ) {
                // Both optional children sit in one Column so they animate as a single block. If
                // info and estimatePrice are both null, expanding shows nothing.
                Column {
                    // The info text gets 8dp of space above and below, but only when the text is
                    // present.
                    viewState.info?.let { infoText ->
                        Spacer(Modifier.height(8.dp))
                        Text(
                            text = infoText.getString(),
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.normal
                        )
                        Spacer(Modifier.height(8.dp))
                    }
                    // A fixed price picks the fixed_price label, and anything else picks the
                    // estimate label. Both cases use the brand-tinted logo and secondary text
                    // color.
                    viewState.estimatePrice?.let { estimatePrice ->
                        val estimateLabel = stringResource(
                            if (estimatePrice.fixed) {
                                R.string.fixed_price
                            } else {
                                R.string.norbetra_estimate
                            }
                        )
                        Item(
                            painter = painterResource(id = R.drawable.ic_logo_dark),
                            label = estimateLabel,
                            value = estimatePrice.price.getString(),
                            iconTint = AppTheme.colors.iconBrand,
                            textColor = AppTheme.colors.textSecondary
                        )
                    }
                }
            }
        }
        // This strip is drawn after the Column and aligned to the Box's bottom, so it overlaps the
        // last 4dp of content. It fades from transparent to bgOverlay.
        Spacer(
            Modifier
                .height(4.dp)
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            AppTheme.colors.bgOverlay
                        )
                    )
                )
        )
    }
}

/**
 * Lays out one row with the icon, then the label on the left and the optional value at the far
 * right. The label and value share the same color and font weight.
 */
@Composable
private fun Item(
    painter: Painter,
    label: String,
    value: String?,
    fontWeight: FontWeight = FontWeight.Normal,
    iconTint: Color = Color.Unspecified,
    textColor: Color
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription leaves the icon out of accessibility output, so the label text
        // alone describes the row.
        Icon(painter = painter, contentDescription = null, tint = iconTint)
        // The 16dp start padding on an empty Spacer acts as the horizontal gap between the icon
        // and the label.
        Spacer(Modifier.padding(start = 16.dp))
        Text(
            text = label,
            color = textColor,
            style = AppTheme.typography.normal.copy(fontWeight = fontWeight)
        )
        // The weighted Spacer takes all the leftover width, which pushes the value to the end
        // edge. It still fills that width when the value is null.
        Spacer(Modifier.weight(1f))
        value?.let {
            Text(
                text = value,
                color = textColor,
                style = AppTheme.typography.normal.copy(fontWeight = fontWeight)
            )
        }
    }
}
