/*
 * Draws a warning banner: a row with a rounded orange background holding a tinted warning icon and
 * then the caller's text. The caller's modifier comes first in the chain, so anything it sets lies
 * outside the background, while the 8dp padding lies inside it.
 */
package com.norbetra.android.infra.base.components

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.R
import com.norbetra.android.core.theme.AppTheme

@Composable
fun WarningView(
    modifier: Modifier = Modifier,
    text: String
) {
    // The background is applied before the padding, so the orange fill also covers the 8dp padding
    // around the content.
    Row(
        modifier = modifier
            .background(
                AppTheme.colors.surfaceAccentOrange,
                RoundedCornerShape(8.dp)
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is fixed at 24dp and tinted with the orange text color, which replaces the
        // drawable's own colors.
        Icon(
            painter = painterResource(R.drawable.ic_round_warning_24),
            contentDescription = "",
            modifier = Modifier
                .size(24.dp)
            ,
            tint = AppTheme.colors.textAccentOrange
        )
        // The start padding keeps 8dp between the icon and the text.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 8.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.normal
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun preview() {
    // The banner sits at the top-start of the Box with no added modifiers, so the preview shows
    // its natural size.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        WarningView(text = "Jste povinni zákazníkovi 2x zavolat a nechat vyzvánět 20 vteřin")
    }
}
