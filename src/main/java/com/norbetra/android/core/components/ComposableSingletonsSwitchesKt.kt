/*
 * Holds composable lambdas that show SwitchBranded and SwitchRow in fixed checked states. Their
 * change handlers do nothing, so a tap never changes what is drawn. The SwitchRow cases take the
 * theme's normal typography and copy the primary text colour into it.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable

import com.norbetra.android.core.theme.AppTheme

internal val switchRowsInRow: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A checked and an unchecked switch sit side by side, 20 dp apart and aligned to the top.
        SwitchBranded(
            checked = true,
            onCheckedChange = { _ -> }
        )
        SwitchBranded(
            checked = false,
            onCheckedChange = { _ -> }
        )
    }
}

internal val testSwitch: @Composable () -> Unit = {
    SwitchRow(
        text = "Test switch",
        textStyle = AppTheme.typography.normal.copy(color = AppTheme.colors.textPrimary),
        checked = true,
        onCheckedChange = { _ -> }
    )
}

/**
 * Unlike testSwitch, this one is unchecked and has text long enough to wrap over several lines.
 */
internal val testSwitchLongText: @Composable () -> Unit = {
    SwitchRow(
        text = "Test switch with long text that possibly does not fit the screen and is at least 2 lines more than it should",
        textStyle = AppTheme.typography.normal.copy(color = AppTheme.colors.textPrimary),
        checked = false,
        onCheckedChange = { _ -> }
    )
}
