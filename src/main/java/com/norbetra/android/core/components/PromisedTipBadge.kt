/*
 * Renders a small orange badge for a promised tip: a 12 dp themed icon, a 4 dp gap, then a
 * localized text into which the tip amount is inserted after formatting with newFormat. The whole
 * row's semantics are cleared, so accessibility services get neither the icon nor the text. The
 * preview builds a PromisedTip from an amount of 50 and a ThemedIcon with separate light and dark
 * image URLs.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.formatter.newFormat
import com.norbetra.android.core.previewdata.toMoney
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.open_api.generated.models.PromisedTip
import com.norbetra.android.open_api.stable.ThemedIcon

@Composable
fun PromisedTipBadge(data: PromisedTip) {
    // Background comes before padding in the chain, so the orange fill with 4 dp rounded corners
    // also covers the 4 dp padding around the icon and text; the empty clearAndSetSemantics block
    // replaces every child's semantics with none.
    Row(
        modifier = Modifier.clearAndSetSemantics { }
            .background(color = AppTheme.colors.fillAccentOrange, RoundedCornerShape(4.dp))
            .padding(4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // ThemedUrl wraps the ThemedIcon, which carries one URL for the light theme and one for
        // the dark theme.
        SmartIconView(
            IconSource.ThemedUrl(data.icon),
            modifier = Modifier.size(12.dp),
        )
        Space(4.dp)
        // The amount is formatted before it goes into the string resource, which takes it as its
        // argument.
        Text(
            text = stringResource(id = R.string.tip_in_price_argS, data.amount.newFormat()),
            color = AppTheme.colors.textInverted,
            style = AppTheme.typography.xxSmallBolder,
        )
    }
}

@DayNightPreview
@Composable
fun PromisedTipBadgePreview() {
    PromisedTipBadge(
        PromisedTip(
            amount = 50.toMoney(),
            icon = ThemedIcon(
                lightUrl = "https://resources.example/special-requests/android/tip_single_dark.png?v=2",
                darkUrl = "https://resources.example/special-requests/android/tip_single_light.png?v=2",
            ),
        ),
    )
}
