/*
 * Lays out a screen as a Scaffold with a Toolbar on top and caller content below. The scroll
 * state, either passed in or remembered, is given to the content through ScreenScrollState.
 * Reading that state on each recomposition lets the toolbar's shadow grow as the content scrolls.
 */
package com.norbetra.android.base.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.base.theme.BaseTheme
import com.norbetra.android.base.utils.TestTag
import com.norbetra.android.base.utils.testTag
import com.norbetra.android.base.utils.useTestTags
import com.norbetra.android.core.utils.DayNightPreview

import kotlin.comparisons.minOf

@Composable
fun SimpleScreenWithToolbar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: NavigationIcon?,
    onNavigationClick: (() -> Unit),
    actions: @Composable RowScope.() -> Unit = {},
    scrollSate: ScrollState? = null,
    toolbarColor: Color = AppTheme.colors.bg1dp,
    backgroundColor: Color = AppTheme.colors.bg1dp,
    testTag: TestTag? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The screen uses scrollSate when given, else keeps its own scroll state.
    val scrollState = scrollSate ?: rememberScrollState()
    // The caller's modifier goes through useTestTags on the Scaffold, while testTag is applied
    // only to the toolbar.
    Scaffold(
        topBar = {
            Toolbar(
                title = title,
                icon = navigationIcon,
                modifier = Modifier.testTag(testTag),
                elevation = getToolbarElevation(scrollState),
                background = toolbarColor,
                actions = actions,
                onNavigationClick = { onNavigationClick() },
            )
        },
        backgroundColor = backgroundColor,
        modifier = useTestTags(modifier)
    ) { paddingValues ->
        CompositionLocalProvider(ScreenScrollState provides scrollState) {
            // Content must attach ScreenScrollState.current to its scrollable; otherwise the state
            // never moves and the toolbar elevation stays at 0.
            content(paddingValues)
        }
    }
}

@Composable
@DayNightPreview
private fun Preview() {
    // Shows the screen with no navigation icon and empty content.
    BaseTheme {
        SimpleScreenWithToolbar(
            navigationIcon = null,
            title = "title",
            onNavigationClick = {}
        ) {}
    }
}

/**
 * The scroll offset in pixels is used directly as a dp value, capped at the default app bar
 * elevation, so an offset of 2 gives 2.dp.
 */
private fun getToolbarElevation(scrollState: ScrollState) =
    if (scrollState.value == 0) 0.dp else minOf(scrollState.value.dp, AppBarDefaults.TopAppBarElevation)

/**
 * Without a provider, readers get a fresh ScrollState at 0 that is tied to no toolbar.
 */
val ScreenScrollState = compositionLocalOf { ScrollState(0) }
