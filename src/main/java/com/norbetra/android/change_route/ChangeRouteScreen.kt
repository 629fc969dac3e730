/*
 * Builds the change-route screen from two dependency graphs kept in view-model-scoped holders: the
 * change-route component, created from params, and a route planner component, created from the
 * view model's routePlannerInputParams. The change-route holder must come first, because the view
 * model and the planner holder are both built from its component. Finish events from the planner
 * become ChangeRouteEvents for the view model. Only the change-route component's own finish events
 * reach onFinish. The view model's state then picks the modal and the error dialog drawn over the
 * planner.
 */
package com.norbetra.android.change_route

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norbetra.android.change_route.di.ChangeRouteComponent
import com.norbetra.android.change_route.di.ChangeRouteComponentHolder
import com.norbetra.android.change_route.di.ChangeRouteFinishEvent
import com.norbetra.android.change_route.dialogs.ErrorModal
import com.norbetra.android.change_route.dialogs.PriceModal
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.utils.ComponentHolder
import com.norbetra.android.core.utils.getString
import com.norbetra.android.pas.change_route.R
import com.norbetra.android.route_planner.container.RoutePlannerContainer
import com.norbetra.android.route_planner.di.RoutePlannerComponent
import com.norbetra.android.route_planner.di.RoutePlannerFinishEvent
import kotlinx.coroutines.flow.collectLatest

/**
 * The change-route flow of an ongoing ride: the route planner in change-route mode, with the price
 * or error modal of the view model on top of it. Every event of the flow goes to onFinish.
 */
@Composable
internal fun ChangeRouteScreen(
    params: ChangeRouteComponent.InputParams,
    componentHolderFactory: ChangeRouteComponentHolder.Factory,
    onFinish: (ChangeRouteFinishEvent) -> Unit,
) {
    // The component holder is kept per ride, like the ride's own holder.
    val component = viewModel<ComponentHolder<ChangeRouteComponent>>(
        key = "ChangeRoute-${params.rideId}",
        factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always returns the holder from
            // componentHolderFactory. The unchecked cast holds because this call only asks for
            // ComponentHolder<ChangeRouteComponent>.
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                componentHolderFactory.create(params) as VM
        },
    ).component
    // No key is passed, so there is one ChangeRouteViewModel per ViewModelStoreOwner. Its factory
    // comes from the graph above, so it shares that graph's scoped instances.
    val viewModel = viewModel<ChangeRouteViewModel>(factory = component.changeRouteViewModelFactory)
    val onEvent = viewModel.getOnEvent()
    val state = viewModel.collectStateWithLifecycle().value

    // Keyed on the component, so collection restarts only when the holder yields a different
    // component. collectLatest cancels a still-running onFinish if a newer event arrives.
    LaunchedEffect(component) {
        component.finishListener.closeFlow.collectLatest { onFinish(it) }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // The price is checked again whenever the screen comes back to the foreground.
    LaunchedEffect(lifecycleOwner) {
        // repeatOnLifecycle runs the block each time the lifecycle reaches RESUMED and cancels it
        // on pause. So TryRefreshPrice is sent on the first resume and again on every return.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            onEvent(ChangeRouteEvent.TryRefreshPrice)
        }
    }

    // The view model's routePlannerInputParams are read only when the holder for this key is first
    // created. Later changes to them do not rebuild the planner graph.
    val routePlannerComponent = viewModel<ComponentHolder<RoutePlannerComponent>>(
        key = "ChangeRoute-RoutePlanner-${params.rideId}",
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                component.routePlannerComponentHolderFactory.create(viewModel.routePlannerInputParams) as VM
        },
    ).component
    // Planner results are not passed to onFinish directly. Confirmed items and Back both go
    // through the view model, which decides what follows.
    LaunchedEffect(routePlannerComponent) {
        routePlannerComponent.finishListener.closeFlow.collectLatest { event ->
            when (event) {
                is RoutePlannerFinishEvent.Confirmed -> onEvent(ChangeRouteEvent.OnChangesConfirmed(event.items))
                RoutePlannerFinishEvent.Back -> onEvent(ChangeRouteEvent.Dismiss)
            }
        }
    }
    // Composed before the modals, so any modal or dialog below is drawn on top of the planner.
    RoutePlannerContainer(component = routePlannerComponent)

    // Only one modal shows at a time, picked by the current modalState.
    when (val modalState = state.modalState) {
        is ChangeRouteModalState.Price -> PriceModal(
            data = modalState.data,
            onConfirmPrice = {
                CoreAnalytics.event("ChangeRoutePriceDialogConfirm")
                onEvent(ChangeRouteEvent.ConfirmPrice)
            },
            onDismiss = {
                CoreAnalytics.event("ChangeRoutePriceDialogCancel")
                onEvent(ChangeRouteEvent.DismissModal)
            },
        )
        is ChangeRouteModalState.Error -> ErrorModal(
            data = modalState.data,
            onDismiss = { onEvent(ChangeRouteEvent.DismissModal) },
        )
        // With no modal state, only the planner and possibly the error dialog are shown.
        null -> Unit
    }

    // Drawn outside the modal switch, so it can appear over the price modal.
    state.errorDialogData?.let { data ->
        LtgAlertDialog(
            onDismissRequest = { onEvent(ChangeRouteEvent.DismissErrorDialog) },
            confirmButton = LtgDialogButtonConfig(
                text = stringResource(R.string.common_ok),
                style = LtgButtonStyle.Secondary,
                onClick = { onEvent(ChangeRouteEvent.DismissErrorDialog) },
            ),
            title = getString(data.title),
            text = data.description?.let { getString(it) },
        )
    }
}
