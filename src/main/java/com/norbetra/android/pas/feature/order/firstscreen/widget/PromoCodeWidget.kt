/*
 * Renders a promo code banner as one tappable block: an icon and a one-line title on the first
 * row, and a centered one-line subtitle below. Colors, strikethrough and texts all come from
 * extension functions on ShownPromoCode. Touch clicks go through clickableSingle, while screen
 * readers get a single replaced semantics node that calls the same onClick. The accessibility
 * description combines the title strip and the subtitle string into one announcement.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.components.surfaceRoundedTopCorners
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.NewPromoCode
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.previewdata.PreviewsLayout
import com.norbetra.android.core.promocode.bannerSubtitleWithOptionalSuffix
import com.norbetra.android.core.promocode.backgroundColor
import com.norbetra.android.core.promocode.isTitleStrikethrough
import com.norbetra.android.core.promocode.textColor
import com.norbetra.android.core.promocode.ShownPromoCode
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.clickableSingle
import com.norbetra.android.core.utils.testTagId

@Composable
fun PromoCodeWidget(
    shownPromoCode: ShownPromoCode,
    onClick: () -> Unit,
) {
    val textColor = shownPromoCode.textColor()
    // The same subtitle text is recomputed below for the visible subtitle, so both use one source.
    val categorySuffix = shownPromoCode.bannerSubtitleWithOptionalSuffix()
    val bannerContentDescription = stringResource(
        R.string.accessibility_promo_code_banner,
        shownPromoCode.promoCodeClaim.mainRowStrip,
        categorySuffix,
    )
    val openPaymentDetailsLabel = stringResource(R.string.accessibility_open_payment_details)
    // Keyed on the description, the callback and the label, so the semantics block keeps its
    // identity across recompositions until one of them changes.
    val bannerClickSemantics: SemanticsPropertyReceiver.() -> Unit = remember(
        bannerContentDescription,
        onClick,
        openPaymentDetailsLabel,
    ) {
        {
            contentDescription = bannerContentDescription
            role = Role.Button
            // Returning true reports the click as handled to the accessibility service.
            onClick {
                onClick()
                true
            }
            // Exposes a second, named action that triggers the same onClick, so a screen reader
            // user can pick "open payment details" from the actions menu.
            customActions = listOf(
                CustomAccessibilityAction(openPaymentDetailsLabel) {
                    onClick()
                    true
                },
            )
        }
    }

    // Modifier order matters here. The background and clip share surfaceRoundedTopCorners, so the
    // click indication stays inside the rounded shape. clearAndSetSemantics drops the icon's and
    // texts' own semantics in favor of the remembered block. Padding comes last, so the clickable
    // area includes the 8.dp inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(shownPromoCode.backgroundColor(), surfaceRoundedTopCorners)
            .clip(surfaceRoundedTopCorners)
            .clickableSingle(role = Role.Button, onClick = onClick)
            .testTagId(TestTags.FirstScreen.PROMO_CODE_BANNER)
            .clearAndSetSemantics(bannerClickSemantics)
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This icon is decorative, with a null description, because the banner's description
            // already covers its meaning.
            Icon(
                imageVector = LtgIcons.NewPromoCode,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = textColor,
            )
            Space(4.dp)
            // The title is cut to one ellipsized line. It is struck through only when
            // isTitleStrikethrough returns true; otherwise the decoration is null and the base
            // style is kept.
            Text(
                text = shownPromoCode.promoCodeClaim.mainRowStrip,
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.xSmallBolder.copy(
                    textDecoration = if (shownPromoCode.isTitleStrikethrough()) {
                        TextDecoration.LineThrough
                    } else {
                        null
                    },
                ),
            )
        }
        Space(2.dp)
        // The subtitle spans the full width so that TextAlign.Center centers it under the title
        // row.
        Text(
            text = shownPromoCode.bannerSubtitleWithOptionalSuffix(),
            modifier = Modifier.fillMaxWidth(),
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.xxSmall,
        )
    }
}

/**
 * Shows the banner in day and night themes with sample promo code data and a no-op click.
 */
@DayNightPreview
@Composable
private fun PromoCodeWidgetPreview() {
    PreviewsLayout {
        PromoCodeWidget(
            shownPromoCode = PreviewData.PromoCode.shownInApp,
            onClick = { },
        )
    }
}
