package com.norbetra.android.core.components.rides_menu_bar

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.Transition
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.theme.AppTheme

@Composable
private fun ExpandedOrdersHeader(onCloseClicked: () -> Unit = {}) {
    val closeRidesDescription = stringResource(R.string.accessibility_collapse_rides)
    // Keyed on the localized string, so the semantics lambda is rebuilt only when the description
    // changes, not on every recomposition.
    val rideslabelSemantics: SemanticsPropertyReceiver.() -> Unit = remember(closeRidesDescription) {
        {
            traversalIndex = 0f
            contentDescription = closeRidesDescription
            role = Role.Button
        }
    }

    // Marking the row as a traversal group makes the traversalIndex values below order only these
    // two children: the close button (0) is read before the heading (1).
    Row(
        modifier = Modifier
            .height(56.dp)
            .semantics { isTraversalGroup = true },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // clearAndSetSemantics drops the Icon's semantics and the click action's defaults, so
        // screen readers announce this box only as one button with the collapse description.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f)
                .clickable(onClick = onCloseClicked)
                .clearAndSetSemantics(rideslabelSemantics),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                tint = AppTheme.colors.textPrimary,
            )
        }
        Text(
            text = stringResource(R.string.common_rides),
            modifier = Modifier
                .semantics {
                    heading()
                    traversalIndex = 1f
                },
            color = AppTheme.colors.textPrimary,
            maxLines = 1,
            style = AppTheme.typography.normalBolder,
        )
    }
}

@Composable
private fun DefaultAnimatedContent(
    transition: Transition<AnimationState>,
    content: @Composable AnimatedVisibilityScope.(AnimationState) -> Unit,
) {
    transition.AnimatedContent(
        transitionSpec = {
            if (targetState.isExpanded) {
                // Expanding slides both contents toward End and collapsing slides toward Start, so
                // the collapse plays as the reverse of the expand.
                fadeIn() + slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End) togetherWith
                    fadeOut() + slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)
            } else {
                fadeIn() + slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start) togetherWith
                    fadeOut() + slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
            }
        },
        contentAlignment = Alignment.Center,
        content = content,
    )
}

@Composable
internal fun LocalDivider() {
    Divider(
        thickness = 0.5.dp,
        color = AppTheme.colors.strokeNeutralLighter,
    )
}
