/*
 * Draws a warning banner: a row with a rounded, orange-tinted background holding a 24dp warning
 * icon and the caller's text, all colored from AppTheme.
 */
package com.norbetra.android.base.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.R

@Composable
fun WarningView(
    modifier: Modifier = Modifier,
    text: String
) {
    // The caller's modifier comes first, so its size or outer padding sits outside the rounded
    // fill; background before padding puts the 8dp inset inside the colored shape.
    Row(
        modifier = modifier
            .background(AppTheme.colors.fillAccentOrangeInverted, RoundedCornerShape(8.dp))
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The fixed 24dp size keeps the icon square no matter how tall the text row grows.
        Icon(
            painterResource(R.drawable.ic_round_warning_24),
            "",
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.fillAccentOrange,
        )
        // The 8dp start padding is the only gap between icon and text, since the Row uses
        // Arrangement.Start with no spacing.
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.normal
        )
    }
}

@DayNightPreview
@Composable
private fun preview() {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // A long sample sentence shows how the text wraps beside the icon.
        WarningView(text = "Jste povinni zákazníkovi 2x zavolat a nechat vyzvánět 20 vteřin")
    }
}
