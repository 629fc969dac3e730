/*
 * Lays out one ride list row inside a ConstraintLayout scope: type badges at top start, a
 * title-and-addresses column beneath them, and an order-again button or an empty spacer at the
 * end, centred vertically. The column's end is tied to the trailing ref, so a Spacer fills that
 * ref whenever the button is hidden. Each pass writes the shared tracker, resets the scope's refs
 * and compares the helpers hash before and after composing, so onHelpersChanged fires only when
 * the helpers changed.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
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

@Composable
internal fun RideItemConstraintContent(
    contentTracker: MutableState<Any>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    rideItem: RideListItem,
    onEvent: (RidesListScreenEvent) -> Unit,
    titleText: AnnotatedString
) {
    // Written on every composition of this content, so anything reading contentTracker sees that
    // the content was recomposed.
    contentTracker.value = Unit

    with(scope) {
        // Captured before reset() clears the scope, so the check at the end can tell whether this
        // pass produced different helpers.
        val hashCode = helpersHashCode
        reset()

        val (headerLeftContainer, first, again) = createRefs()

        Row(
            modifier = Modifier.constrainAs(headerLeftContainer) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            // One Badge per entry in typeBadges; an empty list leaves the row with no children.
            rideItem.typeBadges.forEach { Badge(it) }
        }

        Column(
            modifier = Modifier
                .padding(top = 6.dp)
                .constrainAs(first) {
                    top.linkTo(headerLeftContainer.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(again.start)
                    // Width stretches from the parent's start to the trailing ref's start, so long
                    // text wraps instead of running under the button.
                    width = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A 16 dp spinner plus an 8 dp gap come before the title only while the ride is
                // searching.
                if (rideItem.status == RideStatus.IN_SEARCHING) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        strokeWidth = 2.dp
                    )
                    Space(8.dp)
                }
                Text(
                    text = titleText,
                    style = AppTheme.typography.normalBolder
                )
            }

            AddressesColumn(
                pickup = rideItem.pickup,
                destination = rideItem.destinationOrTimeTitle ?: "",
                waypoints = rideItem.intermediateStops
            )
        }

        if (rideItem.orderAgainEnabled) {
            LtgRoundButton(
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .constrainAs(again) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    },
                text = stringResource(R.string.common_again),
                type = RoundButtonType.SMALL,
                style = LtgButtonStyle.PrimaryInverted,
                icon = rememberVectorPainter(LtgIcons.Refresh),
                onClick = remember(onEvent, rideItem) {
                    {
                        onEvent(RidesListScreenEvent.RideItemScreenEvent.OrderAgain(rideItem))
                    }
                },
            )
        } else {
            // Takes the again ref, so the column's end constraint still has an anchor when the
            // button is absent.
            Spacer(
                modifier = Modifier.constrainAs(again) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
            )
        }

        if (helpersHashCode != hashCode) {
            // SideEffect runs the callback only after this composition is applied, not while
            // composing.
            SideEffect(onHelpersChanged)
        }
    }
}
