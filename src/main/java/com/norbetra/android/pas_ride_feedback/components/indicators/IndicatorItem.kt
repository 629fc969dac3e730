/*
 * Renders one feedback category as a tappable tile: a 48dp circle holding the category icon, above
 * a label of at most two lines. The circle and the label share one animated color taken from the
 * error and selected flags. Raw touch events drive a pressed-state scale and report a finished tap
 * through onSelect. The two private lookups at the end supply the icon and the label for each
 * Indication, so a new Indication value needs a branch in both.
 */
package com.norbetra.android.pas_ride_feedback.components.indicators

import android.view.MotionEvent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.utils.toSp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.pas_ride_feedback.FeedbackViewModel
import com.norbetra.android.pas_ride_feedback.R

@Composable
internal fun IndicatorItem(
    modifier: Modifier = Modifier,
    indication: FeedbackViewModel.Indication,
    selected: Boolean,
    error: Boolean,
    onSelect: () -> Unit,
) {
    val touched = remember { mutableStateOf(false) }
    // Error is checked first, so it outranks selection: with error=true and selected=true the tile
    // shows fillError, and only when both are false does it fall back to iconTertiary.
    val color = animateColorAsState(targetValue = when {
        error -> AppTheme.colors.fillError
        selected -> AppTheme.colors.fillBrand
        else -> AppTheme.colors.iconTertiary
    }).value
    // A damping ratio of 0.5 is below 1, so the spring overshoots and bounces around 1.1 on press
    // and around 1.0 on release before it settles.
    val scale = animateFloatAsState(
        targetValue = if (touched.value) 1.1f else 1f,
        animationSpec = spring(dampingRatio = 0.5f)).value

    Column(
        modifier = modifier
            .width(100.dp)
            .scale(scale)
            // Enlarged while pressed, selected on release
            .pointerInteropFilter {
                // Actions not listed here, such as ACTION_MOVE, leave the pressed state unchanged.
                when (it.action) {
                    MotionEvent.ACTION_DOWN -> touched.value = true
                    // A cancelled gesture shrinks the tile back without selecting it.
                    MotionEvent.ACTION_CANCEL -> touched.value = false
                    MotionEvent.ACTION_UP -> {
                        touched.value = false
                        // Only a completed tap reaches the caller. This composable never changes
                        // selected itself, so the caller must pass in the new value.
                        onSelect()
                    }
                }
                // Returning true consumes every event, including ACTION_DOWN, so this tile keeps
                // receiving the rest of the gesture through to ACTION_UP.
                true
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(color)
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                painter = painterResource(getIconRes(indication)),
                contentDescription = "Indicator ${indication.name}",
                modifier = Modifier.align(Alignment.Center),
                tint = AppTheme.colors.textInverted
            )
        }

        Spacer(Modifier.height(4.dp))

        // The label reuses the animated circle color, so the text turns red or brand-colored
        // together with the circle.
        Text(
            text = stringResource(getStringRes(indication)),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = color,
            fontSize = 14.dp.toSp(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

private fun getIconRes(indicator: FeedbackViewModel.Indication): Int = when (indicator) {
    FeedbackViewModel.Indication.DRIVING -> R.drawable.ic_driving
    FeedbackViewModel.Indication.CLEANLINESS -> R.drawable.ic_clean_car
    FeedbackViewModel.Indication.ATTITUDE -> R.drawable.ic_attitude
    FeedbackViewModel.Indication.CONVERSATION -> R.drawable.ic_communication
    FeedbackViewModel.Indication.VEHICLE_TECHNICAL_STATE -> R.drawable.ic_tech_state
    FeedbackViewModel.Indication.OTHER -> R.drawable.ic_other
}

/**
 * The numbered string keys follow the same order as the icon lookup above: DRIVING maps to
 * indication1, and so on through OTHER at indication6.
 */
private fun getStringRes(indicator: FeedbackViewModel.Indication): Int = when (indicator) {
    FeedbackViewModel.Indication.DRIVING -> R.string.ts_pas_feedback_indication1
    FeedbackViewModel.Indication.CLEANLINESS -> R.string.ts_pas_feedback_indication2
    FeedbackViewModel.Indication.ATTITUDE -> R.string.ts_pas_feedback_indication3
    FeedbackViewModel.Indication.CONVERSATION -> R.string.ts_pas_feedback_indication4
    FeedbackViewModel.Indication.VEHICLE_TECHNICAL_STATE -> R.string.ts_pas_feedback_indication5
    FeedbackViewModel.Indication.OTHER -> R.string.ts_pas_feedback_indication6
}
