/*
 * Draws a top app bar whose title, background and content colours come from AppTheme, and previews
 * it in day and night variants. The caller picks the navigation icon, its click handler, the
 * trailing actions and the elevation, which defaults to none.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.BaseTheme
import com.norbetra.android.infra.base.utils.testTagId
import com.norbetra.android.utils.DayNightPreview

/**
 * A null navigationIcon leaves the TopAppBar navigation slot null, so no button is drawn and
 * onNavigationClick is never called.
 */
@Composable
fun Toolbar(title: String, navigationIcon: NavigationIcon?, modifier: Modifier = Modifier, elevation: Dp = 0.dp, actions: @Composable RowScope.() -> Unit = {}, onNavigationClick: () -> Unit) {
    TopAppBar(
        title = { Text(title, color = AppTheme.colors.primaryText) },
        modifier = modifier,
        navigationIcon = navigationIcon?.let {
            {
                IconButton(onClick = onNavigationClick) {
                    // The icon has no content description, and it carries the menu_icon tag
                    // whichever NavigationIcon image is shown.
                    Icon(it.image, contentDescription = null, modifier = Modifier.testTagId("menu_icon"), tint = AppTheme.colors.primaryText)
                }
            }
        },
        actions = actions,
        backgroundColor = AppTheme.colors.toolbar,
        contentColor = AppTheme.colors.primaryText,
        elevation = elevation,
    )
}

@DayNightPreview
@Composable
private fun Preview() {
    BaseTheme {
        Surface(Modifier.size(320.dp)) {
            // The preview shows the back icon with an empty click handler and no actions.
            Toolbar(
                title = "Title",
                navigationIcon = NavigationIcon.Back,
                onNavigationClick = {},
                elevation = 0.dp,
            )
        }
    }
}
