/*
 * Hosts the multi-stop route planning screen as a Compose view inside a parent fragment that
 * supplies the injection component. Params come from the arguments bundle set by create, and their
 * mode picks which flow composable renders. The view model's flow repository is handed to the
 * contract builder, and back or confirm-all from the flows goes to the listener. Injection happens
 * in onAttach, so the injected fields and the lazy builder must not be read before then.
 */
package com.norbetra.android.route_planner

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.ZoomType
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.route_planner.di.RoutePlannerComponentProvider
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.screens.MultiStopFlow
import com.norbetra.android.route_planner.screens.MultiStopMapFlow
import com.norbetra.android.route_planner.screens.MultiStopOuterContract
import com.norbetra.android.route_planner.screens.carrier_box.DepotScreenViewModel
import com.norbetra.android.route_planner.screens.map.MapStopScreenContractImpl
import com.norbetra.android.route_planner.screens.more.MoreStopsMapContractImpl
import com.norbetra.android.route_planner.screens.suggestions.SuggestionsViewModel
import javax.inject.Inject

class MultiStopFragment : LogFragment(), MultiStopOuterContract {

	interface Listener {

		fun onBack()
		fun onPlacesConfirmed(items: List<StopItem.Resolved>)
	}

	@Inject internal lateinit var vmFactory: ViewModelFactory<MultiStopFragmentViewModel>

	@Inject lateinit var basicMapController: BasicMapController

	@Inject internal lateinit var suggestionsContractFactory: SuggestionsViewModel.Factory
	@Inject internal lateinit var moreStopsMapFactory: MoreStopsMapContractImpl.Factory
	@Inject internal lateinit var mapStopContractFactory: MapStopScreenContractImpl.Factory

	@Inject internal lateinit var depotVMFactory: DepotScreenViewModel.Factory

	private val viewModel by viewModels<MultiStopFragmentViewModel> { vmFactory }

	/**
	 * Read lazily from the "ASSISTED_KEY" argument, so the fragment must be made through create;
	 * without arguments the cast throws.
	 */
	private val initialParams: MultiStopParams by lazy { arguments?.get("ASSISTED_KEY") as MultiStopParams }

	/**
	 * Lazy so it is built only after onAttach has injected the factories; the same repository
	 * fills two parameters.
	 */
	private val contractFactoryBuilder: MultiStopContractFactoryBuilder by lazy {
		MultiStopContractFactoryBuilder(
			viewModel.flowRepository,
			viewModel.flowRepository,
			this,
			suggestionsContractFactory,
			moreStopsMapFactory,
			mapStopContractFactory
		)
	}
	/**
	 * The owner must set this before onBack or onConfirmAll runs, or the access throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var listener: Listener

	override fun onAttach(context: Context) {
		super.onAttach(context)

		(parentFragment as RoutePlannerComponentProvider).routePlannerComponent.inject(this)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
		ComposeView(requireContext()).withThemedContent {
			// remember keeps one lambda across recompositions, so the flows get the same callback
			// instance each time.
			val onMapZoomCenter: (ZoomType) -> Unit = remember {
				{ zoomCentered: ZoomType -> basicMapController.setZoomType(zoomCentered) }
			}

			// Default and Depot render the same MultiStopFlow; any other mode shows the map flow,
			// which gets no depot factory.
			when (initialParams.mode) {
				MultiStopParams.Mode.Default -> {
					MultiStopFlow(initialParams, contractFactoryBuilder, depotVMFactory, onMapZoomCenter)
				}
				MultiStopParams.Mode.Depot -> {
					MultiStopFlow(initialParams, contractFactoryBuilder, depotVMFactory, onMapZoomCenter)
				}
				else -> MultiStopMapFlow(initialParams, contractFactoryBuilder, onMapZoomCenter)
			}
		}

	override fun onBack() {
		listener.onBack()
	}

	override fun onConfirmAll() {
		// Only resolved stops are sent; entries of any other StopItem type in the current list are
		// dropped.
		listener.onPlacesConfirmed(viewModel.flowRepository.stops.value.filterIsInstance<StopItem.Resolved>())
	}

	companion object {

		/** Creates the fragment with the given params. */
		fun create(params: MultiStopParams): MultiStopFragment {
			return MultiStopFragment().apply {
				arguments = bundleOf("ASSISTED_KEY" to params)
			}
		}
	}
}
