/*
 * Holds ready-made composable lambdas, each created once as a property of a single object so
 * callers can pass the same instance wherever a composable slot is needed. Some render small fixed
 * pieces: a list shadow, an empty slot, a menu icon, new-order labels and an add icon. The rest
 * build sample menu bars: a UiModel made from mockBadges and a list of testItem results goes to
 * RidesMenuBar or AnimatingMenuBar with a ScreenLayout or AnimationState, a mock
 * RideStateFormatter and a no-op event callback. Every formatter is made from LocalContext during
 * composition, so these lambdas only work inside a composition.
 */
package com.norbetra.android.core.components.rides_menu_bar

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.open_api.generated.models.RideType

/** Composable lambdas shared by the rides menu bar screen and its previews. */
object `ComposableSingletons$RidesMenuBarScreenKt` {

    /**
     * The AnimatedVisibilityScope receiver lets this lambda be passed directly as the content of
     * an AnimatedVisibility block.
     */
    internal val moreItemsListShadow: @Composable AnimatedVisibilityScope.() -> Unit = {
        MoreItemsListShadow()
    }

    /**
     * Renders nothing, for slots that take a composable but should show no content.
     */
    internal val emptyContent: @Composable () -> Unit = {
    }

    /**
     * Reads the content description and tint during composition, so they follow the current locale
     * and AppTheme colors.
     */
    internal val menuIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Menu,
            contentDescription = stringResource(R.string.accessibility_open_menu),
            tint = AppTheme.colors.textPrimary
        )
    }

    internal val newOrderText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.new_order),
            style = AppTheme.typography.smallBolder
        )
    }

    /**
     * A null contentDescription marks the icon as decorative, so accessibility services skip it.
     */
    internal val addIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Add, contentDescription = null)
    }

    /**
     * Pairs the add icon with the short new-order label, with 6 dp around the row and 6 dp on each
     * side of the text.
     */
    internal val newOrderShortRow: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(imageVector = Icons.Default.Add, contentDescription = null)
            Text(
                text = stringResource(R.string.new_order_short),
                modifier = Modifier.padding(horizontal = 6.dp),
                style = AppTheme.typography.smallBolder
            )
        }
    }

    /**
     * Default layout with an empty ride list, so only the badges carry data.
     */
    internal val defaultMenuBar: @Composable () -> Unit = {
        val formatter: RideStateFormatter = RideStateFormatter.Companion.mock(LocalContext.current)
        RidesMenuBar(
            RidesMenuBarContract.UiModel(
                mockBadges,
                emptyList()
            ),
            ScreenLayout.Default,
            formatter,
            {}
        )
    }

    /**
     * NativeOnly layout with a single TAXI item.
     */
    internal val nativeOnlyMenuBar: @Composable () -> Unit = {
        val formatter: RideStateFormatter = RideStateFormatter.Companion.mock(LocalContext.current)
        RidesMenuBar(
            RidesMenuBarContract.UiModel(
                mockBadges,
                listOf(testItem(RideType.TAXI))
            ),
            ScreenLayout.NativeOnly,
            formatter,
            {}
        )
    }

    /**
     * OtherOnly layout with a single DELIVERY item.
     */
    internal val otherOnlyMenuBar: @Composable () -> Unit = {
        val formatter: RideStateFormatter = RideStateFormatter.Companion.mock(LocalContext.current)
        RidesMenuBar(
            RidesMenuBarContract.UiModel(
                mockBadges,
                listOf(testItem(RideType.DELIVERY))
            ),
            ScreenLayout.OtherOnly,
            formatter,
            {}
        )
    }

    /**
     * Three items, two TAXI and one DELIVERY, with the second and third given the extra arguments
     * 1 and 11.
     */
    internal val multipleMenuBar: @Composable () -> Unit = {
        val formatter: RideStateFormatter = RideStateFormatter.Companion.mock(LocalContext.current)
        RidesMenuBar(
            RidesMenuBarContract.UiModel(
                mockBadges,
                listOf(
                    testItem(RideType.TAXI),
                    testItem(RideType.TAXI, 1),
                    testItem(RideType.DELIVERY, 11)
                )
            ),
            ScreenLayout.Multiple,
            formatter,
            {}
        )
    }

    /**
     * Same three items as multipleMenuBar, so the two previews differ only in the
     * ScreenLayout.MultipleWithAdd value.
     */
    internal val multipleWithAddMenuBar: @Composable () -> Unit = {
        val formatter: RideStateFormatter = RideStateFormatter.Companion.mock(LocalContext.current)
        RidesMenuBar(
            RidesMenuBarContract.UiModel(
                mockBadges,
                listOf(
                    testItem(RideType.TAXI),
                    testItem(RideType.TAXI, 1),
                    testItem(RideType.DELIVERY, 11)
                )
            ),
            ScreenLayout.MultipleWithAdd,
            formatter,
            {}
        )
    }

    /**
     * Starts AnimatingMenuBar already Expanded; the first item has its eta cleared and the second
     * has stationName replaced, so the list shows rows that differ from testItem's values.
     */
    internal val expandedMenuBar: @Composable () -> Unit = {
        val formatter: RideStateFormatter = RideStateFormatter.Companion.mock(LocalContext.current)
        AnimatingMenuBar(
            uiModel = RidesMenuBarContract.UiModel(
                mockBadges,
                listOf(
                    testItem(RideType.TAXI).copy(eta = null),
                    testItem(RideType.TAXI, 1).copy(stationName = "1234"),
                    testItem(RideType.DELIVERY, 11)
                )
            ),
            animationState = AnimationState.Expanded,
            rideStateFormatter = formatter,
            onEvent = {}
        )
    }

    /**
     * A single DELIVERY RideRow with both callbacks left as no-ops.
     */
    internal val deliveryRideRow: @Composable () -> Unit = {
        RideRow(
            testItem(RideType.DELIVERY, 12),
            RideStateFormatter.Companion.mock(LocalContext.current),
            {},
            {}
        )
    }
}
