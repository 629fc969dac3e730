/*
 * Renders a one-line promotional banner: a horizontally centred row with a leading slot, the
 * message and a trailing slot. The slots' content and the text colour come from the passed
 * PromoRowDefaults. Stars draws a 16 dp star icon tinted with the inverted yellow accent colour.
 * The preview places each message and defaults pair from its provider inside PasTheme, over that
 * defaults' background colour.
 */
package com.norbetra.android.core.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.base.utils.Space
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.core.utils.DayNightPreview

import kotlin.Pair

@Composable
fun PromoRow(
    message: String,
    promoRowDefaults: PromoRowDefaults,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        promoRowDefaults.IconBefore()
        Space(4.dp)
        // weight(1f, fill = false) lets the text take at most the width left after both slots,
        // without stretching to fill it. A long message is then cut to one line with an ellipsis,
        // while the slots stay visible and the group stays centred.
        Text(
            text = message,
            modifier = Modifier.weight(1f, false),
            color = promoRowDefaults.textColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.smallBolder
        )
        Space(4.dp)
        promoRowDefaults.IconAfter()
    }
}

@Composable
internal fun Stars() {
    Icon(
        imageVector = Icons.Filled.AutoAwesome,
        contentDescription = "",
        modifier = Modifier
            .height(16.dp),
        tint = AppTheme.colors.fillAccentYellowInverted
    )
}

@DayNightPreview
@Composable
private fun PreviewPromoItem(
    @PreviewParameter(PromoPreviewParameterProvider::class)
    pair: Pair<String, PromoRowDefaults>
) {
    PasTheme {
        // PromoRow paints no background of its own, so the preview takes one from the same
        // defaults object.
        Box(
            modifier = Modifier
                .background(color = pair.second.backgroundColor()),
            contentAlignment = Alignment.TopStart
        ) {
            PromoRow(pair.first, pair.second)
        }
    }
}
