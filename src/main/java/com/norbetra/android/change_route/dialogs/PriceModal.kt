/*
 * Shows a non-draggable bottom sheet asking the user to confirm a price, choosing between a
 * shimmer placeholder and the real content by the PriceModalData variant. PriceModal picks the
 * branch. Content draws optional badges, the title with an optional struck-through old price, the
 * description and two buttons. ShimmerLoading repeats that vertical rhythm with placeholder bars
 * and disabled buttons. Two separate loading states exist: the Loading variant blocks dismissal of
 * the sheet, while the Content.loading flag only disables the buttons.
 */
package com.norbetra.android.change_route.dialogs

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.PromisedTipBadge
import com.norbetra.android.core.components.PromoCodeBadge
import com.norbetra.android.core.components.ThemedBottomSheetDialog
import com.norbetra.android.core.previewdata.toMoney
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.getString
import com.norbetra.android.open_api.generated.models.PromisedTip
import com.norbetra.android.open_api.stable.ThemedIcon
import com.norbetra.android.pas.change_route.R
import com.valentinilk.shimmer.shimmer

/**
 * Dismissal is turned off only for the Loading variant, so a Content whose loading flag is true
 * can still be closed through onDismissRequest, which calls onDismiss. Both callbacks are passed
 * unchanged into Content.
 */
@Composable
internal fun PriceModal(
    data: PriceModalData,
    onConfirmPrice: () -> Unit,
    onDismiss: () -> Unit
) = ThemedBottomSheetDialog(
    onDismissRequest = onDismiss,
    behaviorProperties = BottomSheetBehaviorProperties(isDraggable = false),
    dismissable = data !is PriceModalData.Loading
) {
    // animateContentSize animates the height change when the sheet switches from the shorter
    // placeholder to the content, which may also include a badge row.
    Column(
        modifier = Modifier.animateContentSize()
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when (data) {
            is PriceModalData.Loading -> {
                ShimmerLoading()
            }

            is PriceModalData.Content -> {
                Content(
                    content = data,
                    onConfirmPrice = onConfirmPrice,
                    onDismiss = onDismiss,
                )
            }
        }
    }
}

/**
 * Declared on ColumnScope so it can be placed straight into the sheet's Column. It holds no state
 * of its own: every visible choice comes from the fields of content.
 */
@Composable
private fun ColumnScope.Content(
    content: PriceModalData.Content,
    onConfirmPrice: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The badge row and its 8dp gap are drawn only when at least one badge is present, so having
    // both values null leaves no empty row and no extra space.
    if (content.promoCodeText != null || content.promisedTip != null ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // When both values are present, the promo code badge comes first and the promised tip
            // badge sits 4dp to its right.
            content.promoCodeText?.let { PromoCodeBadge(it) }
            content.promisedTip?.let { PromisedTipBadge(it) }
        }
        Space(8.dp)
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = getString(content.title),
            style = AppTheme.typography.largeBolder,
            color = AppTheme.colors.textPrimary,
        )

        // Only null hides the old price. An empty string still adds the 4dp gap and an empty Text.
        content.formattedPriceBeforeDiscount?.let { before ->
            Space(4.dp)
            // The semantics are cleared, so screen readers skip the struck-through old price and
            // announce only the title.
            Text(
                modifier = Modifier.clearAndSetSemantics {},
                text = before,
                style = AppTheme.typography.small.copy(textDecoration = TextDecoration.LineThrough),
                color = AppTheme.colors.textSecondary,
            )
        }
    }

    Space(12.dp)

    Text(
        text = getString(content.description),
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.small,
    )

    Space(16.dp)

    // While content.loading is true, the label becomes the loading string and the button is
    // disabled, so onConfirmPrice cannot be triggered again during that time.
    LtgButton(
        text = if (content.loading) stringResource(R.string.loading) else getString(
            content.confirmButtonText
        ),
        style = LtgButtonStyle.Primary,
        enabled = !content.loading,
        onClick = onConfirmPrice
    )

    Space(12.dp)

    // Cancel is also disabled while loading, but the sheet's own dismiss request still works
    // because dismissable depends only on the variant.
    LtgButton(
        text = stringResource(R.string.common_cancel),
        style = LtgButtonStyle.Secondary,
        enabled = !content.loading,
        onClick = onDismiss,
    )
}

