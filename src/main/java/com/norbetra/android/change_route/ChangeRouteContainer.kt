/*
 * Shows a route planner screen inside a dialog fragment and turns its result into view model
 * actions. On attach it injects itself and hooks every RoutePlannerFeatureFragment child: a
 * confirmed result goes to onChangesConfirmed, and a back result dismisses the dialog. On first
 * creation the view adds that child. A Compose overlay then shows a price or error modal from
 * modalState, plus an error dialog. The view model's onDismiss stream closes the dialog, and each
 * resume asks for a price refresh.
 */
package com.norbetra.android.change_route

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.change_route.di.component
import com.norbetra.android.change_route.dialogs.ErrorDialog
import com.norbetra.android.change_route.dialogs.ErrorModal
import com.norbetra.android.change_route.dialogs.PriceModal
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.dialog.LogDialogFragment
import com.norbetra.android.core.fragments.getTag
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.pas.change_route.R
import com.norbetra.android.pas.change_route.databinding.ChangeRouteContainerBinding
import com.norbetra.android.route_planner.RoutePlannerFeatureFragment
import com.norbetra.android.route_planner.di.RoutePlannerDependencyInjector
import com.norbetra.android.route_planner.di.RoutePlannerFinishEvent
import com.norbetra.android.route_planner.di.RoutePlannerInputParams
import com.norbetra.android.route_planner.models.StopId
import javax.inject.Inject

internal class ChangeRouteContainer : LogDialogFragment(true), RoutePlannerDependencyInjector {

    @Inject
    internal lateinit var vmFactory: ViewModelFactory<ChangeRouteContainerViewModel>

    /**
     * Created lazily through vmFactory, so it must first be read after component.inject in
     * onAttach. Reading it earlier hits the uninitialized lateinit factory and throws.
     */
    private val viewModel: ChangeRouteContainerViewModel by viewModels { vmFactory }

    private val binding by viewBinding(ChangeRouteContainerBinding::bind)

    /**
     * Injects the hosted route planner fragment through the same component this container uses in
     * onAttach.
     */
    override fun inject(fragment: RoutePlannerFeatureFragment) {
        component.inject(fragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
        // Listen for the route planner's result once it is attached as a child
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is RoutePlannerFeatureFragment) {
                // The listener is set each time a planner child attaches, because a lambda is not
                // kept in saved state. This also covers a child that the fragment manager restores
                // after recreation, which would otherwise report its result to nobody.
                fragment.finishedListener = { result ->
                    when (result) {
                        is RoutePlannerFinishEvent.Confirmed -> viewModel.onChangesConfirmed(result.items)
                        is RoutePlannerFinishEvent.Back -> dismiss()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.change_route_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adds the planner only on a fresh start. After recreation the fragment manager restores
        // the child, and replacing it again would discard the restored planner and its state.
        if (savedInstanceState == null) childFragmentManager.beginTransaction().apply {
            replace(
                R.id.content_fragment,
                RoutePlannerFeatureFragment.create(
                    RoutePlannerInputParams(
                        stopId = StopId.B,
                        serviceType = OverviewServiceType.TAXI,
                        mode = RoutePlannerInputParams.Mode.Default,
                        navigationIcon = NavigationIcon.CLOSE,
                    )
                ),
                RoutePlannerFeatureFragment::class.getTag()
            )
        }.commit()

        binding.composeView.withThemedContent {
            // Recomposes on each modalState emission; the null branch shows no modal.
            when (val state = viewModel.modalState.collectAsStateWithLifecycle().value) {
                is ChangeRouteContainerViewModel.ModalState.Price -> PriceModal(
                    data = state.data,
                    onConfirmPrice = {
                        CoreAnalytics.event("ChangeRoutePriceDialogConfirm")
                        viewModel.confirmPrice()
                    },
                    onDismiss = {
                        CoreAnalytics.event("ChangeRoutePriceDialogCancel")
                        viewModel.dismissModal()
                    }
                )
                is ChangeRouteContainerViewModel.ModalState.Error -> ErrorModal(
                    data = state.data,
                    onDismiss = viewModel::dismissModal,
                )
                null -> Unit
            }

            // Drawn regardless of modalState, so an error dialog can appear together with a modal.
            ErrorDialog(viewModel.errorDialog)
        }

        // Each emission from onDismiss closes this dialog, so the view model can end the flow, for
        // example after a confirmed change.
        viewModel.onDismiss.collectAsTransition(this) {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, so the price is asked for again after the
        // user returns to the screen.
        viewModel.tryRefreshPrice()
    }

    companion object {
        private val TAG = ChangeRouteContainer::class.getTag()

        fun show(fragmentManager: FragmentManager) {
            // If a fragment with this tag is already in the manager, nothing happens. This keeps
            // repeated calls, such as a double tap, from stacking two dialogs.
            if (fragmentManager.findFragmentByTag(TAG) != null) return

            ChangeRouteContainer().show(fragmentManager, TAG)
        }
    }
}
