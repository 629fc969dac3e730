/*
 * Draws a two-option switch row that chooses between a taxi for the user and a taxi for someone
 * else. The row is a vertical track with a circular thumb, and beside it are two labelled rows
 * stacked in one box. PersonSwitchRow does not keep its own selection. It shows the `state` passed
 * in and asks the caller to change it through `setState`. updateTransitionData turns that state
 * into animated values for thumb position, icon size, icon colour and text style. PersonSwitchRow
 * reads those values while composing and drawing, so a new state animates every part together.
 */
package com.norbetra.android.pas.feature.order.overview

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.lerp
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.feature.order.R

/**
 * Sizes derived from these constants: TrackInnerOffset is 16dp, TrackHeight is 60 - 2*2 = 56dp and
 * ThumbSize is 32 - 2*2 = 28dp.
 */
private val SmallPadding = 2.dp
private val RowHeight = 60.dp
private val TrackWidth = 32.dp
private val TrackInnerOffset = TrackWidth / 2
private val TrackHeight = RowHeight - SmallPadding * 2
private val ThumbSize = TrackWidth - SmallPadding * 2

@Composable
fun PersonSwitchRow(
    modifier: Modifier = Modifier,
    eventConsumer: EventConsumer = EventConsumer.empty,
    state: SwitchState = SwitchState.TaxiMy,
    setState: (SwitchState) -> Unit = {},
) {
    val colors = AppTheme.colors
    // The bundle holds State objects, so each animated value is read only where it is used, such
    // as inside the draw block.
    val data = updateTransitionData(state = state)
    Box(
        modifier = modifier.then(
            Modifier
                .height(RowHeight)
                .fillMaxWidth()
                .clickable {
                    // Toggles between the two states and reports the newly chosen order type
                    val type = if (state == SwitchState.TaxiMy) {
                        // Only the caller changes the selection. The row moves only after the
                        // caller passes the new state back in.
                        setState(SwitchState.Taxi3rd)
                        "forSomeoneElse"
                    } else {
                        setState(SwitchState.TaxiMy)
                        "forMe"
                    }
                    // The event is sent after setState and names the newly chosen option. For
                    // example, a tap from TaxiMy sends setState(Taxi3rd) and then type
                    // "forSomeoneElse".
                    eventConsumer.event("onTypeOfOrderSwitch", "type" to type)
                }
                .padding(start = OrderOverviewDefaults.personSwitcherPadding, end = 16.dp)
        )
    ) {
        // Switcher itself
        Canvas(
            modifier = Modifier
                .height(TrackHeight)
                .width(OrderOverviewDefaults.personSwitcherWidth)
                .align(Alignment.CenterStart),
            onDraw = {
                val startY = TrackInnerOffset.toPx()
                val startX = TrackInnerOffset.toPx()
                drawLine(
                    color = colors.fillNeutralLightest,
                    start = Offset(startX, startY),
                    end = Offset(startX, TrackHeight.toPx() - startY),
                    strokeWidth = OrderOverviewDefaults.personSwitcherWidth.toPx(),
                    cap = StrokeCap.Round
                )
                drawCircle(
                    color = colors.fillBrand,
                    radius = ThumbSize.div(2).toPx(),
                    center = Offset(
                        x = startX,
                        y = data.thumbOffset.value.toPx(),
                    )
                )
            }
        )
        // The rows come after the Canvas, so the icons are drawn on top of the thumb. This is why
        // the selected icon uses the inverted text colour.
        Box(
            modifier = Modifier
                .height(TrackHeight)
                .fillMaxWidth()
                .align(Alignment.CenterStart)
        ) {
            // Personal row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SmallPadding)
                    .align(Alignment.TopStart)
                    .height(TrackHeight.div(2)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This icon column has the same width as the track. The icon of the selected row
                // is then centred over the thumb.
                Box(
                    modifier = Modifier.width(OrderOverviewDefaults.personSwitcherWidth),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Default.Person,
                        contentDescription = null,
                        modifier = Modifier.size(data.rowMy.iconSize.value),
                        tint = data.rowMy.iconColor.value,
                    )
                }
                // The gap matches the row's start padding, which puts the label the same distance
                // from the icon column as the column is from the row edge.
                Space(OrderOverviewDefaults.personSwitcherPadding)
                Text(
                    text = stringResource(R.string.taxi_for_me),
                    modifier = Modifier.fillMaxWidth(),
                    style = data.rowMy.textStyle.value,
                )
            }
            // Third person row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = SmallPadding)
                    .align(Alignment.BottomStart)
                    .height(TrackHeight.div(2)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier.width(OrderOverviewDefaults.personSwitcherWidth),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Default.People,
                        contentDescription = null,
                        modifier = Modifier.size(data.row3rd.iconSize.value),
                        tint = data.row3rd.iconColor.value,
                    )
                }
                Space(OrderOverviewDefaults.personSwitcherPadding)
                Text(
                    text = stringResource(R.string.taxi_for_3rd_person),
                    modifier = Modifier.fillMaxWidth(),
                    style = data.row3rd.textStyle.value,
                )
            }
        }
    }
}

