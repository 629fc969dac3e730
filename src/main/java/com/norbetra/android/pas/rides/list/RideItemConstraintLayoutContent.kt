/*
 * Builds one ride row inside a constraint layout as a composable lambda that takes no arguments.
 * Each time it is invoked, it resets the given scope and declares three parts with their
 * constraints: a badge row, an info column and an action slot. It then registers a side effect
 * that passes the scope, the start and end states and the channel onward. The tracker and
 * composition-source states are written before any child composes.
 */
package com.norbetra.android.pas.rides.list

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
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.LtgRoundButton
import com.norbetra.android.core.components.RoundButtonType
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.Refresh
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.destinationOrTimeTitle
import com.norbetra.android.open_api.generated.models.RideListItem
import com.norbetra.android.open_api.generated.models.RideStatus
import com.norbetra.android.pas.rides.R
import kotlinx.coroutines.channels.Channel

@Suppress("ktlint")
class RideItemConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val rideItem: RideListItem,
    private val onEvent: (RideListScreenEvent) -> Unit,
    private val titleText: AnnotatedString,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writes the tracker each time this content composes, before the scope is touched.
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content, so a source that is already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the constraints from the previous pass, so the refs and links below are declared
        // fresh rather than added to the old ones.
        scope.reset()
        with(scope) {
            val (
                refBadges,
                refInfo,
                refActions,
            ) =
                createRefs()
            Row(
                modifier = Modifier.constrainAs(refBadges) {
                    // Inside constrainAs blocks, start and end refer to the anchors of the lambda
                    // receiver, not to the class's start and end states.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // With no badges the row is empty, and refInfo still links to its bottom, offset
                // by the column's 6 dp top padding.
                for (badge in rideItem.typeBadges) {
                    Badge(badge)
                }
            }
            Column(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .constrainAs(refInfo) {
                        top.linkTo(refBadges.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(refActions.start)
                        // The width spans from the parent's start to the action slot's start, so
                        // long titles and addresses stop before the button instead of overlapping
                        // it.
                        width = Dimension.fillToConstraints
                    },
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Only a ride that is still searching gets a 16 dp spinner and an 8 dp gap in
                    // front of the title.
                    if (rideItem.status == RideStatus.IN_SEARCHING) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(16.dp),
                            strokeWidth = 2.dp,
                        )
                        Space(8.dp)
                    }
                    Text(
                        text = titleText,
                        style = AppTheme.typography.normalBolder,
                    )
                }
                // A null destination or time title is passed as an empty string.
                AddressesColumn(
                    rideItem.pickup,
                    rideItem.destinationOrTimeTitle ?: "",
                    rideItem.intermediateStops,
                )
            }
            if (rideItem.orderAgainEnabled) {
                LtgRoundButton(
                    Modifier
                        .clearAndSetSemantics {}
                        .constrainAs(refActions) {
                            end.linkTo(parent.end)
                        },
                    stringResource(R.string.common_again),
                    RoundButtonType.SMALL,
                    LtgButtonStyle.PrimaryInverted,
                    rememberVectorPainter(LtgIcons.Refresh),
                ) {
                    onEvent(RideListScreenEvent.OrderAgain(rideItem))
                }
            } else {
                // An empty spacer still takes refActions at the parent end, so refInfo's end link
                // always has a target.
                Spacer(Modifier.constrainAs(refActions) { end.linkTo(parent.end) })
            }
        }
        // Hands the constraints collected during this composition over to the layout.
        SideEffect(
            remember(scope, channel) {
                // Keyed on scope and channel only, so a new start or end state with the same scope
                // and channel reuses the existing object.
                RideItemConstraintLayoutSideEffect(scope, start, end, channel)
            },
        )
    }
}
