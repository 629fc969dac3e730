/*
 * Lays out a screen as a Material Scaffold with a Toolbar on top and caller content below. One
 * ScrollState is either passed in or remembered. The toolbar reads its elevation from that state,
 * and the same state is handed to the content through ScreenScrollState. The shadow therefore
 * grows only when some scrollable inside the content uses that state. A day/night preview renders
 * a sample screen.
 */
package com.norbetra.android.infra.base.layouts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norbetra.android.infra.base.R
import com.norbetra.android.infra.base.components.NavigationIcon
import com.norbetra.android.infra.base.components.Toolbar
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.BaseTheme
import com.norbetra.android.infra.base.utils.TestTag
import com.norbetra.android.infra.base.utils.testTag
import com.norbetra.android.infra.base.utils.useTestTags
import com.norbetra.android.utils.DayNightPreview

/**
 * Read outside a SimpleScreenWithToolbar, this yields a default state at offset 0 that no toolbar
 * observes.
 */
val ScreenScrollState = compositionLocalOf { ScrollState(0) }

@Composable
fun SimpleScreenWithToolbar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: NavigationIcon,
    onNavigationClick: () -> Unit,
    actions: @Composable (RowScope.() -> Unit) = { },
    scrollSate: ScrollState? = null,
    backgroundColor: Color = AppTheme.colors.surface1,
    testTag: TestTag? = null,
    content: @Composable (PaddingValues) -> Unit
) {
    // A caller-supplied state takes precedence so a parent can own or restore the position;
    // otherwise a remembered state starting at 0 survives recomposition.
    val scrollState = scrollSate ?: rememberScrollState()

    Scaffold(
        modifier = modifier.useTestTags(),
        topBar = {
            Toolbar(
                title = title,
                navigationIcon = navigationIcon,
                onNavigationClick = { onNavigationClick() },
                elevation = scrollState.toolbarElevation,
                modifier = Modifier.testTag(testTag),
                actions = actions,
            )
        },
        backgroundColor = backgroundColor,
    ) { padding ->
        CompositionLocalProvider(ScreenScrollState provides scrollState) {
            // The padding includes the top bar's height, so content that ignores it is drawn under
            // the toolbar.
            content(padding)
        }
    }
}

// Elevation follows the scroll offset, capped at the default top app bar elevation.
private val ScrollState.toolbarElevation: Dp
    get() {
        return when {
            // The offset is a pixel count used directly as a dp number: offset 0 gives no shadow,
            // offset 2 gives 2.dp, and any offset past the app bar default stays at that default.
            value == 0 -> 0.dp
            else -> minOf(value.dp, AppBarDefaults.TopAppBarElevation)
        }
    }

@DayNightPreview
@Composable
private fun Preview() {
    BaseTheme {
        SimpleScreenWithToolbar(
            title = "Title",
            navigationIcon = NavigationIcon.Back,
            onNavigationClick = { },
            actions = {
                IconButton(onClick = {}) {
                    Icon(
                        painter = painterResource(R.drawable.ic_404),
                        contentDescription = null,
                    )
                }
            }
        ) {
            // Using the scaffold's top padding places the text just below the toolbar.
            Text(
                modifier = Modifier.padding(16.dp, it.calculateTopPadding(), 16.dp, 16.dp),
                text = "Screen Content",
            )
        }
    }
}
