/*
 * Hosts the order flow's child screens in one fragment container and swaps them whenever the
 * navigator's view state changes. Dependencies are injected in onAttach, before any field is used.
 * Back presses go to the navigator, and the back callback is switched on or off from the
 * navigator's backCallbackEnabled flow. Route planner children send their result through a finish
 * listener attached as they join, which leads either to navigator.onBack or to
 * viewModel.onPlacesConfirmed. Order cancellation outcomes from a shared holder are shown as a
 * survey dialog, a toast or a Compose alert, and the holder is then reset to null.
 */
package com.norbetra.android.pas.feature.order

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.di.SubcomponentInstance
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.forced_update.SoftUpdateDialogLauncher
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.addBackPressedListener
import com.norbetra.android.core.fragments.getTag
import com.norbetra.android.core.google_pay.StartGooglePayUseCase
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.order.CancelOrderData
import com.norbetra.android.core.order.CancelOrderDataHolder
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.di.getComponent
import com.norbetra.android.pas.feature.order.dialogs.cancelsurvey.CancelOrderSurveyDialogFragment
import com.norbetra.android.pas.feature.order.feature.OrderFeature
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenFragment
import com.norbetra.android.pas.feature.order.overview.OrderOverviewFragment
import com.norbetra.android.route_planner.RoutePlannerFeatureFragment
import com.norbetra.android.route_planner.di.RoutePlannerDependencyInjector
import com.norbetra.android.route_planner.di.RoutePlannerFinishEvent
import com.norbetra.android.route_planner.di.RoutePlannerInputParams
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull

/**
 * Implements RoutePlannerDependencyInjector so that route planner children are injected from this
 * container's component.
 */
