/*
 * Drives a shadow overlay's visibility and alpha from bottom sheet movement and screen changes,
 * and publishes each value through a state flow. The navigator calls changeScreen, which picks a
 * transition and, after the first screen, marks a switch as in progress so slide offsets stop
 * moving the shadow. Later bottom sheet state changes end the switch. Moving from HIDDEN to
 * COLLAPSED or EXPANDED snaps the shadow to a fixed value, while moving from SETTLING to HIDDEN
 * animates between plain and shadow. subscribe must run before any state arrives, because it
 * supplies the owner used for both collection and animation.
 */
package com.norbetra.android.base.navigation

import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.navigation.BottomSheetState
import com.norbetra.android.core.navigation.BottomSheetStateEmitter
import com.norbetra.android.core.navigation.DialogScreen
import com.norbetra.android.core.navigation.MainScreen
import com.norbetra.android.core.navigation.Navigator
import com.norbetra.android.core.navigation.Screen
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.oneOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlin.math.abs

@Suppress("LeakingThis", "LateinitUsage")
internal class ShadowController(
    private val bottomSheetStateEmitter: BottomSheetStateEmitter,
    navigator: Navigator,
) : Navigator.ScreenListener {

    /**
     * Holds the latest shadow value and starts hidden at zero alpha, so collectors see no shadow
     * before any event arrives.
     */
    private val info = MutableStateFlow(Info(false, 0F))
    private val logger = Logger.getCustomLogger(ShadowLogger::class)
    private val loggedInfo: Flow<Info>
    /**
     * Only subscribe assigns this; progressiveShadow reads it, and it runs only from collections
     * that subscribe starts after the assignment.
     */
    private lateinit var livingViewOwner: LivingViewOwner

    /**
     * Holds the last non-dragging sheet state, which each new state is compared against to spot
     * the HIDDEN-to-open and SETTLING-to-HIDDEN steps.
     */
    private var bottomSheetState = BottomSheetState.SETTLING
    /**
     * Stays true from a screen change until the sheet opens again from HIDDEN, and slide offsets
     * are ignored while it is true.
     */
    private var isSwitching = false
    private var runningProgressiveShadowJob: Job? = null

    internal data class Info(
        val isVisible: Boolean,
        val alpha: Float,
    )

    enum class Transitions {
        PLAIN_PLAIN,
        SHADOW_SHADOW,
        SHADOW_PLAIN,
        PLAIN_SHADOW,
    }

    private var transition: Transitions = Transitions.PLAIN_PLAIN

    init {
        loggedInfo = info.onEach { logger?.onEachInfo(it) }
        // Hands out this before construction finishes, which is why LeakingThis is suppressed.
        navigator.setScreenListener(this@ShadowController)
    }

    fun subscribe(livingViewOwner: LivingViewOwner): Flow<Info> {
        this.livingViewOwner = livingViewOwner
        subscribeBottomSheetEmitter(livingViewOwner)
        return loggedInfo
    }

    private fun subscribeBottomSheetEmitter(livingViewOwner: LivingViewOwner) {
        bottomSheetStateEmitter.apply {
            offset.collectAsUi(livingViewOwner) {
                onSlide(it)
            }

            state.collectAsUi(livingViewOwner) {
                onStateChanged(it)
            }
        }
    }

    private fun onStateChanged(newState: BottomSheetState) {
        logger?.stateChanged(bottomSheetState, newState)

        // When the sheet reopens after being hidden, the switch ends: same-kind transitions snap
        // straight to their end value, while cross transitions keep whatever the animation set.
        if (bottomSheetState == BottomSheetState.HIDDEN) {
            if (newState.oneOf(BottomSheetState.COLLAPSED, BottomSheetState.EXPANDED)) {
                isSwitching = false
                when (transition) {
                    Transitions.PLAIN_PLAIN -> info.value = Info(false, 0F)
                    Transitions.SHADOW_SHADOW -> info.value = Info(true, 1F)
                    else -> Unit
                }
            }
        }

        // When the sheet finishes hiding during a cross transition, the change between plain and
        // shadow is animated.
        if (bottomSheetState == BottomSheetState.SETTLING) {
            if (newState == BottomSheetState.HIDDEN) {
                if (transition == Transitions.PLAIN_SHADOW) {
                    progressiveShadow(0, 1, DarkenStrategy)
                }
                if (transition == Transitions.SHADOW_PLAIN) {
                    progressiveShadow(1, 0, LightenStrategy)
                }
            }
        }

        // DRAGGING is not stored, so SETTLING, then DRAGGING, then HIDDEN still counts as a
        // SETTLING-to-HIDDEN step.
        bottomSheetState =
            if (newState != BottomSheetState.DRAGGING) newState
            else bottomSheetState
    }

    private fun onSlide(
        slideOffset: Float,
    ) {
        logger?.onSlide(isSwitching, slideOffset)

        // During a switch, only onStateChanged and the animation set the shadow.
        if (isSwitching) {
            return
        }

        // The offset becomes the alpha directly; for example, 0.4 gives a visible shadow at 0.4,
        // and 0 hides it.
        info.value = Info(
            isVisible = slideOffset > 0,
            alpha = slideOffset,
        )
    }

    @Suppress("UseIfInsteadOfWhen")
    override fun changeScreen(previous: Screen?, current: Screen) {
        // The first screen has no previous one and starts no switch, so slides keep moving the
        // shadow.
        if (previous != null) {
            isSwitching = true
        }
        transition = when {
            // This branch is checked first, so an expanded sheet moving to any dialog keeps the
            // shadow, whatever the previous screen was.
            bottomSheetState == BottomSheetState.EXPANDED && current is DialogScreen -> Transitions.SHADOW_SHADOW
            previous is DialogScreen && current is DialogScreen -> Transitions.SHADOW_SHADOW
            previous is DialogScreen && current is MainScreen -> Transitions.SHADOW_PLAIN
            previous is MainScreen && current is DialogScreen -> Transitions.PLAIN_SHADOW
            else -> Transitions.PLAIN_PLAIN
        }
        logger?.screenChange(transition)
    }

    private fun progressiveShadow(
        startValue: Int,
        endValue: Int,
        strategy: ProgressiveShadow,
    ) {
        // Cancelling first stops two animations from writing info at the same time.
        runningProgressiveShadowJob?.cancel()

        val progressiveShadowStepsCounter = 8
        val distanceToMove = abs(endValue - startValue).toFloat()
        val animationPeriodMs = 350L
        // This is integer division: 350 / 8 gives 43 ms per step, so eight steps take about 344
        // ms.
        val changeInterval = animationPeriodMs / progressiveShadowStepsCounter
        var remainingValue = startValue.toFloat()
        // The distance is 1 for both callers, so step is 0.125; darkening emits 0, 0.125 up to
        // 0.875 and then 1, while lightening emits 1 down to 0.125 and then 0.
        val step = distanceToMove / progressiveShadowStepsCounter

        runningProgressiveShadowJob = livingViewOwner.launchWhenVisible {
            while (strategy.isValid(remainingValue)) {
                info.value = Info(
                    isVisible = true,
                    alpha = remainingValue,
                )
                remainingValue = strategy.makeCalculation(remainingValue, step)
                delay(changeInterval)
            }
            // The end value is set exactly from endValue rather than from the accumulated sum, and
            // lightening ends with isVisible false.
            info.value = Info(
                isVisible = strategy.finalVisibility,
                alpha = endValue.toFloat()
            )
        }
    }

    /**
     * The step stays positive, and the strategy decides whether to add or subtract it and when the
     * loop stops.
     */
    private interface ProgressiveShadow {

        val finalVisibility: Boolean

        fun isValid(remainingValue: Float): Boolean

        fun makeCalculation(remainingValue: Float, step: Float): Float
    }

    private object DarkenStrategy : ProgressiveShadow {

        override val finalVisibility: Boolean = true

        override fun isValid(remainingValue: Float): Boolean = remainingValue < 1

        override fun makeCalculation(remainingValue: Float, step: Float): Float =
            remainingValue + step
    }

    private object LightenStrategy : ProgressiveShadow {

        override val finalVisibility: Boolean = false

        override fun isValid(remainingValue: Float): Boolean = remainingValue > 0

        override fun makeCalculation(remainingValue: Float, step: Float): Float =
            remainingValue - step
    }
}
