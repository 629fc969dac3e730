/*
 * Shows a rounded orange banner with the promised tip's themed icon and a sentence holding its
 * formatted amount. When onClick is given, the whole banner becomes tappable and a trailing
 * chevron appears. Without it, the banner is plain display with no chevron.
 */
package com.norbetra.android.core.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.components.IconSource
import com.norbetra.android.base.components.SmartIconView
import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.core.R
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.newFormat
import com.norbetra.android.open_api.generated.models.PromisedTip

@Composable
fun PromisedTipBanner(promisedTip: PromisedTip, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    val shape = RoundedCornerShape(8.dp)
    // Order matters here: clip comes before clickable, so the press ripple stays inside the
    // rounded corners. Padding is applied last, so the tappable and coloured area includes the
    // 12dp inset. This local shadows the modifier parameter.
    val modifier = modifier
        .background(AppTheme.colors.surfaceAccentOrange, shape)
        .clip(shape)
        .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
        .padding(12.dp)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is loaded from the tip's URL and tinted with the inverted icon colour so it
        // reads on the orange background.
        SmartIconView(
            iconSource = IconSource.ThemedUrl(promisedTip.icon),
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconInverted,
        )
        // weight(1f) gives the text all width left after the icon and the optional chevron, which
        // keeps the chevron at the end edge.
        Text(
            text = stringResource(R.string.tip_added_to_price_argS, promisedTip.amount.newFormat(true)),
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.textInverted,
            style = AppTheme.typography.smallBolder,
        )
        // The chevron is the only visual cue that the banner is tappable, so it appears exactly
        // when onClick is non-null.
        if (onClick != null) {
            Icon(
                imageVector = Icons.Rounded.ChevronRight,
                contentDescription = null,
                tint = AppTheme.colors.iconInverted,
            )
        }
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    PasTheme {
    }
}
