/*
 * Draws a top bar with a menu button and a pill-shaped panel. The panel expands into a near
 * full-width card over a dimmed backdrop and collapses back. A single remembered AnimationState
 * drives one updateTransition. From it the backdrop colour, the corner radius and the minimum
 * width are animated, and both content slots crossfade. All state changes in this function go
 * through the nextState wrapper, which reports an event to the contract before storing the new
 * state, and the root Box's measured size is handed to the details content.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.utils.noRippleClickable
import com.norbetra.android.base.utils.optionalClickable
import com.norbetra.android.infra.base.theme.AppTheme

@OptIn(ExperimentalAnimationApi::class)
private fun contentSpec(scope: AnimatedContentTransitionScope<AnimationState>): ContentTransform =
    when {
        // Collapsing: the old content fades out in 100 ms and the new one fades in from 150 ms to
        // 350 ms. For 50 ms neither is visible.
        scope.initialState.isExpanded() && scope.targetState.isCollapsed() -> fadeIn(
            animationSpec = tween(
                delayMillis = 150,
                durationMillis = 200,
                easing = LinearEasing
            )
        ) togetherWith fadeOut(
            animationSpec = tween(
                durationMillis = 100, easing = LinearEasing
            )
        )

        // Expanding runs faster: the old content is gone by 50 ms and the new one fades in from
        // 100 ms to 200 ms. This again leaves a 50 ms gap with nothing shown.
        scope.initialState.isCollapsed() && scope.targetState.isExpanded() -> fadeIn(
            animationSpec = tween(
                delayMillis = 100,
                durationMillis = 100,
                easing = LinearEasing
            )
        ) togetherWith fadeOut(
            animationSpec = tween(
                durationMillis = 50, easing = LinearEasing
            )
        )

        else -> error("Invalid transition ${scope.initialState} -> ${scope.targetState}")
    }

/**
 * Timing for the backdrop colour: clearing the shade on collapse takes 450 ms, longer than the 300
 * ms fade-in of the shade on expand.
 */
private fun windowBackgroundColorSpec(segment: Transition.Segment<AnimationState>): FiniteAnimationSpec<Color> =
    when {
        segment.initialState.isExpanded() && segment.targetState.isCollapsed() -> tween(
            durationMillis = 450, easing = LinearEasing
        )

        segment.initialState.isCollapsed() && segment.targetState.isExpanded() -> tween(
            durationMillis = 300, easing = LinearEasing
        )

        else -> error("Invalid transition ${segment.initialState} -> ${segment.targetState}")
    }

/**
 * Both animated slots share contentSpec and the same transition, so the items row and the details
 * swap with identical timing.
 */
@Composable
private fun DefaultAnimatedContent(
    transition: Transition<AnimationState>,
    content: @Composable() (AnimatedVisibilityScope.(targetState: AnimationState) -> Unit)
) {
    transition.AnimatedContent(transitionSpec = { contentSpec(this) }, content = content)
}

@Composable
private fun AddFabSmall(onClick: () -> Unit) {
    // A fixed 32 dp circle with all four elevation values set to zero, so it stays flat on the
    // panel when pressed, hovered or focused too.
    FloatingActionButton(
        modifier = Modifier.size(32.dp),
        backgroundColor = AppTheme.colors.secondary,
        shape = CircleShape,
        onClick = onClick,
        elevation = FloatingActionButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp)
    ) {
        Icon(
            modifier = Modifier.size(AppTheme.dimens.iconSize),
            imageVector = Icons.Filled.Add,
            contentDescription = null,
        )
    }
}

