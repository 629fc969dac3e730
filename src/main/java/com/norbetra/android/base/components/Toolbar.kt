/*
 * Builds a Material TopAppBar styled from AppTheme. The title, the navigation icon tint and the
 * content color all use textPrimary. The background defaults to bg1dp and the elevation defaults
 * to zero, so the bar sits flat unless a caller overrides it.
 */
package com.norbetra.android.base.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.base.theme.BaseTheme
import com.norbetra.android.base.utils.testTagId
import com.norbetra.android.core.utils.DayNightPreview

@Composable
fun Toolbar(
    title: String,
    icon: NavigationIcon?,
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp,
    backgroundColor: Color = AppTheme.colors.bg1dp,
    actions: @Composable RowScope.() -> Unit = {},
    onNavigationClick: () -> Unit,
) {
    // A null icon leaves this lambda null, so TopAppBar draws no navigation slot at all. Otherwise
    // the lambda draws an IconButton that forwards each click to onNavigationClick.
    val navigationIcon: (@Composable () -> Unit)? = icon?.let { navigationIcon ->
        {
            IconButton(onClick = { onNavigationClick() }) {
                // contentDescription is null, so this icon has no accessibility label. Tests find
                // it through the "menu_icon" test tag instead.
                Icon(
                    imageVector = navigationIcon.image,
                    contentDescription = null,
                    modifier = Modifier
                        .testTagId("menu_icon"),
                    tint = AppTheme.colors.textPrimary,
                )
            }
        }
    }

    TopAppBar(
        title = { Text(text = title, color = AppTheme.colors.textPrimary) },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = AppTheme.colors.textPrimary,
        elevation = elevation,
    )
}

@DayNightPreview
@Composable
private fun Preview() {
    BaseTheme {
    }
}
