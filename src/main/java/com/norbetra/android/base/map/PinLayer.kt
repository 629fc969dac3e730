/*
 * Draws a map-center pin as two stacked ImageViews in a container centered on the overlay layer.
 * All setup happens in init: the container is built, padded and added, and then two flows are
 * collected for as long as the living view owner allows. PinController state picks the drawables
 * and hides the container when no icons are set. Map movement state shows the moving image when
 * movement starts and the idle image once it stops.
 */
package com.norbetra.android.base.map

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView

import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.invisible
import com.norbetra.android.utils.visible
import com.norbetra.android.core.map.MapState
import com.norbetra.android.core.map.BasicMapController

internal class PinLayer(
    mapOverlayLayer: MapOverlayLayer,
    livingViewOwner: LivingViewOwner,
    pinController: PinController,
    basicMapController: BasicMapController,
) {
    private val context = mapOverlayLayer.context

    private val pinContainer = FrameLayout(context)
    private val idlePin = ImageView(context)
    private val movingPin = ImageView(context)

    init {
        // Add both pins to the container
        FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.BOTTOM).let { childParams ->
            pinContainer.addView(idlePin, childParams)
            // Both children share the same bottom-gravity params, so the images overlap exactly,
            // and only visibility decides which one is seen.
            pinContainer.addView(movingPin, childParams)
        }

        // Shift the pin a bit in vertical axis, so in the actual center should be the tip of the pin
        @Suppress("MagicNumber")
        val paddingBottom = 60.dpToPx(context)

        // Only the bottom padding changes. Its 60 dp enlarges the centered container below the
        // images, which lifts them upward so the pin's tip lands nearer the center.
        pinContainer.setPadding(
            /* paddingLeft = */ pinContainer.paddingLeft,
            /* paddingTop = */ pinContainer.paddingTop,
            /* paddingRight = */ pinContainer.paddingRight,
            /* paddingBottom = */ paddingBottom,
        )
        mapOverlayLayer.addView(
            pinContainer,
            FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER)
        )

        // Observe pin state
        pinController.state.collectAsUi(livingViewOwner) { pinState ->
            pinContainer.gone(pinState.icons == null)
            // When icons exist, both drawables are loaded up front, so a later movement change
            // only toggles visibility.
            pinState.icons?.run {
                idlePin.setImageResource(idle)
                movingPin.setImageResource(moving)
            }
        }

        // Observe map state
        basicMapController.mapMovementStateEmitter.collectAsUi(livingViewOwner) { mapState ->
            when (mapState) {
                is MapState.Started -> {
                    // Invisible rather than gone keeps the hidden image's space, so the container
                    // does not resize between states.
                    movingPin.visible()
                    idlePin.invisible()
                }
                is MapState.Idle -> {
                    movingPin.invisible()
                    idlePin.visible()
                }
                is MapState.Moving -> Unit
            }
        }
    }
}