/**
 * Builds one Transition keyed on the switch state and derives from it every animated value the row
 * uses. All the values share one timeline, so the thumb, icons and text finish moving together.
 * The returned TransitionData is remembered against the transition and both text styles, and its
 * State fields keep updating after it is built.
 */
@Composable
private fun updateTransitionData(
    state: SwitchState,
): TransitionData {
    val colors = AppTheme.colors
    val selectedTextStyle = AppTheme.typography.small.copy(
        color = colors.textBrand, fontWeight = FontWeight.W700,
    )
    val unselectedTextStyle = AppTheme.typography.xSmall.copy(
        color = colors.textSecondary, fontWeight = FontWeight.W400,
    )

    // The same Transition instance is kept across recompositions. A new targetState restarts the
    // animation from the current values instead of jumping.
    val transition = updateTransition(
        targetState = state,
        label = "SwitchStateTransition",
    )
    // The selected icon gets textInverted and the other gets textSecondary. The colours cross-fade
    // during the switch.
    val iconColorMy: State<Color> = transition.animateColor(label = "iconColorMy") {
        if (it == SwitchState.TaxiMy) colors.textInverted else colors.textSecondary
    }
    val iconColor3rd: State<Color> =
        transition.animateColor(label = "iconColor3rd") {
            if (it == SwitchState.Taxi3rd) colors.textInverted else colors.textSecondary
        }
    // The selected icon grows to 20dp and the other shrinks to 14dp, so each change is 6dp in
    // opposite directions.
    val iconSizeMy = transition.animateDp(label = "iconSizeMy") {
        if (it == SwitchState.TaxiMy) 20.dp else 14.dp
    }
    val iconSize3rd = transition.animateDp(label = "iconSize3rd") {
        if (it == SwitchState.Taxi3rd) 20.dp else 14.dp
    }
    // The thumb centre moves between y = 16dp for TaxiMy and 56 - 16 = 40dp for Taxi3rd, which are
    // the two ends of the drawn track line.
    val thumbOffset = transition.animateDp(label = "thumbOffset") {
        if (it == SwitchState.TaxiMy) TrackInnerOffset else TrackHeight - TrackInnerOffset
    }
    // Runs from 0 for TaxiMy to 1 for Taxi3rd. It is the single fraction that both text styles
    // blend by.
    val animationProgress = transition.animateFloat(label = "animationProgress") {
        if (it == SwitchState.TaxiMy) 0f else 1f
    }
    // At progress 0 the "my" label has the full selected style. At 1 it has the unselected style.
    // At 0.5 its size, weight and colour are halfway between the two.
    val textStyleMy = derivedStateOf {
        lerp(selectedTextStyle, unselectedTextStyle, animationProgress.value)
    }
    // This is the mirror of textStyleMy, so at every progress value the two labels hold opposite
    // ends of the blend.
    val textStyle3rd = derivedStateOf {
        lerp(unselectedTextStyle, selectedTextStyle, animationProgress.value)
    }
    // Cached for the life of the transition and the current text styles. The held State objects
    // update themselves, so the wrapper does not need rebuilding when state changes.
    return remember (transition, selectedTextStyle, unselectedTextStyle) { TransitionData(
        rowMy = RowTransitionData(
            iconSize = iconSizeMy,
            iconColor = iconColorMy,
            textStyle = textStyleMy,
        ),
        row3rd = RowTransitionData(
            iconSize = iconSize3rd,
            iconColor = iconColor3rd,
            textStyle = textStyle3rd,
        ),
        thumbOffset = thumbOffset,
    ) }
}

/**
 * Uses all defaults, so it shows the TaxiMy state. Its setState does nothing, so tapping in the
 * preview does not move the switch.
 */
@DayNightPreview
@Composable
private fun PersonSwitchRowPreview() {
    PasTheme {
        PersonSwitchRow()
    }
}
