/*
 * Lays out a Material 3 screen with a Toolbar as its top bar and caller content below it, padded
 * by the scaffold's insets. Toolbar and background colors both default to the theme's bg1dp color.
 * A day/night preview renders the screen with sample text.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.TestTag
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.core.utils.useTestTags

/**
 * The caller's modifier gets useTestTags on the scaffold, while testTag goes only to the toolbar
 * through testTagId.
 */
@Composable
fun SimpleScreenWithToolbar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: NavigationIcon?,
    onNavigationClick: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    toolbarColor: Color = AppTheme.colors.bg1dp,
    backgroundColor: Color = AppTheme.colors.bg1dp,
    testTag: TestTag? = null,
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable () -> Unit,
) {
    // Scaffold builds paddingValues from the top bar's height and contentWindowInsets, so padding
    // the Box keeps the content from being drawn under the toolbar.
    Scaffold(
        modifier = modifier.useTestTags(),
        topBar = {
            Toolbar(
                title = title,
                navigationIcon = navigationIcon,
                modifier = Modifier.testTagId(testTag),
                actions = actions,
                backgroundColor = toolbarColor,
                onNavigationClick = { onNavigationClick() }
            )
        },
        containerColor = backgroundColor,
        contentWindowInsets = contentWindowInsets,
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.TopStart
            ) {
                // Content is placed at the top-start of a box that fills the remaining space.
                // Content wanting another alignment must fill that space and align itself.
                content.invoke()
            }
        }
    )
}

@DayNightPreview
@Composable
private fun SimpleScreenWithToolbarPreview() {
    AppTheme {
        // navigationIcon and onNavigationClick have no defaults, so the preview must pass both.
        SimpleScreenWithToolbar(
            title = "Page",
            navigationIcon = null,
            onNavigationClick = {},
        ) {
            // Filling the box lets the text center vertically despite the outer top-start
            // alignment.
            Box(Modifier.fillMaxSize()) {
                Text(
                    modifier = Modifier.align(Alignment.CenterStart),
                    text = "Page content"
                )
            }
        }
    }
}
