/*
 * Draws a full-width promo code warning banner: a rounded orange surface holding a decorative icon
 * beside a bold title and a smaller subtitle. The text comes from a PromoCodeValidityWarningData,
 * and a preview function renders the banner with sample text inside PreviewsLayout.
 */
package com.norbetra.android.core.components.preorder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.newPromoCode
import com.norbetra.android.core.previewdata.PreviewsLayout
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.Space

/**
 * Reads only the title and subtitle of warningData and turns each into display text with
 * getString.
 */
@Composable
fun PromoCodeValidityWarning(
    warningData: PromoCodeValidityWarningData,
) {
    // Calling semantics(true) merges the children, so accessibility services announce the title
    // and subtitle as one element. The background is applied before the padding, so the 12dp inset
    // falls inside the orange rounded area rather than around it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(true) {}
            .background(
                AppTheme.colors.surfaceAccentOrangeInverted,
                RoundedCornerShape(8.dp),
            )
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative, so the merged semantics node
        // contains only the two texts.
        Icon(
            imageVector = LtgIcons.newPromoCode,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconAccentOrange,
        )

        // Fixed 12dp horizontal gap between the icon and the text column.
        Space(12.dp)

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = getString(warningData.title),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.smallBolder,
            )

            // Keeps the subtitle 2dp below the title.
            Space(2.dp)

            Text(
                text = getString(warningData.subtitle),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.xSmall,
            )
        }
    }
}

@DayNightPreview
@Composable
fun PromoCodeValidityWarningPreview() {
    PreviewsLayout {
        // Wraps literal strings with asStringHolder so they match the types the data class
        // expects.
        PromoCodeValidityWarning(
            warningData = PromoCodeValidityWarningData(
                title = "Promokód zatím nefunguje".asStringHolder(),
                subtitle = "Platnost začíná 12. 12. 2025 v 18:00".asStringHolder(),
                promoCodeValidFrom = null,
            ),
        )
    }
}
