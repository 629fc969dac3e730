/*
 * Renders one ride-list row inside a ConstraintLayout: type badges at top left, a status title
 * with addresses beneath them, and a slot at top right that holds an "again" button or an empty
 * spacer. Each call first writes the shared tracker and notes the scope's helpers hash. It then
 * resets the scope and declares the three constrained children. If the hash changed during that
 * pass, onHelpersChanged is scheduled to run after composition.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.RoundButtonType
import com.norbetra.android.core.components.LtgRoundButton
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.refresh
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.open_api.generated.models.RideListItem
import com.norbetra.android.open_api.generated.models.RideStatus
import com.nornera.app.norbetra.passenger.R

/**
 * Used as the composable content lambda, so every recomposition of the layout runs invoke again
 * with the same scope.
 */
class RidesListFragmentRideItemConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val rideItem: RideListItem,
    private val onEvent: (RidesListFragmentEvent) -> Unit,
    private val rideStateFormatter: RideStateFormatter,
    private val updateTitlePeriodically: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Read before reset so the comparison at the end reflects only the helpers declared in
        // this pass.
        val helperHashCodeWhenDefinitionStarted = scope.helpersHashCode
        // Resetting makes createRefs hand out the same references in the same order on every
        // recomposition.
        scope.reset()
        with(scope) {
            // The references are assigned in order: badge row, title and address column, then the
            // right-hand button slot.
            val (rideService, pickupRow, again) = createRefs()
            Row(
                modifier = Modifier.constrainAs(rideService) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // With no badges the row has no content, so the column below starts near the
                // parent's top, offset only by its padding.
                for (badge in rideItem.typeBadges) {
                    Badge(badge)
                }
            }
            Column(
                Modifier
                    .padding(top = 6.dp)
                    .constrainAs(pickupRow) {
                        start.linkTo(parent.start)
                        top.linkTo(rideService.bottom)
                        // Ending at the slot's start keeps the title and addresses from running
                        // under the button.
                        end.linkTo(again.start)
                    },
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // The spinner appears only while the ride is searching, followed by an 8 dp
                    // gap before the title.
                    if (rideItem.status == RideStatus.IN_SEARCHING) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(16.dp),
                            strokeWidth = 2.dp,
                        )
                        Space(8.dp)
                    }
                    // The formatter returns state, and reading its value here recomposes the row
                    // when the title changes.
                    Text(
                        text = rideStateFormatter.rememberRideListItemTitle(
                            rideItem,
                            updateTitlePeriodically,
                            AppTheme.typography.normalBolder.copy(color = AppTheme.colors.textPrimary),
                            null,
                        ).value,
                        style = AppTheme.typography.normalBolder,
                    )
                }
                // A null destination is passed as an empty string.
                AddressesColumn(rideItem.pickup, rideItem.destination.orEmpty(), rideItem.intermediateStops)
            }
            if (rideItem.orderAgainEnabled) {
                LtgRoundButton(
                    modifier = Modifier.constrainAs(again) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                    text = stringResource(R.string.common_again),
                    type = RoundButtonType.SMALL,
                    style = LtgButtonStyle.PrimaryInverted,
                    icon = rememberVectorPainter(LtgIcons.refresh),
                    onClick = { onEvent(RidesListFragmentEvent.OrderAgain(rideItem)) },
                )
            } else {
                // The spacer still claims the again reference, so the column's end constraint
                // keeps an anchor when the button is hidden.
                Spacer(
                    modifier = Modifier.constrainAs(again) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                )
            }
        }
        if (helperHashCodeWhenDefinitionStarted != scope.helpersHashCode) {
            // SideEffect delays the callback until composition succeeds, so it never runs
            // mid-composition.
            SideEffect(onHelpersChanged)
        }
    }
}
