/*
 * Draws a compact badge for a promised tip. The badge is an orange rounded background holding a
 * 12dp themed icon, a 4dp gap and a bold inverted-colour label with the formatted amount, laid out
 * left to right and centred vertically. The preview below feeds it sample data so the badge can be
 * checked in day and night themes.
 */
package com.norbetra.android.basepas.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.components.IconSource
import com.norbetra.android.base.components.SmartIconView
import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.base.utils.Space
import com.norbetra.android.core.R
import com.norbetra.android.core.previewdata.toMoney
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.newFormat
import com.norbetra.android.open_api.generated.models.PromisedTip
import com.norbetra.android.open_api.stable.ThemedIcon

@Composable
fun PromisedTipBadge(data: PromisedTip) {
    // Background is applied before padding, so the orange fill covers the 4dp inset as well as the
    // content; swapping the two modifiers would leave the padding outside the fill.
    Row(
        modifier = Modifier
            .background(
                AppTheme.colors.fillAccentOrange,
                RoundedCornerShape(4.dp),
            )
            .padding(4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SmartIconView(
            icon = IconSource.ThemedUrl(data.icon),
            modifier = Modifier.size(12.dp),
        )
        Space(4.dp)

        // The amount is formatted by newFormat and passed as the single format argument to the
        // string resource.
        Text(
            text = stringResource(R.string.tip_in_price_argS, data.amount.newFormat()),
            color = AppTheme.colors.textInverted,
            style = AppTheme.typography.xxSmallBolder,
        )
    }
}

@DayNightPreview
@Composable
fun PromoCodeBadgePreview() {
    // Sample tip of 50 converted to money, with an icon built from two image URLs.
    PromisedTipBadge(
        PromisedTip(
            amount = 50.toMoney(),
            icon = ThemedIcon(
                "https://resources.example/special-requests/android/tip_single_dark.png?v=2",
                "https://resources.example/special-requests/android/tip_single_light.png?v=2"
            )
        )
    )
}
