/*
 * Draws a one-line promotional banner: a full-width row where a caller-supplied PromoRowDefaults
 * fills the leading and trailing icon slots and picks the text color, with the message centered
 * between them. Stars is a 16dp-tall, light-yellow sparkle icon. The preview renders the row for
 * each pair from a parameter provider and paints that pair's background color behind it, since
 * PromoRow draws no background of its own.
 */
package com.norbetra.android.pas.base.view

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
import com.norbetra.android.base.utils.Space
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.pas.base.theme.PasTheme
import com.norbetra.android.utils.DayNightPreview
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
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon slots are composable calls on the defaults, so each variant decides what
        // appears. The 4dp spacers are added either way.
        promoRowDefaults.IconBefore()
        Space(4.dp)
        // weight(1f, fill = false) caps the text at the width left after the icons and spacers, so
        // a long message ends in an ellipsis on one line. A short message keeps its natural width
        // and stays centered.
        Text(
            text = message,
            modifier = Modifier
                .weight(1f, fill = false),
            color = promoRowDefaults.textColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.text14.medium(),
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
        modifier = Modifier.height(16.dp),
        tint = AppTheme.colors.lightYellow,
    )
}

@DayNightPreview
@Composable
private fun PreviewPromoItem(
    @PreviewParameter(PromoPreviewParameterProvider::class) pair: Pair<String, PromoRowDefaults>,
) {
    PasTheme {
        // The Box supplies the background, because PromoRow leaves it to the caller.
        Box(
            modifier = Modifier
                .background(pair.second.backgroundColor()),
            contentAlignment = Alignment.TopStart,
        ) {
            PromoRow(pair.first, pair.second)
        }
    }
}
