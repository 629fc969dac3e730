/*
 * Hosts the change-route map screen. Dependencies come from the enclosing change-route component
 * when the fragment attaches. Once the map view hands over its map, the fragment stacks a base map
 * layer, an overlay layer and a guided-areas layer on it, all driven by the shared
 * BasicMapController. The controller also gets a coordinate-to-screen projection that exists only
 * while the view does.
 */
package com.norbetra.android.change_route

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.change_route.di.component
import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.base.map.MapOverlayLayer
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.BasicMapLayer
import com.norbetra.android.core.map.MapProjection
import com.norbetra.android.core.map.init
import com.norbetra.android.core.permissions.LocationPermissionsManager
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasMapLayer
import com.norbetra.android.pas.change_route.R
import com.norbetra.android.pas.change_route.databinding.FragmentMapBinding
import javax.inject.Inject

class ChangeRouteMapFragment : LogFragment(R.layout.fragment_map) {
    @Inject
    lateinit var basicMapController: BasicMapController

    @Inject
    lateinit var permissionProvider: LocationPermissionsManager

    @Inject
    lateinit var pickupPlacesController: GuidedAreasDataHolder

    private val binding by viewBinding(FragmentMapBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection happens here, before onViewCreated, so every lateinit field is set before the
        // map setup reads it.
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            mapView.setZoomTypeFlow(basicMapController.zoomTypeFlow)
            // The layers are built inside this callback because each one needs the map object it
            // receives, and GuidedAreasMapLayer is given the base layer built just before it.
            mapView.init(this@ChangeRouteMapFragment, savedInstanceState) { map ->
                val layer = BasicMapLayer(
                    requireContext(),
                    this@ChangeRouteMapFragment,
                    map,
                    basicMapController,
                    "order",
                    permissionProvider,
                )
                MapOverlayLayer(view as ViewGroup, this@ChangeRouteMapFragment, basicMapController)
                GuidedAreasMapLayer(
                    requireContext(),
                    this@ChangeRouteMapFragment,
                    pickupPlacesController,
                    layer,
                )
                basicMapController.projection = object : MapProjection {
                    // map.projection is read on every call, so the screen points follow the
                    // current camera position.
                    override fun invoke(latLng: LatLng): Point = map.projection.toScreenLocation(latLng)
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The controller is component-scoped and outlives this view, so the projection, which
        // captures the map, is dropped here.
        basicMapController.projection = null
    }

    override fun onResume() {
        super.onResume()
        // Permissions may have changed while the screen was away, for example in system settings.
        permissionProvider.refreshState()
    }
}
