/*
 * Shows a full-screen promotional dialog built from a ServiceInfoDialog: a wide image, a centred
 * heading and a scrollable list of icon-and-label points, with caller-supplied content such as
 * buttons pinned underneath. PromoDialog layers a floating close or back button over
 * PromoDialogContent. PromoDialogContent hands the UiModel to ProgressContainer, whose content
 * lambda gets the loaded data as `it`. Traversal indices make accessibility services reach the
 * navigation button before the content, even though the button is drawn on top of it. PointRow
 * draws each point with its icon hidden from semantics, so only the label is announced.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.icons.FlagPlaceholder
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.bottomShadow
import com.norbetra.android.core.utils.getThemedUrl
import com.norbetra.android.core.utils.toDp
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.open_api.generated.models.InfoPoint
import com.norbetra.android.open_api.generated.models.ServiceInfoDialog
import com.norbetra.android.open_api.stable.ThemedIcon

/**
 * The dialog is stateless: onClose fires only from the floating button, and navigationIcon picks
 * both the drawn image and its spoken description.
 */
@Composable
fun PromoDialog(
    uiModel: UiModel<ServiceInfoDialog>,
    navigationIcon: NavigationIcon = NavigationIcon.CLOSE,
    onClose: () -> Unit,
    bottomContent: @Composable ColumnScope.() -> Unit,
) {
    // imePadding shrinks the whole dialog when the keyboard opens, so the bottom content stays
    // visible above it.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        color = AppTheme.colors.bg1dp
    ) {
        // The box pads only for the navigation bar, not the status bar, so the image starts at the
        // very top of the screen. isTraversalGroup makes the traversalIndex values of its children
        // decide their reading order.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .semantics { isTraversalGroup = true },
            contentAlignment = Alignment.TopStart,
        ) {
            PromoDialogContent(
                uiModel = uiModel,
                bottomContent = bottomContent,
                modifier = Modifier.semantics {
                    isTraversalGroup = true
                    // Index 1 puts the content after the navigation button, which has index 0.
                    traversalIndex = 1f
                },
            )
            // The button is declared after the content, so it is drawn above the image. Its top
            // padding is the status bar height in pixels, converted to dp, plus 16dp; this keeps
            // it clear of the status bar because the box does not pad for it.
            StyledFloatingButton(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(
                        start = 16.dp,
                        top = WindowInsets.statusBars.getTop(LocalDensity.current).toDp() + 16.dp,
                    )
                    .semantics { traversalIndex = 0f },
                onClick = onClose
            ) {
                // NavigationIcon.CLOSE is read as "close", and any other value falls back to
                // "back".
                val navIconDescription = if (navigationIcon == NavigationIcon.CLOSE) {
                    stringResource(R.string.accessibility_close)
                } else {
                    stringResource(R.string.accessibility_back)
                }
                Icon(
                    imageVector = navigationIcon.image,
                    contentDescription = navIconDescription,
                    tint = AppTheme.colors.iconPrimary,
                )
            }
        }
    }
}

@Composable
private fun PromoDialogContent(
    uiModel: UiModel<ServiceInfoDialog>,
    modifier: Modifier = Modifier,
    bottomContent: @Composable ColumnScope.() -> Unit,
) {
    ProgressContainer(
        uiModel = uiModel,
        modifier = modifier.fillMaxSize()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val listState = rememberLazyListState()
            // weight(1f) lets the list take all the height left after bottomContent, so the list
            // scrolls while the bottom content stays fixed. The shadow uses the surface colour and
            // marks where the list meets that area.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .bottomShadow(
                        color = AppTheme.colors.bg1dp,
                        height = 12.dp
                    ),
                state = listState,
            ) {
                item {
                    // The image fills the width and keeps its aspect ratio, with a flag vector as
                    // its placeholder. Clearing its semantics keeps it out of the accessibility
                    // tree as decoration.
                    SmartIconView(
                        source = IconSource.Url(
                            url = it.imageUrl,
                            placeholder = Placeholder.Custom(IconSource.Vector(LtgIcons.FlagPlaceholder))
                        ),
                        contentScale = ContentScale.FillWidth,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clearAndSetSemantics { },
                        tint = AppTheme.colors.fillNeutral
                    )

                    Space(24.dp)
                }
                // Marking the title as a heading lets screen readers jump straight to it.
                item {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .semantics { heading() },
                        text = it.title,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.xxLargeBolder,
                        color = AppTheme.colors.textPrimary,
                    )
                    Space(16.dp)
                }
                // Each point gets its own row. If the list is empty, only the image and title are
                // shown.
                items(it.points) { point ->
                    PointRow(point)
                }
            }
            // bottomContent sits outside the LazyColumn in the same Column, so it never scrolls
            // away.
            bottomContent()
        }
    }
}

@Composable
private fun PointRow(point: InfoPoint) {
    // mergeDescendants makes a row one focusable element, so the icon and label are reached
    // together.
    Row(
        modifier = Modifier
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp,
            )
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon URL comes from getThemedUrl on the point's ThemedIcon. Its semantics are
        // cleared, so the merged row announces only the label.
        SmartIconView(
            source = IconSource.Url(url = point.icon.getThemedUrl()),
            modifier = Modifier
                .size(24.dp)
                .clearAndSetSemantics { },
        )
        Space(16.dp)
        Text(
            text = point.label,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.normal,
        )
    }
}

/**
 * Previews the dialog in day and night themes with two sample points and a single Done button as
 * the bottom content.
 */
@DayNightPreview
@Composable
private fun Preview() {
    AppTheme {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            PromoDialog(
                uiModel = UiModel.Content(
                    data = ServiceInfoDialog(
                        title = "Title",
                        imageUrl = "",
                        points = listOf(
                            InfoPoint(
                                icon = ThemedIcon(darkUrl = "", lightUrl = ""),
                                label = "Point 1"
                            ),
                            InfoPoint(
                                icon = ThemedIcon(darkUrl = "", lightUrl = ""),
                                label = "Point 2"
                            ),
                        )
                    )
                ),
                onClose = {},
                bottomContent = {
                    Box(Modifier.fillMaxWidth()) {
                        LtgButton(text = "Done", style = LtgButtonStyle.Primary, onClick = { })
                    }
                }
            )
        }
    }
}