@Composable
fun AnimatingMenuBar(
    contract: RidesMenuBarContract,
    data: List<RidesMenuBarContract.ItemContract>,
    addButtonEnabled: Boolean = true,
    initialState: AnimationState = AnimationState.Collapsed,
    onMenuClick: () -> Unit = {},
) {
    // Destructured into the current value and its setter. The raw setter is only called through
    // the nextState wrapper below.
    val (state, nextStateRaw) = remember { mutableStateOf(initialState) }

    // Sends the contract event before the state changes: "onCollapsedStatusOpen" when asked to
    // expand and "onExtendedStatusClose" otherwise. This lambda is also passed to menuBarItems and
    // menuBarDetails, so state changes requested there emit the same events.
    val nextState = { targetState: AnimationState ->
        if (targetState.isExpanded()) {
            contract.event("onCollapsedStatusOpen")
        } else {
            contract.event("onExtendedStatusClose")
        }
        nextStateRaw(targetState)
    }

    // Single source for every animated value below, so changing state starts all of them together.
    val transition = updateTransition(state, label = "Animation")

    //Animated states:
    val windowBackgroundColor by transition.animateColor(
        transitionSpec = { windowBackgroundColorSpec(this) },
        label = "Window overlay color"
    ) {
        // The shade shows only while expanded. When collapsed the backdrop is fully transparent,
        // so the bar floats over whatever is underneath.
        if (it.isCollapsed()) Color.Transparent else AppTheme.colors.backdropShadow
    }

    val expandableCorners by transition.animateDp(
        label = "Expandable view corners"
    ) {
        // Half the floating button size gives a fully rounded pill when collapsed, matching the
        // FAB. Expanded, the panel uses a 16 dp card radius.
        if (it.isCollapsed()) AppTheme.dimens.floatingButtonSize / 2 else 16.dp
    }

    val expandableMinWidth = transition.animateDp(
        label = "Expandable view width"
    ) {
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        // Screen width minus 32 dp matches the 16 dp Row padding on each side: a 360 dp screen
        // gives a 328 dp panel. Unspecified leaves the collapsed width to the content.
        if (it.isCollapsed()) Dp.Unspecified else screenWidth - 32.dp
    }

    //Screen size, passed to the menu bar details:
    val (screenSize, onScreenSizeChanged) = remember { mutableStateOf<IntSize?>(null) }

    // Back collapses the panel only while expanded. When collapsed the handler is disabled and the
    // back press passes on to the next handler.
    BackHandler(enabled = state.isExpanded()) {
        nextState(AnimationState.Collapsed)
    }

    //Backdrop and content:
    Box(
        modifier = Modifier
            .onSizeChanged(onScreenSizeChanged)
            .fillMaxSize()
            .background(windowBackgroundColor)
            .optionalClickable(state.isExpanded()) {
                // Tapping the shade outside the panel collapses it. The backdrop only takes clicks
                // while expanded.
                nextState(AnimationState.Collapsed)
            },
        contentAlignment = Alignment.TopStart
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            //Menu FAB
            AnimatingMenuFab(transition = transition, onClick = onMenuClick)

            // A tap on the collapsed panel expands it. isActive is false once expanded, so taps
            // inside the open card don't request Expanded again.
            val clickable = Modifier.noRippleClickable(
                isActive = state.isCollapsed(),
                onClick = { nextState(AnimationState.Expanded) }
            )
            //Expandable view shape
            val shape = MaterialTheme.shapes.small.copy(CornerSize(expandableCorners))

            // The colour keys off transition.currentState, which only changes once a transition
            // has finished. The surface tint therefore switches at the end of the animation
            // instead of fading.
            Surface(
                modifier = clickable,
                shape = shape,
                color = if (transition.currentState.isExpanded()) AppTheme.colors.surface8 else AppTheme.colors.surface1,
                elevation = 12.dp
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // defaultMinSize only raises the minimum width, so content wider than the
                    // animated width still makes the row grow.
                    Row(
                        modifier = Modifier
                            .defaultMinSize(minWidth = expandableMinWidth.value)
                            .padding(end = 6.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        DefaultAnimatedContent(transition) {
                            menuBarItems(nextState, addButtonEnabled, data)
                        }
                        // The small add button is pushed to the row's end by SpaceBetween and is
                        // left out entirely when disabled.
                        if (addButtonEnabled) {
                            AddFabSmall(onClick = addFabAction(contract))
                        }
                    }

                    DefaultAnimatedContent(transition) {
                        // screenSize stays null until the first layout of the root Box reports its
                        // pixel size through onSizeChanged.
                        menuBarDetails(
                            contract = contract,
                            list = data,
                            screenSize = screenSize,
                            nextState = nextState
                            )
                    }
                }
            }
        }
    }

    // The constant key means the event fires once, when this composable enters composition. It
    // doesn't fire again on recompositions or state changes.
    LaunchedEffect(null) { contract.event("extendedStatusList") }
}
