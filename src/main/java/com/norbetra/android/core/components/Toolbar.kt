/*
 * Draws a Material 3 top app bar with a one-line title that shrinks to fit, an optional navigation
 * button and caller-supplied action buttons. The navigation slot is built first as a composable
 * lambda, either an icon button or an empty lambda, and is then handed to TopAppBar along with
 * colors from AppTheme. Both the normal and the scrolled container color are set to
 * backgroundColor, so a scrollBehavior can move or collapse the bar but does not change its color.
 * A private preview shows each variant.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.norbetra.android.core.R
import com.norbetra.android.core.previewdata.PreviewsLayout
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.testTagId

@Composable
fun Toolbar(
    title: String,
    navigationIcon: NavigationIcon?,
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    backgroundColor: Color = AppTheme.colors.bg1dp,
    actions: @Composable RowScope.() -> Unit = {},
    onNavigationClick: () -> Unit
) {
    // With a null navigationIcon the slot is an empty lambda, so onNavigationClick is never
    // called. Callers must still pass it because it has no default value.
    val navigationButton: @Composable () -> Unit = if (navigationIcon != null) {
        {
            IconButton(onClick = { onNavigationClick() }) {
                // Every icon variant gets the same MENU_ICON test tag, so tests find the button by
                // that one tag whatever icon is shown.
                Icon(
                    imageVector = navigationIcon.image,
                    contentDescription = when (navigationIcon) {
                        // The when expression covers all four icons. DOWN reuses the close
                        // description, and HOME is announced with the menu string.
                        NavigationIcon.BACK -> stringResource(id = R.string.accessibility_back)
                        NavigationIcon.CLOSE -> stringResource(id = R.string.accessibility_close)
                        NavigationIcon.HOME -> stringResource(id = R.string.accessibility_menu)
                        NavigationIcon.DOWN -> stringResource(id = R.string.accessibility_close)
                    },
                    modifier = Modifier.testTagId(TestTags.Shared.MENU_ICON),
                    tint = AppTheme.colors.textPrimary,
                )
            }
        }
    } else {
        {}
    }

    // The title tries step-wise smaller sizes, from the theme style's size down to 10sp, to fit on
    // one line. It is cut with an ellipsis only if it still overflows at 10sp.
    TopAppBar(
        title = {
            val textColor = AppTheme.colors.textPrimary
            val defaultStyle = AppTheme.typography.xLargeBolder
            BasicText(
                text = title,
                // An empty title is hidden from accessibility services
                modifier = if (title.isNotEmpty()) {
                    // A non-empty title is marked as a heading so screen-reader users can jump to
                    // it by heading navigation.
                    Modifier.semantics { heading() }
                } else {
                    Modifier.clearAndSetSemantics {}
                },
                style = defaultStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = { textColor },
                autoSize = TextAutoSize.StepBased(
                    minFontSize = 10.sp,
                    maxFontSize = defaultStyle.fontSize,
                )
            )
        },
        modifier = modifier,
        navigationIcon = navigationButton,
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = backgroundColor,
            scrolledContainerColor = backgroundColor,
            navigationIconContentColor = AppTheme.colors.textPrimary,
            titleContentColor = AppTheme.colors.textPrimary,
            actionIconContentColor = AppTheme.colors.textPrimary,
        ),
        scrollBehavior = scrollBehavior
    )
}

/**
 * Stacks six toolbars: one for each of the four navigation icons, one with no icon and one with an
 * action button.
 */
@DayNightPreview
@Composable
private fun Preview() {
    PreviewsLayout {
        Toolbar(
            title = "Toolbar",
            navigationIcon = NavigationIcon.HOME,
            onNavigationClick = {}
        )

        Toolbar(
            title = "Toolbar",
            navigationIcon = NavigationIcon.BACK,
            onNavigationClick = {}
        )

        Toolbar(
            title = "Toolbar",
            navigationIcon = NavigationIcon.CLOSE,
            onNavigationClick = {}
        )

        Toolbar(
            title = "Toolbar",
            navigationIcon = NavigationIcon.DOWN,
            onNavigationClick = {}
        )

        Toolbar(
            title = "Toolbar without icon",
            navigationIcon = null,
            onNavigationClick = {}
        )

        Toolbar(
            title = "Toolbar with actions",
            navigationIcon = NavigationIcon.CLOSE,
            actions = {
                IconButton(onClick = { }) {
                    // The action reuses the close image with a null description, so screen readers
                    // give this decorative sample no label.
                    Icon(imageVector = NavigationIcon.CLOSE.image, contentDescription = null)
                }
            },
            onNavigationClick = {}
        )
    }

}
