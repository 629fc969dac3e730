/*
 * Draws a map location picker: a pin whose bottom tip rests on the center of its container, with
 * an oval shadow there that the pin lifts off while the map is moving. MapPickerLayer centers the
 * picker in a Box carrying the caller's modifier. MapPicker drives a pin offset and the shadow's
 * width and height from one transition keyed on the state's animation value. It passes the content
 * type to Pin, which draws a head and stem and overlays a vector icon, a drawable icon or one line
 * of text. A preview switches to Moving on touch down and back to Idle on release, so the lift can
 * be tried by hand.
 */
package com.norbetra.android.pas.base.map.pick

import android.view.MotionEvent
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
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
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.norbetra.android.base.utils.toSp
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.pas.base.theme.PasTheme
import com.norbetra.android.utils.DayNightPreview

/**
 * A text pin with an empty label, at rest.
 */
val defaultMapPickerState = MapPickerContract.MapPickerState(
    type = MapPickerContract.Type.Text(""),
    animation = MapPickerContract.AnimationState.Idle
)

@Composable
fun MapPickerLayer(
    modifier: Modifier,
    data: MapPickerContract.MapPickerState
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        MapPicker(
            state = data
        )
    }
}

@Composable
private fun MapPicker(state: MapPickerContract.MapPickerState) {

    // One transition drives all three values below, so they retarget together whenever
    // state.animation changes; an interrupted animation continues from its current value.
    val transition = updateTransition(state.animation, label = "Animation")

    val offsetY by transition.animateDp({
        // Damping ratio 0.75 allows a small overshoot; stiffness 10000 makes the motion very
        // short.
        spring(0.75f, 10000f)
    }, label = "Pin offset") {
        when (it) {
            MapPickerContract.AnimationState.Idle -> 0.dp
            // A negative y offset moves the pin up, so Moving lifts it 16dp above the picked
            // point.
            MapPickerContract.AnimationState.Moving -> (-16).dp
        }
    }

    val shadowHeight by transition.animateDp({
        spring(0.75f, 10000f)
    }, label = "Shadow scale") {
        when (it) {
            MapPickerContract.AnimationState.Idle -> 6.dp
            // 6dp * 1.2 gives 7.2dp, growing the shadow by a fifth while the pin is lifted.
            MapPickerContract.AnimationState.Moving -> 6.dp * 1.2f
        }
    }

    val shadowWidth by transition.animateDp({
        spring(0.75f, 10000f)
    }, label = "Shadow scale") {
        when (it) {
            MapPickerContract.AnimationState.Idle -> 8.dp
            // 8dp * 1.2 gives 9.6dp, matching the 20% growth of the height.
            MapPickerContract.AnimationState.Moving -> 8.dp * 1.2f
        }
    }

    ConstraintLayout {
        val (shadowRef, pinRef) = createRefs()
        // This guideline marks half the layout's height, the same point the shadow is centered on,
        // so the tip lands on the shadow.
        val center = createGuidelineFromTop(0.5f)

        Shadow(
            modifier = Modifier
                .size(shadowWidth, shadowHeight)
                .constrainAs(shadowRef) {
                    centerTo(parent)
                },
            color = AppTheme.colors.invertedAccent
        )

        // The pin's bottom tip sits on the vertical center of the layout
        Pin(
            modifier = Modifier
                .offset(y = offsetY)
                .constrainAs(pinRef) {
                    // The offset modifier is applied before this constraint, so the link keeps the
                    // resting position and the offset only shifts where the pin is drawn.
                    bottom.linkTo(center)
                },
            type = state.type
        )
    }
}

@Composable
private fun Pin(modifier: Modifier, type: MapPickerContract.Type) {
    // The color is read here in composition because the Canvas draw lambda below is not a
    // composable scope.
    val color = AppTheme.colors.brandBlue
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter
    ) {
        // Round head with a stem running down to the bottom
        Canvas(modifier = Modifier.size(32.dp, 48.dp)) {
            // With a 32dp width, the head is a 32x32dp circle. The stem starts at its bottom (y =
            // 32dp) and ends at 46dp; the round cap adds half the 4dp stroke, 2dp, so it reaches
            // exactly the 48dp bottom.
            drawOval(color = color, size = Size(size.width, size.width))
            drawLine(
                color,
                start = Offset(size.width / 2, size.width),
                end = Offset(size.width / 2, size.height - 2.dp.toPx()),
                strokeWidth = 4.dp.toPx(),
                cap = StrokeCap.Round
            )
        }

        // Content is top-aligned over the head: a 24dp icon pushed down 4dp sits centered in the
        // 32dp circle (4 + 24 + 4).
        when (type) {
            is MapPickerContract.Type.IconVector -> {
                Icon(
                    imageVector = type.vector,
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .offset(y = 4.dp),
                    tint = AppTheme.colors.invertedText
                )
            }
            is MapPickerContract.Type.IconRes -> {
                Icon(
                    painter = painterResource(id = type.id),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .offset(y = 4.dp),
                    tint = AppTheme.colors.invertedText
                )
            }
            is MapPickerContract.Type.Text -> {
                // One line only, so a long label cannot wrap onto the stem; the 18dp size is
                // converted to sp before use.
                Text(
                    modifier = Modifier.offset(y = 5.dp),
                    text = type.text,
                    maxLines = 1,
                    color = AppTheme.colors.invertedText,
                    style = medium(AppTheme.typography.sizeUnspecified.copy(fontSize = 18.dp.toSp()))
                )
            }
        }
    }
}

@Composable
private fun Shadow(modifier: Modifier, color: Color) {
    // Fills its whole bounds, so the size given by MapPicker sets the oval's two axes.
    Canvas(modifier = modifier, onDraw = {
        drawOval(color, size = size)
    })
}

@OptIn(ExperimentalComposeUiApi::class)
@DayNightPreview
@Composable
private fun MapPickerTextPreview(@PreviewParameter(MapPickerPreviewParamsProvider::class) type: MapPickerContract.Type) {
    var state by remember { mutableStateOf(MapPickerContract.AnimationState.Idle) }
    PasTheme {
        Box(
            modifier = Modifier
                .size(200.dp, 200.dp)
                .pointerInteropFilter {
                    // Returning true for every event, including ACTION_DOWN, keeps the matching UP
                    // or CANCEL coming to this Box, so the state always returns to Idle.
                    when (it.action) {
                        MotionEvent.ACTION_DOWN -> state = MapPickerContract.AnimationState.Moving
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> state = MapPickerContract.AnimationState.Idle
                    }
                    true
                },
            contentAlignment = Alignment.Center,
        ) {
            MapPicker(
                state = MapPickerContract.MapPickerState(
                    type = type,
                    animation = state
                )
            )
        }
    }
}
