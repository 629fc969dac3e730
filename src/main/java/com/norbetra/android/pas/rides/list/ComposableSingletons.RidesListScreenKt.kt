/*
 * Holds fixed composable lambdas for the rides list: section titles and empty-section cards built
 * from string resources, a loading row, a shimmer row, a skeleton ride row and a sample ride item.
 * Each lambda is a val on a single object, so callers get the same instance every time rather than
 * a new one per composition. The lambdas with a LazyItemScope receiver can only run inside lazy
 * list item slots. The skeleton has no receiver, and the preview runs in a ColumnScope. No state
 * is shared between them.
 */
package com.norbetra.android.pas.rides.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.ProgressPlaceholder
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.pas.rides.R
import com.valentinilk.shimmer.shimmer

// Shared composable lambdas used by the rides list screen and its preview.
object `ComposableSingletons$RidesListScreenKt` {

    internal val inProgressTitle: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(R.string.in_progress)
    }

    internal val noRidesInProgressCard: @Composable LazyItemScope.() -> Unit = {
        EmptySectionCard(R.string.no_rides_in_progress)
    }

    internal val scheduledTitle: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(R.string.scheduled)
    }

    internal val noRidesScheduledCard: @Composable LazyItemScope.() -> Unit = {
        EmptySectionCard(R.string.no_rides_scheduled)
    }

    internal val completedTitle: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(R.string.completed)
    }

    /**
     * The 32dp spacer comes before the placeholder, so the placeholder sits below a gap rather
     * than directly under the item above it.
     */
    internal val progressPlaceholderItem: @Composable LazyItemScope.() -> Unit = {
        Space(32.dp)
        ProgressPlaceholder(modifier = Modifier.fillMaxWidth())
    }

    internal val noRidesCompletedCard: @Composable LazyItemScope.() -> Unit = {
        EmptySectionCard(R.string.no_rides_completed)
    }

    internal val rideItemShimmerItem: @Composable LazyItemScope.() -> Unit = {
        RideItemShimmer()
    }

    /**
     * Shimmer is applied before both paddings, so it animates over the whole row including its
     * inset. Because the paddings stack, the end inset is 16 + 8 = 24dp while the other sides are
     * 16dp.
     */
    internal val rideItemSkeleton: @Composable () -> Unit = {
        val extendColors = AppTheme.colors
        val extendTypography = AppTheme.typography
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .shimmer()
                .padding(16.dp)
                .padding(end = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1f gives the only child all the row width left after padding.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Each bar is an empty Text, so its height comes from the style's line height plus
                // any padding. Background is applied before padding here, so the 2dp vertical
                // padding lies inside the colored area. RoundedCornerShape(50) uses 50 percent
                // corners, which gives pill-shaped ends.
                Text(
                    text = "",
                    modifier = Modifier
                        .background(color = extendColors.strokeNeutralLighter, shape = RoundedCornerShape(50))
                        .padding(vertical = 2.dp)
                        .width(60.dp),
                    style = extendTypography.xSmallBolder
                )
                Text(
                    text = "",
                    modifier = Modifier
                        .background(color = extendColors.strokeNeutralLighter, shape = RoundedCornerShape(50))
                        .padding(vertical = 3.dp)
                        .width(260.dp),
                    style = extendTypography.normalBolder
                )
                // Padding comes before background here, so the 32dp start and 8dp top offsets lie
                // outside the bar and indent it. With no inner padding, the bar is only as tall as
                // the style's line height.
                Text(
                    text = "",
                    modifier = Modifier
                        .padding(start = 32.dp, top = 8.dp)
                        .background(color = extendColors.strokeNeutralLighter, shape = RoundedCornerShape(50))
                        .width(120.dp),
                    style = extendTypography.normal
                )
                Text(
                    text = "",
                    modifier = Modifier
                        .padding(start = 32.dp, top = 2.dp)
                        .background(color = extendColors.strokeNeutralLighter, shape = RoundedCornerShape(50))
                        .width(180.dp),
                    style = extendTypography.normal
                )
            }
        }
    }

    /**
     * Builds one item from preview data and a mock formatter tied to the current context. It
     * passes false and an empty lambda as the remaining arguments.
     */
    internal val rideItemPreview: @Composable ColumnScope.() -> Unit = {
        val rideListItem = PreviewData.RIDE_LIST_ITEM
        val formatter = RideStateFormatter.mock(LocalContext.current)
        RideItem(rideListItem, formatter, false, {})
    }
}
