/*
 * Adds a full-size frame layer to the map container for views drawn over the map. Each
 * mapAppearance value collected through the living-view owner copies its top and bottom padding
 * onto the layer and leaves left and right as they were. As a result, views added through addView
 * are laid out within that padding.
 */
package com.norbetra.android.base.map

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.map.BasicMapController

class MapOverlayLayer(
    mapContainer: ViewGroup,
    livingViewOwner: LivingViewOwner,
    basicMapController: BasicMapController
) {

    private val container: FrameLayout = FrameLayout(mapContainer.context)

    val context: Context = mapContainer.context

    init {
        mapContainer.addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        basicMapController.mapAppearance.collectAsUi(livingViewOwner) { appearance ->
            val (top, bottom) = appearance.padding
            container.setPadding(container.paddingLeft, top, container.paddingRight, bottom)
        }
    }

    fun addView(view: View, lp: ViewGroup.LayoutParams) = container.addView(view, lp)

}
