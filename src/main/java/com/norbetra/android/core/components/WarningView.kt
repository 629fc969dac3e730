/*
 * Draws a warning banner: a row with a rounded 8dp orange-filled background holding a tinted 24dp
 * warning icon and the caller's text, both centered vertically. A private preview shows it with
 * sample text.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.theme.AppTheme

@Composable
fun WarningView(
    modifier: Modifier = Modifier,
    text: String
) {
    // The caller's modifier comes first, so the background and inner padding sit inside any size
    // or outer spacing the caller sets.
    Row(
        modifier = modifier
            .background(
                color = AppTheme.colors.fillAccentOrangeInverted,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon uses the stronger orange tint so it stands out against the inverted orange fill
        // behind it.
        Icon(painter = painterResource(id = R.drawable.ic_round_warning_24), contentDescription = "", modifier = Modifier.size(24.dp), tint = AppTheme.colors.fillAccentOrange)
        // The 8dp start padding keeps the text apart from the icon.
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.normal
        )
    }
}

@Composable
@Preview
private fun preview() {
    Box {
        WarningView(text = "Jste povinni zákazníkovi 2x zavolat a nechat vyzvánět 20 vteřin")
    }
}
