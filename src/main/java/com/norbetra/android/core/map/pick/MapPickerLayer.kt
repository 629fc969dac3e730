/*
 * Draws a map pick marker: a round pin with a stem, standing over a small oval shadow, that lifts
 * while the map moves and settles when it stops. MapPickerLayer centers MapPicker in a Box.
 * MapPicker builds one transition from the state's animation value and animates the pin's vertical
 * offset and the shadow's width and height from it. Pin paints the circle and stem on a Canvas and
 * overlays text or an icon chosen by the state's type. The preview switches the state to Moving on
 * touch down and back to Idle on release or cancel.
 */
package com.norbetra.android.core.map.pick

import android.view.MotionEvent
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.norbetra.android.core.map.pick.MapPickerContract.AnimationState
import com.norbetra.android.core.map.pick.MapPickerContract.AnimationState.Idle
import com.norbetra.android.core.map.pick.MapPickerContract.AnimationState.Moving
import com.norbetra.android.core.map.pick.MapPickerContract.MapPickerState
import com.norbetra.android.core.map.pick.MapPickerContract.Type
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.medium
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.toSp

/**
 * Starts with an empty text label and the pin at rest.
 */
val defaultMapPickerState = MapPickerContract.MapPickerState(
    Type.Text(""),
    AnimationState.Idle
)

@Composable
fun MapPickerLayer(modifier: Modifier, data: MapPickerContract.MapPickerState) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        MapPicker(data)
    }
}

@Composable
private fun MapPicker(state: MapPickerState) {
    // The pin offset and both shadow sizes read from this single transition, so they all start
    // toward their new targets when the animation state changes.
    val transition = updateTransition(state.animation, label = "Animation")

    // spring(0.75f, 10000f) sets a damping ratio of 0.75 and a stiffness of 10000, so the motion
    // is very fast with a slight overshoot; the two shadow animations use the same spring.
    val pinYOffset by transition.animateDp(
        transitionSpec = { spring(0.75f, 10000f) },
        label = "Pin offset",
        targetValueByState = {
            when (it) {
                Idle -> 0.dp
                // A negative offset raises the pin 16dp. Offset is applied after layout, so the
                // constraints below stay where they are while the pin moves.
                Moving -> (-16).dp
            }
        }
    )

    val shadowHeight by transition.animateDp(
        transitionSpec = { spring(0.75f, 10000f) },
        label = "Shadow scale",
        targetValueByState = {
            when (it) {
                Idle -> 6.dp
                // The shadow grows by 20% while the pin is raised: the height goes from 6dp to
                // 7.2dp here, and the width below goes from 8dp to 9.6dp.
                Moving -> 6.dp * 1.2f
            }
        }
    )

    val shadowWidth by transition.animateDp(
        transitionSpec = { spring(0.75f, 10000f) },
        label = "Shadow scale",
        targetValueByState = {
            when (it) {
                Idle -> 8.dp
                Moving -> 8.dp * 1.2f
            }
        }
    )

    ConstraintLayout(modifier = Modifier
        .clearAndSetSemantics { }) {
        val (shadowRef, markerRef) = createRefs()
        // The shadow is centered on the parent, and the pin's bottom is linked to this guideline
        // at half the parent's height. At Idle, the end of the stem therefore rests on the
        // shadow's center.
        val centerGuideline = createGuidelineFromTop(0.5f)

        Shadow(
            modifier = Modifier
                .size(width = shadowWidth, height = shadowHeight)
                .constrainAs(shadowRef) {
                    centerTo(parent)
                },
            color = AppTheme.colors.fillBrandDark,
        )

        Pin(
            modifier = Modifier
                .offset(y = pinYOffset)
                .constrainAs(markerRef) {
                    bottom.linkTo(centerGuideline)
                    centerHorizontallyTo(parent)
                },
            type = state.type,
        )
    }
}

@Composable
internal fun Pin(
    modifier: Modifier,
    type: Type,
) {
    val color = AppTheme.colors.fillBrand
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter,
    ) {
        Canvas(modifier = Modifier.size(32.dp, 48.dp)) {
            // The canvas width of 32dp serves as the circle's diameter. The stem then runs from
            // the circle's bottom at y = 32dp down to 46dp. The 2dp gap at the bottom matches half
            // of the 4dp stroke, so the round cap ends exactly at the 48dp edge.
            val rPx = size.width

            // circle
            drawOval(
                color = color,
                size = Size(width = rPx, height = rPx),
            )
            drawLine(
                color = color,
                start = Offset(x = rPx / 2f, y = rPx),
                end = Offset(x = rPx / 2, y = size.height - 2.dp.toPx()),
                strokeWidth = 4.dp.toPx(),
                cap = StrokeCap.Round
            )
        }
        // The content is aligned top-center over the circle. A 24dp icon offset by 4dp leaves 4dp
        // above and below it inside the 32dp circle.
        when (type) {
            is Type.IconVector -> {
                Icon(
                    imageVector = type.vector,
                    modifier = Modifier
                        .size(24.dp)
                        .offset(y = 4.dp),
                    contentDescription = "",
                    tint = AppTheme.colors.textInverted,
                )
            }

            is Type.IconRes -> {
                Icon(
                    painter = painterResource(id = type.id),
                    modifier = Modifier
                        .size(24.dp)
                        .offset(y = 4.dp),
                    contentDescription = "",
                    tint = AppTheme.colors.textInverted,
                )
            }

            is Type.Text -> {
                // The font size is given as 18dp and converted with toSp. maxLines keeps the label
                // on one line.
                Text(
                    modifier = Modifier.offset(y = 5.dp),
                    text = type.text,
                    color = AppTheme.colors.textInverted,
                    maxLines = 1,
                    style = AppTheme.typography.sizeUnspecified.copy(
                        fontSize = 18.dp.toSp()
                    ).medium()
                )
            }
        }
    }
}

@Composable
internal fun Shadow(
    modifier: Modifier,
    color: Color,
) {
    // The oval fills the whole modifier size, so its shape follows the animated width and height.
    Canvas(
        modifier = modifier,
    ) { drawOval(color = color, size = size) }
}

@OptIn(ExperimentalComposeUiApi::class)
@DayNightPreview
@Composable
private fun MapPickerTextPreview(
    @PreviewParameter(MapPickerPreviewParamsProvider::class) type: Type,
) {
    var state by remember { mutableStateOf(AnimationState.Idle) }
    AppTheme {
        Box(
            Modifier
                .size(200.dp, 200.dp)
                .pointerInteropFilter {
                    when (it.action) {
                        MotionEvent.ACTION_DOWN -> state = Moving
                        MotionEvent.ACTION_UP -> state = Idle
                        MotionEvent.ACTION_CANCEL -> state = Idle
                    }
                    // Returning true consumes every event, so the Box keeps receiving the up and
                    // cancel events that reset the state.
                    true
                },
            contentAlignment = Alignment.Center
        ) {
            MapPicker(
                MapPickerContract.MapPickerState(
                    type, state
                )
            )
        }
    }
}
