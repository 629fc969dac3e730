/*
 * Stored composable lambda showing the shortcuts row with sample data, where the two-argument
 * click callback ignores both arguments.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.shortcuts

import androidx.compose.runtime.Composable

internal val ShortcutsWidgetLambda = @Composable {
    ShortcutsRow(
        previewShortcuts,
        { _, _ -> }
    )
}
