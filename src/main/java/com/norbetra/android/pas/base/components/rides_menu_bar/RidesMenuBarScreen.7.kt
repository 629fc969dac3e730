/*
 * Builds the reusable pieces of the rides menu bar in Compose: a header row with a close button
 * and title, a fade wrapper driven by a caller-owned Transition of AnimationState, a thin divider,
 * and a gradient strip shown beneath a list. resolveLayout counts TaxiMy items against all other
 * items and combines those counts with allowAdd to choose a ScreenLayout. The two previews render
 * RidesMenuBarScreen through a fake view model, once with empty lists and once with a single
 * TaxiMy ride.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Transition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.basepas.R
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.pas.base.components.rides_menu_bar.RidesMenuBarContract.ItemContract
import com.norbetra.android.pas.base.theme.PasTheme
import com.norbetra.android.utils.DayNightPreview
import kotlinx.collections.immutable.persistentListOf

/** Header of the expanded rides list with a close action and the title. */
@Composable
internal fun ExpandedOrdersHeader(onCloseClicked: () -> Unit = {}) {
    // The fixed 56dp height bounds the close box, whose fillMaxHeight plus aspectRatio(1f) turns
    // it into a 56 by 56 dp square tap target.
    Row(
        modifier = Modifier.height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f)
                .clickable(onClick = onCloseClicked),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                tint = AppTheme.colors.primaryText
            )
        }
        Text(
            text = stringResource(R.string.common_rides),
            color = AppTheme.colors.primaryText,
            maxLines = 1,
            style = AppTheme.typography.text16.medium()
        )
    }
}

/**
 * Lets several states share one fade animation without each building its own transition spec.
 */
@Composable
private fun DefaultAnimatedContent(
    transition: Transition<AnimationState>,
    content: @Composable AnimatedVisibilityScope.(AnimationState) -> Unit
) {
    // When the transition's target state changes, the new content fades in while the old content
    // fades out at the same time, both centered. The content lambda receives the state it is
    // drawing for.
    transition.AnimatedContent(
        transitionSpec = {
            fadeIn() togetherWith fadeOut()
        },
        contentAlignment = Alignment.Center,
        content = content
    )
}

@Composable
internal fun LocalDivider() {
    // A 0.5dp line drawn in the quaternary text color.
    Divider(
        color = AppTheme.colors.quaternaryText,
        thickness = 0.5.dp
    )
}

/** Gradient fading from transparent into the surface color below the list. */
@Composable
internal fun MoreItemsListShadow() {
    // The 48dp gradient starts transparent at the top and ends in surface8 at the bottom, so
    // whatever is drawn beneath appears to fade into the surface.
    Box(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(Color.Transparent, AppTheme.colors.surface8)
                )
            )
    )
}

/** Picks the layout from the number of native taxi items and of other items. */
private fun resolveLayout(
    allowAdd: Boolean,
    itemsContract: List<ItemContract>
): ScreenLayout {
    // partition splits the items into TaxiMy and everything else, and only the sizes are kept. For
    // example, [TaxiMy, TaxiMy, other] gives (2, 1).
    val (nativeItemsCount, otherItemsCount) = itemsContract
        .partition { it.type == ItemContract.Type.TaxiMy }
        .let { it.first.size to it.second.size }

    return if (allowAdd) {
        // Branches are checked in order, so the exact-count cases win over the broader ones. (1,
        // 0) gives NativeOnly, and (2, 1) skips the first three branches and reaches
        // nativeItemsCount > 0, giving MultipleWithAdd. (0, 3) gives Multiple.
        when {
            nativeItemsCount == 0 && otherItemsCount == 0 -> ScreenLayout.Default
            nativeItemsCount == 1 && otherItemsCount == 0 -> ScreenLayout.NativeOnly
            nativeItemsCount == 0 && otherItemsCount == 1 -> ScreenLayout.OtherOnly
            nativeItemsCount > 0 -> ScreenLayout.MultipleWithAdd
            else -> ScreenLayout.Multiple
        }
    } else {
        // Without allowAdd, a lone TaxiMy item falls back to Default, the same as an empty list,
        // and no MultipleWithAdd or NativeOnly is produced. (0, 1) gives OtherOnly, and anything
        // else, such as (2, 0), gives Multiple.
        when {
            nativeItemsCount == 0 && otherItemsCount == 0 -> ScreenLayout.Default
            nativeItemsCount == 1 && otherItemsCount == 0 -> ScreenLayout.Default
            nativeItemsCount == 0 && otherItemsCount == 1 -> ScreenLayout.OtherOnly
            else -> ScreenLayout.Multiple
        }
    }
}

/**
 * isCollapsed is visible only inside this file, while isExpanded is internal and can be used
 * elsewhere in the module.
 */
private val AnimationState.isCollapsed get() = this == AnimationState.Collapsed
internal val AnimationState.isExpanded get() = this == AnimationState.Expanded

@DayNightPreview
@Composable
private fun PreviewDefault() {
    // Both the rides and other-app lists are empty, and every callback is a no-op.
    PasTheme {
        RidesMenuBarScreen(
            viewModel = FakeRidesMenuBarViewModel(
                state = RidesMenuBarState(
                    rides = RidesListContract(emptyList()),
                    otherApps = OtherAppsLinksContract(emptyList())
                )
            ),
            onContact = {},
            onSos = {},
            onMyRidesInteraction = {}
        )
    }
}

@DayNightPreview
@Composable
private fun PreviewNativeOnly() {
    // A single TaxiMy ride gives counts of (1, 0), which resolveLayout maps to NativeOnly when
    // allowAdd is true and to Default otherwise.
    PasTheme {
        RidesMenuBarScreen(
            viewModel = FakeRidesMenuBarViewModel(
                state = RidesMenuBarState(
                    rides = RidesListContract(
                        items = listOf(
                            ItemContract(
                                id = "0",
                                type = ItemContract.Type.TaxiMy,
                                title = "For you",
                                subtitle = "24h",
                                destinationActive = false,
                                tags = persistentListOf(),
                                hasShadow = false
                            )
                        )
                    ),
                    otherApps = OtherAppsLinksContract(emptyList())
                )
            ),
            onContact = {},
            onSos = {},
            onMyRidesInteraction = {}
        )
    }
}
