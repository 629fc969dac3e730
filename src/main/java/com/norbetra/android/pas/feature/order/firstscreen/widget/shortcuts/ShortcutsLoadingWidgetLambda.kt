/*
 * Wraps the shortcuts loading widget in a stored composable lambda with no parameters.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.shortcuts

import androidx.compose.runtime.Composable

internal val ShortcutsLoadingWidgetLambda = @Composable {
    ShortcutsLoadingWidget()
}