class OrderContainer :
    LogFragment(R.layout.order_container),
    RoutePlannerDependencyInjector {

    /**
     * Each view state's zoomType, when present, is applied to this controller before the screen is
     * swapped.
     */
    @Inject
    @SubcomponentInstance
    lateinit var basicMapController: BasicMapController

    @Inject
    lateinit var inputParams: OrderFeature.InputParams

    @Inject
    lateinit var navigator: OrderNavigator

    @Inject
    lateinit var vmFactory: ViewModelFactory<OrderContainerViewModel>

    @Inject
    lateinit var softUpdateDialogLauncher: SoftUpdateDialogLauncher

    /**
     * This fragment consumes the holder's state and writes null back after handling each value.
     */
    @Inject
    lateinit var cancelOrderDataHolder: CancelOrderDataHolder

    /**
     * The lazy delegate reads vmFactory, so the view model must not be touched before injection in
     * onAttach.
     */
    private val viewModel by viewModels<OrderContainerViewModel> { vmFactory }
    private lateinit var backCallback: OnBackPressedCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection comes first because both the back callback and the attach listener below use
        // navigator and viewModel.
        getComponent(this).inject(this)
        backCallback = addBackPressedListener {
            navigator.onBack()
        }

        // Registered in onAttach, so it is in place before any child attaches, including children
        // recreated from saved state, and each route planner gets its finish listener.
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is RoutePlannerFeatureFragment) {
                fragment.setFinishedListener { event ->
                    when (event) {
                        is RoutePlannerFinishEvent.Back -> {
                            CoreAnalytics.event("onRoutePlannerBack")
                            navigator.onBack()
                        }
                        is RoutePlannerFinishEvent.Confirmed -> {
                            viewModel.onPlacesConfirmed(event.items)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init()

        softUpdateDialogLauncher.init(this, childFragmentManager)

        navigator.viewState.collectAsTransition(this) { viewState ->
            viewState.zoomType?.let { basicMapController.setZoomType(it) }
            when (viewState) {
                is OrderNavigator.ViewState.Overview -> showOrderOverviewFragment()
                is OrderNavigator.ViewState.MultiStop -> showMultiStopFragment(viewState.params)
                is OrderNavigator.ViewState.ConfirmPlace -> showMultiStopFragment(
                    RoutePlannerInputParams(
                        stopId = viewState.stopId,
                        rideType = viewState.rideType,
                        mode = RoutePlannerInputParams.Mode.ConfirmPlace,
                    ),
                )
                is OrderNavigator.ViewState.FirstScreen -> showFirstScreenFragment()
            }
        }

        // Reacts to the outcome of an order cancellation, then clears it
        val googlePayErrorState = mutableStateOf<CancelOrderData.GooglePayError?>(null)
        // filterNotNull skips the null that is written back at the end of each pass, so the reset
        // starts no new pass.
        cancelOrderDataHolder.state.filterNotNull().collectAsTransition(this) {
            when (it) {
                is CancelOrderData.Survey -> CancelOrderSurveyDialogFragment
                    .newInstance(rideId = it.rideId, apiData = it.survey)
                    .show(parentFragmentManager, null)

                is CancelOrderData.GooglePayError -> {
                    // Putting the error into Compose state makes the ComposeView below recompose
                    // and show the alert.
                    googlePayErrorState.value = it
                }

                CancelOrderData.OrderCancelledMessage -> {
                    Toast.makeText(
                        requireContext(),
                        R.string.order_has_been_cancelled,
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
            // Clearing the holder keeps the same outcome from being handled again by a later
            // collection.
            cancelOrderDataHolder.update(null)
        }

        // The alert is composed only while googlePayErrorState is non-null, and both dismissing it
        // and pressing OK set it back to null.
        view.findViewById<ComposeView>(R.id.compose_View).withThemedContent {
            googlePayErrorState.value?.let { error ->
                LaunchedEffect(Unit) {
                    Logger.datadog(
                        tag = StartGooglePayUseCase::class.java.simpleName,
                        message = "GooglePay failed dialog shown from OrderContainer",
                    )
                }
                LtgAlertDialog(
                    onDismissRequest = { googlePayErrorState.value = null },
                    primaryButton = LtgDialogButtonConfig(
                        stringResource(R.string.common_ok),
                        LtgButtonStyle.Secondary,
                    ) { googlePayErrorState.value = null },
                    title = stringResource(
                        if (error.timedOut) {
                            R.string.google_pay_failed_taxi_timeout
                        } else {
                            R.string.google_pay_failed_generic_title
                        },
                    ),
                    text = stringResource(R.string.google_pay_failed_generic_message),
                )
            }
        }

        // While the callback is disabled, back presses pass to the other back handlers instead of
        // the navigator.
        navigator.backCallbackEnabled.collectAsUi(this) { enabled ->
            backCallback.isEnabled = enabled
        }
    }

    /**
     * Route planner fragments receive their dependencies from the same component that injected
     * this container.
     */
    override fun inject(fragment: RoutePlannerFeatureFragment) = getComponent(this).inject(fragment)

    private fun showFirstScreenFragment() {
        replaceContainer(FirstScreenFragment::class.getTag()) { FirstScreenFragment() }
    }

    private fun showMultiStopFragment(params: RoutePlannerInputParams) {
        // The tag contains the mode and the stop id, so moving from MultiStop to ConfirmPlace, or
        // to another stop, builds a new fragment, while the same mode and stop keeps the existing
        // one.
        replaceContainer(
            RoutePlannerFeatureFragment::class.getTag() + params.mode.name + params.stopId,
        ) { RoutePlannerFeatureFragment.create(params) }
    }

    private fun showOrderOverviewFragment() {
        replaceContainer(OrderOverviewFragment::class.getTag()) { OrderOverviewFragment() }
    }

    private fun replaceContainer(tag: String, fragmentFactory: () -> Fragment) {
        // If a fragment with this tag is already present, for example after a restore or when the
        // same state arrives again, nothing happens and that fragment keeps its state.
        if (childFragmentManager.findFragmentByTag(tag) != null) return

        // replace removes whatever the container holds, so only the newest screen stays attached
        // there.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragmentFactory(), tag)
            .commit()
    }
}
