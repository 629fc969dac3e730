/*
 * Drives a shadow overlay's visibility and alpha from the bottom-sheet offset, the bottom-sheet
 * state and screen changes, and publishes each result in the info state flow. The navigator's
 * screen callback picks a transition and marks a switch in progress, and slide offsets are ignored
 * while a switch is in progress. Bottom-sheet state changes then either snap the shadow to its end
 * value or animate it in eight steps using the darken or lighten strategy. subscribe must run
 * before any animation, because it sets the owner that launches the animation job.
 */
package com.norbetra.android.core.navigation

import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.navigation.BottomSheetState.COLLAPSED
import com.norbetra.android.core.navigation.BottomSheetState.DRAGGING
import com.norbetra.android.core.navigation.BottomSheetState.EXPANDED
import com.norbetra.android.core.navigation.BottomSheetState.HIDDEN
import com.norbetra.android.core.navigation.BottomSheetState.SETTLING
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.oneOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.math.abs

class ShadowController(
    private val bottomSheetStateEmitter: BottomSheetStateEmitter,
    navigator: Navigator
) : Navigator.ScreenListener {

    /**
     * Starts hidden with zero alpha; every writer replaces the whole Info rather than changing it.
     */
    internal val info: MutableStateFlow<Info> = MutableStateFlow(Info(false, 0f))

    private val logger: ShadowLogger? = Logger.getCustomLogger(ShadowLogger::class)
    private lateinit var livingViewOwner: LivingViewOwner

    /**
     * Set by changeScreen when there was a previous screen, and cleared only when the state goes
     * from HIDDEN to COLLAPSED or EXPANDED.
     */
    private var isSwitching: Boolean = false
    /**
     * Never holds DRAGGING, so a HIDDEN, DRAGGING, COLLAPSED sequence still counts as leaving
     * HIDDEN.
     */
    private var bottomSheetState = BottomSheetState.SETTLING
    private var transition: Transitions = Transitions.PLAIN_PLAIN
    /**
     * Cancelled before a new animation starts, so the new animation replaces any earlier one.
     */
    private var runningProgressiveShadowJob: Job? = null

    private val darken = DarkenStrategy()
    private var lighten = LightenStrategy()

    init {
        navigator.setScreenListener(this)
    }

    fun subscribe(livingViewOwner: LivingViewOwner): Flow<Info> {
        this.livingViewOwner = livingViewOwner
        info.collectAsUi(livingViewOwner) { logger?.onEachInfo(it) }
        subscribeBottomSheetEmitter(livingViewOwner)
        return info
    }

    private fun subscribeBottomSheetEmitter(livingViewOwner: LivingViewOwner) {
        bottomSheetStateEmitter.offset.collectAsUi(livingViewOwner) { onSlide(it) }
        bottomSheetStateEmitter.state.collectAsUi(livingViewOwner) { onStateChanged(it) }
    }

    /**
     * Logic:
     * - when BottomSheet state changes from HIDDEN to COLLAPSED or EXPANDED, switching ends and
     * the shadow is set according to the transition (PLAIN_PLAIN hidden, SHADOW_SHADOW fully visible).
     * - when BottomSheet state changes from SETTLING to HIDDEN and PLAIN_SHADOW or SHADOW_PLAIN
     * is active, run progressive darken / lighten effect.
     * - bottomSheetState is updated to the new state, except for DRAGGING.
     */
    private fun onStateChanged(newState: BottomSheetState) {
        logger?.stateChanged(bottomSheetState, newState)

        if (bottomSheetState == HIDDEN && oneOf(newState, COLLAPSED, EXPANDED)) {
            isSwitching = false
            when (transition) {
                Transitions.PLAIN_PLAIN -> info.value = Info(false, 0f)
                Transitions.SHADOW_SHADOW -> info.value = Info(true, 1f)
                else -> Unit
            }
        }

        if (bottomSheetState == SETTLING && newState == HIDDEN) {
            if (transition == Transitions.PLAIN_SHADOW) {
                progressiveShadow(startValue = 0, endValue = 1, progressiveShadow = darken)
            }

            if (transition == Transitions.SHADOW_PLAIN) {
                progressiveShadow(startValue = 1, endValue = 0, progressiveShadow = lighten)
            }
        }

        bottomSheetState = if (newState == DRAGGING) bottomSheetState else newState
    }

    /**
     * While switching screens the slide offset is ignored; otherwise the shadow
     * follows the bottom sheet offset.
     */
    private fun onSlide(slideOffset: Float) {
        logger?.onSlide(isSwitching, slideOffset)
        if (isSwitching) return

        // Any positive offset makes the shadow visible with an alpha equal to the offset; zero or
        // a negative offset hides it.
        info.value = Info(slideOffset > 0f, slideOffset)
    }

    override fun changeScreen(previous: Screen?, current: Screen) {
        // The first screen has no predecessor, so it does not start a switch and offsets keep
        // driving the shadow.
        if (previous != null) {
            isSwitching = true
        }

        transition = when {
            // Checked first, so while the sheet is expanded any dialog keeps the shadow, whatever
            // the previous screen was.
            bottomSheetState == BottomSheetState.EXPANDED && (current is DialogScreen) -> {
                Transitions.SHADOW_SHADOW
            }

            (previous is DialogScreen) && (current is DialogScreen) -> {
                Transitions.SHADOW_SHADOW
            }

            (previous is DialogScreen) && (current is MainScreen) -> {
                Transitions.SHADOW_PLAIN
            }

            (previous is MainScreen) && (current is DialogScreen) -> {
                Transitions.PLAIN_SHADOW
            }

            else -> Transitions.PLAIN_PLAIN

        }
        logger?.screenChange(transition)
    }

    /**
     * The integer bounds give diff 1, step 0.125 and a delay of 43 ms, because 350 / 8 uses
     * integer division. Darken emits alpha 0, 0.125 up to 0.875, reaches 1 after eight ticks and
     * then sets Info(true, 1). Lighten emits 1 down to 0.125 and ends with Info(false, 0).
     */
    private fun progressiveShadow(startValue: Int, endValue: Int, progressiveShadow: ProgressiveShadow) {
        runningProgressiveShadowJob?.cancel()

        val diff = abs(startValue - endValue)
        val step = diff.toFloat() / 8
        val delay = 350L / 8

        var remainingValue = startValue.toFloat()

        // Relies on subscribe having set livingViewOwner; if it has not, the lateinit access
        // throws.
        runningProgressiveShadowJob = livingViewOwner.launchWhenVisible {
            while (progressiveShadow.isValid(remainingValue)) {
                info.value = Info(true, remainingValue)
                remainingValue = progressiveShadow.makeCalculation(remainingValue, step)
                delay(delay)
            }
            // After the loop exits, writes the exact end value together with the strategy's final
            // visibility.
            info.value = Info(progressiveShadow.finalVisibility, endValue.toFloat())
        }
    }

    data class Info(
        val isVisible: Boolean,
        val alpha: Float
    )

    /**
     * Step rule for the animation: isValid decides whether another tick runs, makeCalculation
     * advances the alpha, and finalVisibility is applied together with the end value.
     */
    interface ProgressiveShadow {
        fun isValid(remainingValue: Float): Boolean
        fun makeCalculation(remainingValue: Float, step: Float): Float
        val finalVisibility: Boolean
    }

    /**
     * Each name gives the shadow state before and after the screen change.
     */
    enum class Transitions {
        PLAIN_PLAIN, SHADOW_SHADOW, SHADOW_PLAIN, PLAIN_SHADOW
    }
}
