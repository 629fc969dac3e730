/*
 * Lays out one centered promo line: a leading icon, a single-line message and a trailing icon,
 * with the icons and text color supplied by PromoRowDefaults. The row paints no background itself,
 * so the preview wraps it in a Box colored from the same defaults. Stars supplies a small yellow
 * sparkle icon.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import kotlin.Pair

@Composable
fun PromoRow(
    message: String,
    promoRowDefaults: PromoRowDefaults
) {
    // Arrangement.Center keeps the group centered, and the text's weight with fill = false lets it
    // shrink and ellipsize when space runs out but never stretch, so the icons stay next to the
    // text.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            )
    ) {
        // Before icon
        promoRowDefaults.IconBefore()
        // Same 4.dp gap as on the trailing side.
        Space(4.dp)
        // Text with Ellipsis in case the Row is too small to fit it all
        Text(
            modifier = Modifier.weight(1f, fill = false),
            text = message,
            style = AppTheme.typography.smallBolder,
            color = promoRowDefaults.textColor(),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        Space(4.dp)
        // After icon
        promoRowDefaults.IconAfter()
    }
}

@Composable
internal fun Stars() {
    // Only the height is fixed, at 16.dp, and the tint is read from AppTheme colors.
    Icon(
        modifier = Modifier.height(16.dp),
        imageVector = Icons.Filled.AutoAwesome,
        contentDescription = "",
        tint = AppTheme.colors.fillAccentYellowInverted
    )
}

/**
 * Promo item has a list of [item, styling]
 */
@DayNightPreview
@Composable
private fun PreviewPromoItem(
    @PreviewParameter(PromoPreviewParameterProvider::class)
    pair: Pair<String, PromoRowDefaults>
) {
    AppTheme {
        // Backdrop comes from the same defaults as the text color, so each preview pair shows on
        // its matching background.
        Box(modifier = Modifier.background(color = pair.second.backgroundColor())) {
            PromoRow(
                message = pair.first,
                promoRowDefaults = pair.second
            )
        }
    }
}
