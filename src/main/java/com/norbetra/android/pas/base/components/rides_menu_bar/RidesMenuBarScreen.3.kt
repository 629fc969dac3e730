/*
 * Renders a ride as a tappable row whose left column takes the free width and whose trailing
 * chevron sits at the end. The column stacks the ride badge, a one-line subtitle with an optional
 * code, and a compact line of stops. Tapping runs the caller's navigation callback, then logs an
 * event, then runs the item's own action.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norbetra.android.basepas.R
import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.core.utils.stringQuantityResource
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.pas.base.components.ride.RideTypeBadge

// Draws one ride row: the clickable container, the ride badge, the subtitle
// and code, and the destination stops.
@Composable
internal fun RideListItem(
    consumer: EventConsumer,
    contract: RidesMenuBarContract.ItemContract,
    onItemNavigated: () -> Unit = {},
) {
    // The whole row is the click target, so taps on the badge, text or chevron all trigger the
    // same sequence.
    Row(
        modifier = Modifier
            .clickable {
                // The caller's callback runs before the event is sent and before
                // contract.action(), so caller-side handling always happens first.
                onItemNavigated()
                consumer.event("onRideItemOpen")
                contract.action()
            }
            .padding(start = 16.dp, top = 10.dp, end = 12.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this column all width left after the chevron, keeping the chevron
        // pinned to the end.
        Column(
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Ride type
            RideTypeBadge(contract.rideTypeBadgeData)

            // Subtitle
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f, false) lets the subtitle shrink and ellipsize when space runs out,
                // without stretching when it is short, so the code stays fully visible after it.
                Text(
                    modifier = Modifier.weight(1f, false),
                    text = contract.subtitle,
                    color = AppTheme.colors.primaryText,
                    style = AppTheme.typography.text14.medium(),
                    maxLines = 1,
                    softWrap = false,
                    overflow = TextOverflow.Ellipsis,
                )
                // When code is null, no separator or code text is drawn.
                contract.code?.let {
                    Text(
                        modifier = Modifier.alignByBaseline(),
                        text = " · $it",
                        color = AppTheme.colors.brandedText,
                        style = AppTheme.typography.text14.medium(),
                        maxLines = 1,
                        softWrap = false,
                        overflow = TextOverflow.Visible,
                    )
                }
            }

            // From (to) -> to
            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // first() and last() throw on an empty list, so stops must hold at least one
                // entry; with a single stop that entry is shown twice.
                contract.stops.run {
                    RideItemDestination(first(), withArrow = true)
                    // Only the intermediate stops are counted: 5 stops give first, a "+" entry for
                    // 3, then last; 2 stops show no middle entry.
                    if (size > 2) {
                        // The same count is passed to stringQuantityResource as both of its last
                        // two arguments.
                        val stops = size - 2
                        RideItemDestination(
                            "+${
                                stringQuantityResource(
                                    R.plurals.stops_short_argI,
                                    stops,
                                    stops,
                                )
                            }",
                            withArrow = true,
                        )
                    }
                    // withArrow = false is set only on this final entry.
                    RideItemDestination(
                        last(),
                        withArrow = false
                    )
                }
            }
        }

        // A null contentDescription leaves the chevron out of accessibility descriptions.
        Icon(imageVector = Icons.Default.ChevronRight, contentDescription = null, tint = AppTheme.colors.tertiaryText)

    }
}