/**
 * The gaps are 12dp, 8dp, 16dp and 12dp. The 12dp, 16dp and 12dp gaps match those in Content, so
 * the buttons stay close to their later positions. There is no badge row placeholder. Both buttons
 * are disabled and their clicks do nothing.
 */
@Composable
private fun ColumnScope.ShimmerLoading() {
    // All three bars use this single colour. RoundedCornerShape(50) means 50 percent, which gives
    // each bar fully rounded ends.
    val shimmerColor = AppTheme.colors.fillNeutralLightest

    // Title placeholder
    Spacer(
        modifier = Modifier
            .height(22.dp)
            .fillMaxWidth(0.6f)
            .shimmer()
            .background(
                color = shimmerColor,
                shape = RoundedCornerShape(50)
            )
    )
    Space(12.dp)
    // Description line 1
    Spacer(
        modifier = Modifier
            .height(12.dp)
            .fillMaxWidth()
            .shimmer()
            .background(
                color = shimmerColor,
                shape = RoundedCornerShape(50)
            )
    )
    Space(8.dp)
    // Description line 2
    Spacer(
        modifier = Modifier
            .height(12.dp)
            .fillMaxWidth()
            .shimmer()
            .background(
                color = shimmerColor,
                shape = RoundedCornerShape(50)
            )
    )
    Space(16.dp)
    // Confirm button placeholder
    LtgButton(
        text = stringResource(R.string.loading),
        style = LtgButtonStyle.Primary,
        enabled = false,
        onClick = { },
    )

    Space(12.dp)

    // Cancel button placeholder
    LtgButton(
        text = stringResource(R.string.common_cancel),
        style = LtgButtonStyle.Secondary,
        enabled = false,
        onClick = { },
    )
}

private val loadingData = PriceModalData.Loading

/**
 * Sample data for the previews. Each preview copies it and changes one field. The empty
 * formattedPriceBeforeDiscount is replaced in the content preview so the struck-through price
 * shows.
 */
private val contentData = PriceModalData.Content(
    title = "Title".asStringHolder(),
    description = "Content".asStringHolder(),
    priceToken = "token",
    formattedPriceBeforeDiscount = "",
    confirmButtonText = "Potvrdit trasu".asStringHolder(),
    promoCodeText = "100 Kč sleva",
    promisedTip = 50.toMoney().let {
        PromisedTip(
            amount = it,
            icon = ThemedIcon(
                lightUrl = "https://resources.example/special-requests/android/tip_single_light.png?v=2",
                darkUrl = "https://resources.example/special-requests/android/tip_single_dark.png?v=2",
            )
        )
    },
    loading = false,
)

/**
 * Shows the finished state with both badges and the old price "120 Kč" next to the title.
 */
@DayNightPreview
@Composable
private fun PreviewDialogContent() = AppTheme {
    Box(
        modifier = Modifier
            .background(AppTheme.colors.bg0dp)
    ) {
        // Previews pass dismissable = false and a no-op dismiss request, so nothing reacts to
        // outside taps.
        ThemedBottomSheetDialog(
            onDismissRequest = {},
            dismissable = false
        ) {
            Column {
                Content(
                    content = contentData.copy(
                        formattedPriceBeforeDiscount = "120 Kč",
                    ),
                    onConfirmPrice = {},
                    onDismiss = {},
                )
            }
        }
    }
}

@DayNightPreview
@Composable
private fun PreviewDialogLoading() = AppTheme {
    Box(
        modifier = Modifier
            .background(AppTheme.colors.bg0dp)
    ) {
        ThemedBottomSheetDialog(
            onDismissRequest = {},
            dismissable = false
        ) {
            Column {
                ShimmerLoading()
            }
        }
    }
}


@DayNightPreview
@Composable
private fun PreviewDialogContentLoading() = AppTheme {
    Box(
        modifier = Modifier
            .background(AppTheme.colors.bg0dp)
    ) {
        ThemedBottomSheetDialog(
            onDismissRequest = {},
            dismissable = false
        ) {
            Column {
                Content(
                    content = contentData.copy(
                        loading = true
                    ),
                    onConfirmPrice = {},
                    onDismiss = {},
                )
            }
        }
    }
}
