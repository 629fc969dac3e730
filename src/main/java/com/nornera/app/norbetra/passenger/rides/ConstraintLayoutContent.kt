/*
 * Builds the content of one ride list row as a constraint layout body, sized by
 * ConstraintLayoutMeasurePolicy and placed by ConstraintLayoutPlacement. Each composition writes
 * contentTracker, which that measure policy reads, so any recomposition here also triggers a
 * remeasure. The pass resets the scope and creates three references in a fixed order. It then
 * binds the badge row, the period column (title and addresses) and either the order-again button
 * or a spacer to those references. Finally it registers a side effect built from the scope, the
 * start and end states and the channel.
 */
package com.nornera.app.norbetra.passenger.rides

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.LtgRoundButton
import com.norbetra.android.core.components.RoundButtonType
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.refresh
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.open_api.generated.models.RideListItem
import com.norbetra.android.open_api.generated.models.RideStatus
import kotlinx.coroutines.channels.Channel

/**
 * Implements a composable function type, so an instance can be passed directly as layout content.
 * The start, end and channel fields are used only to build the side effect.
 */
private class ConstraintLayoutContent(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<Any>,
    val start: MutableState<Any>,
    val end: MutableState<Any>,
    val rideItem: RideListItem,
    val onEvent: (RideListEvent) -> Unit,
    val rideStateFormatter: RideStateFormatter,
    val updateTitlePeriodically: Boolean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // write to the tracker so that its readers are invalidated
        // together with the content
        contentTracker.value = Unit
        // Changes the source only on the first pass from Unknown, so any other value already
        // stored is left untouched.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting before createRefs makes the scope hand out references in the same order on
        // every recomposition. This keeps each child bound to a stable reference.
        scope.reset()
        // The order of these names fixes which reference each child uses; the badges, period and
        // button blocks below rely on it.
        val (statusIcon, period, button) = scope.createRefs()

        // =================================================================================================
        // BADGES
        // =================================================================================================
        Row(
            modifier = with(scope) {
                Modifier.constrainAs(statusIcon) {
                    constrainBadges()
                }
            },
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top,
        ) {
            rideItem.typeBadges.forEach { badge ->
                Badge(badge = badge)
            }
        }
        // Keyed on the two references, so the constraint block is rebuilt only when one of them
        // changes and is otherwise reused across recompositions.
        val periodConstraint = remember(statusIcon, button) {
            periodConstraint(statusIcon, button)
        }
        // =================================================================================================
        // PERIOD LINE
        // =================================================================================================
        Column(
            modifier = with(scope) {
                Modifier
                    .padding(top = 6.dp)
                    .constrainAs(period, periodConstraint)
            },
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // =================================================================================================
            // TITLE
            // =================================================================================================
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The spinner appears only while the ride is in IN_SEARCHING; every other status
                // shows the title alone.
                if (rideItem.status == RideStatus.IN_SEARCHING) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        strokeWidth = 2.dp
                    )

                    // This 8 dp gap is added only together with the spinner, so a title without a
                    // spinner starts flush at the row's start.
                    Space(8.dp)
                }

                // Reading value subscribes this Text to the formatter's remembered state, so title
                // updates, including periodic ones when the flag is true, recompose it.
                Text(
                    text = rideStateFormatter.rememberRideListItemTitle(
                        rideItem = rideItem,
                        updatePeriodically = updateTitlePeriodically,
                        style = AppTheme.typography.normalBolder.copy(color = AppTheme.colors.textPrimary)
                    ).value,
                    style = AppTheme.typography.normalBolder
                )
            }

            // =================================================================================================
            // ADDRESSES
            // =================================================================================================
            AddressesColumn(
                from = rideItem.pickup,
                to = rideItem.destination.orEmpty(),
                stops = rideItem.intermediateStops,
            )
        }

        // =================================================================================================
        // ORDER AGAIN BUTTON
        // =================================================================================================
        if (rideItem.orderAgainEnabled) {
            LtgRoundButton(
                modifier = with(scope) {
                    Modifier.constrainAs(button) {
                        constrainOrderAgainButton()
                    }
                },
                contentDescription = stringResource(R.string.common_again),
                type = RoundButtonType.SMALL,
                status = LtgButtonStyle.PrimaryInverted,
                icon = rememberVectorPainter(LtgIcons.refresh),
                onClick = remember(onEvent, rideItem) {
                    // Keyed on onEvent and rideItem, so a new click handler is created only when
                    // either of them changes.
                    orderAgainClick(onEvent, rideItem)
                }
            )
        } else {
            // The spacer still claims the button reference, so constraints that point at button
            // keep a target when order-again is off.
            Spacer(
                with(scope) {
                    Modifier.constrainAs(button) {
                        constrainSpacer()
                    }
                }
            )
        }
        // Keyed only on scope and channel, so a new start or end state object passed alongside the
        // same scope and channel keeps the previously built effect.
        val sideEffect = remember(scope, channel) {
            constraintSideEffect(scope, start, end, channel)
        }
        // SideEffect runs its block after each composition of this content that is successfully
        // applied.
        SideEffect(sideEffect)
    }
}
