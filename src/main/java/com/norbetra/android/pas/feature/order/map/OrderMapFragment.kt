/*
 * Shows the order screen's map: once the map view is ready, it stacks a base map layer, a
 * guided-areas layer and a Compose overlay drawn from the overview view model's state.
 * Dependencies are injected in onAttach, before any map setup in onViewCreated reads them. The
 * overlay can call back into zoomToBounds to fit the camera around a set of points. While the
 * overlay is composed, the shared map controller holds a projection into this map, and it drops
 * that projection when the overlay is disposed.
 */
package com.norbetra.android.pas.feature.order.map

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.norbetra.android.base.map.GetLastLocation
import com.norbetra.android.base.map.MapOverlayLayer
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.BasicMapLayer
import com.norbetra.android.core.map.CameraUpdate
import com.norbetra.android.core.map.MapProjection
import com.norbetra.android.core.map.init
import com.norbetra.android.core.map.toMapRecomposeState
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasMapLayer
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.permissions.LocationPermissionsManager
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.feature.order.R
import com.norbetra.android.feature.order.databinding.FragmentOrderMapBinding
import com.norbetra.android.pas.feature.order.di.component
import com.norbetra.android.pas.feature.order.feature.OrderFeature
import com.norbetra.android.pas.feature.order.map.overview.OverviewMapLayer
import com.norbetra.android.pas.feature.order.map.overview.OrderMapViewModel as OverviewMapViewModel
import com.norbetra.android.pas.feature.order.map.overview.asScreenPositionConvertor
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class OrderMapFragment : LogFragment(R.layout.fragment_order_map) {

    // ################ Injects ################
    @Inject
    lateinit var basicMapController: BasicMapController

    @Inject
    lateinit var inputParams: OrderFeature.InputParams

    @Inject
    lateinit var lastLocationFactory: GetLastLocation.Factory

    /**
     * Not injected: built in onAttach from the injected factory, so it is only usable after
     * onAttach has run.
     */
    private lateinit var lastKnownLocation: GetLastLocation

    @Inject
    lateinit var pickupPlacesController: GuidedAreasDataHolder

    @Inject
    lateinit var overviewMapViewModelFactory: ViewModelFactory<OverviewMapViewModel>

    @Inject
    lateinit var permissionProvider: LocationPermissionsManager

    private val binding: FragmentOrderMapBinding by viewBinding(FragmentOrderMapBinding::bind)

    /**
     * The factory is read lazily, on first access, which is only safe after injection in onAttach.
     */
    private val overviewMapViewModel: OverviewMapViewModel by viewModels { overviewMapViewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Must come before the next line, because the location factory is a lateinit field filled
        // by this call.
        component.inject(this)
        lastKnownLocation = lastLocationFactory.create(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the controller's zoom flow to the view before init, so it is in place when the map
        // becomes ready.
        binding.mapView.setZoomTypeFlow(basicMapController.zoomTypeFlow)
        // The block runs once the map object exists, so every layer below is built only after the
        // map is ready.
        binding.mapView.init(fragment = this, savedInstanceState = savedInstanceState) { map ->
            val basicMapLayer = BasicMapLayer(
                context = requireContext(),
                lifecycleOwner = this,
                map = map,
                mapController = basicMapController,
                logName = "order",
                locationPermissionsManager = permissionProvider,
                initLocation = lastKnownLocation.invoke(),
            )

            // The root view is cast to ViewGroup, so the fragment layout's root must be a
            // ViewGroup or this throws.
            MapOverlayLayer(
                mapContainer = view as ViewGroup,
                livingViewOwner = this,
                basicMapController = basicMapController,
            ).also { overlay ->
                GuidedAreasMapLayer(
                    context = requireContext(),
                    lifecycleOwner = this,
                    guidedAreasDataHolder = pickupPlacesController,
                    mapLayer = basicMapLayer,
                )
                // The overlay is added to the overlay container at full size and is drawn above
                // the map.
                ComposeView(requireContext()).withThemedContent {
                    val density = LocalDensity.current
                    // While the state is null, nothing is drawn, but the effect below still runs.
                    overviewMapViewModel.uiState.collectAsStateWithLifecycle().value?.also {
                        OverviewMapLayer(
                            data = it,
                            myLocationVisible = basicMapController.lastMoveReason.map { reason ->
                                reason == 1
                            },
                            screenPointConvertorProvider = remember(map) { { map.projection.asScreenPositionConvertor() } },
                            zoomToBounds = remember(this) { ::zoomToBounds },
                            mapRecomposeFlow = basicMapController.mapMovementStateEmitter.map { state ->
                                state.toMapRecomposeState()
                            },
                            topOffset = with(density) { -(basicMapController.padding.top).toDp() },
                            excludedArea = when {
                                // With the dialog toolbar there is no excluded area; otherwise it
                                // is 72 by 128 dp in pixels, for example 144 by 256 at density
                                // 2.0.
                                inputParams.isDialogToolbar -> IntSize.Zero
                                else -> with(density) { IntSize(72.dp.toPx().toInt(), 128.dp.toPx().toInt()) }
                            },
                        )
                    }
                    // The key never changes, so the projection is set once when this content
                    // enters composition and is not reset on recomposition.
                    DisposableEffect(null) {
                        basicMapController.projection = object : MapProjection {
                            override fun invoke(it: LatLng) = map.projection.toScreenLocation(it)
                        }
                        onDispose {
                            // Clearing the projection keeps the shared controller from converting
                            // points through this map after the overlay is gone.
                            basicMapController.projection = null
                        }
                    }
                }.also { composeView ->
                    overlay.addView(composeView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                }
            }
        }
    }


    /**
     * An empty list leaves the builder with no points, and LatLngBounds.Builder.build then throws
     * IllegalStateException.
     */
    private fun zoomToBounds(addPlaces: List<LatLng>) {
        val bounds = LatLngBounds.Builder().apply {
            addPlaces.forEach { latLng ->
                include(latLng)
            }
        }.build()

        // The padding is passed as a dimension resource id, not as pixels, and the move is
        // animated.
        basicMapController.moveMap(
            cameraUpdate = CameraUpdate.Bounds(
                bounds = bounds,
                padding = R.dimen.floating_places_map_padding_edge_to_edge,
                animate = true,
            ),
            reason = "updateOverviewCamera",
        )
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the permission state on every resume, so a grant or revocation made while the
        // fragment was paused is picked up.
        permissionProvider.refreshState()
    }
}
