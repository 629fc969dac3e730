/*
 * Wraps a Material BottomSheetBehavior and turns its callbacks into flows: slide offsets, the
 * current state, and Info pairing a state with intended heights. init must be called first, since
 * it sets the lateinit behavior and view and registers the callback that feeds every flow. Setting
 * intendedHeights applies the collapsed height as peek height and emits Info, unless
 * hide(previousScreen) has hidden the sheet; the HIDDEN callback then applies the height and turns
 * hideability off again. hide() and show() save and restore the pre-hide state.
 */
package com.norbetra.android.core.navigation

import android.util.Log
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.toDp
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.core.utils.collapse
import com.norbetra.android.core.utils.expandOrCollapse
import com.norbetra.android.core.utils.hide
import com.norbetra.android.core.utils.isExpanded
import com.norbetra.android.core.utils.show
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class BottomSheetWrapper : BottomSheetStateEmitter {

    /**
     * Reading this before init throws, as it is lateinit.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var bottomSheetView: View
    /**
     * True from hide(previousScreen) until the HIDDEN callback; meanwhile new heights are stored
     * but not applied.
     */
    private var isHidden = false

    data class Heights(
        val collapsed: Int,
        val expanded: Int,
    ) {
        override fun toString() = "Heights(collapsed=${collapsed.toDp}, expanded=${expanded.toDp})"

        /**
         * Every state except EXPANDED uses the collapsed height, e.g. HALF_EXPANDED or HIDDEN.
         */
        fun containerHeight(state: BottomSheetState) = when (state) {
            BottomSheetState.EXPANDED -> expanded
            else -> collapsed
        }
    }

    data class Info(
        val state: BottomSheetState,
        val heights: Heights,
    )

    /**
     * With replay of one and DROP_OLDEST, tryEmit never fails and late collectors get the last
     * offset.
     */
    private val _offset = MutableSharedFlow<Float>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val offset = _offset.asSharedFlow()

    private val _state = MutableStateFlow(BottomSheetState.COLLAPSED)
    override val state = _state.asStateFlow()

    private val _info = MutableSharedFlow<Info>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val info = _info.asSharedFlow()

    /**
     * Used by show(); stays HALF_EXPANDED until hide() is first called.
     */
    private var stateBeforeHide = BottomSheetState.HALF_EXPANDED

    fun init(bottomSheetView: View) {
        this.bottomSheetView = bottomSheetView

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
        bottomSheetBehavior.apply {
            // Seeds an offset only where it is known: EXPANDED gives 1, COLLAPSED or HIDDEN give
            // 0, other states emit nothing.
            getInitialOffset(this)?.let { _offset.tryEmit(it) }
            _state.value = BottomSheetState.from(state)
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    val bsState = BottomSheetState.from(newState)

                    // On reaching HIDDEN, the stored peek height is applied without animation and
                    // the sheet is made non-hideable again.
                    if (bsState == BottomSheetState.HIDDEN) {
                        Logger.logcat("start going up from outside", "BottomSheet", Log.WARN)
                        setCollapsedHeight(false)
                        bottomSheetBehavior.isHideable = false
                        isHidden = false
                    }

                    // _state still holds the previous state here, so Info is emitted only when the
                    // sheet settles after SETTLING or HIDDEN.
                    if (
                        bsState.oneOf(BottomSheetState.COLLAPSED, BottomSheetState.EXPANDED)
                        && _state.value.oneOf(BottomSheetState.SETTLING, BottomSheetState.HIDDEN)
                    ) {
                        _info.tryEmit(Info(bsState, intendedHeights))
                    }

                    // Must stay after the check above, which depends on the old value.
                    _state.value = bsState
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    _offset.tryEmit(slideOffset)
                }
            })
        }
    }

    fun hide() {
        // A SETTLING state is saved as HALF_EXPANDED.
        stateBeforeHide = BottomSheetState.getSafeState(bottomSheetBehavior.state)
        bottomSheetBehavior.hide()
    }

    fun show() = bottomSheetBehavior.show(stateBeforeHide)

    fun isExpanded() = bottomSheetBehavior.isExpanded
    fun collapse() = bottomSheetBehavior.collapse()
    fun expandOrCollapse() = bottomSheetBehavior.expandOrCollapse()

    /**
     * The setter applies the collapsed height at once, animated, unless a navigation hide is in
     * progress.
     */
    var intendedHeights = Heights(-1, -1)
        set(value) {
            field = value
            if (isHidden.not())
                setCollapsedHeight(true)
        }

    /**
     * With a null previousScreen the sheet is not hidden and isHidden ends false, so height
     * updates keep applying.
     */
    internal fun hide(previousScreen: Screen?) {
        Logger.logcat("show - previousScreen: ${previousScreen?.fragment}", "BottomSheet")
        isHidden = true

        if (previousScreen != null) {
            bottomSheetBehavior.isHideable = true
            // Hideability is set first because the behavior does not accept STATE_HIDDEN
            // otherwise.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            isHidden = false
        }
    }

    private fun setCollapsedHeight(animate: Boolean) {
        Logger.logcat("intendedHeight: $intendedHeights", "BottomSheet", Log.INFO)
        bottomSheetBehavior.setPeekHeight(intendedHeights.collapsed, animate)
        // Emits with whatever state is current, not one the callback has yet to report.
        _info.tryEmit(Info(_state.value, intendedHeights))
    }

    private fun getInitialOffset(behavior: BottomSheetBehavior<*>) = when (BottomSheetState.from(behavior.state)) {
        BottomSheetState.EXPANDED -> 1f
        BottomSheetState.COLLAPSED, BottomSheetState.HIDDEN -> 0f
        else -> null
    }

}
