/*
 * Adds a floating action button to the map overlay as soon as it is constructed, anchored
 * bottom-end; clicks are forwarded to the controller.
 */
package com.norbetra.android.base.map

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.norbetra.android.base.R
import com.norbetra.android.core.utils.dpToPx

class CurrentLocationLayer(
    mapOverlayLayer: MapOverlayLayer,
    private val currentLocationController: CurrentLocationController,
) {

    init {
        val context = mapOverlayLayer.context
        // 16 dp converted to pixels for the device density, used for both end and bottom margins.
        val padding = 16.dpToPx(context)

        val fab = FloatingActionButton(context)
        fab.setImageResource(R.drawable.baseline_my_location_24px)
        fab.setOnClickListener {
            currentLocationController.currentLocationClicked()
        }
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.END or Gravity.BOTTOM
        lp.marginEnd = padding
        lp.bottomMargin = padding

        mapOverlayLayer.addView(fab, lp)
    }
}
