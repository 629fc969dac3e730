/*
 * Hosts the order overview as a Compose screen inside a fragment. Dependencies are injected in
 * onCreate, and the lazily created view models read their injected factories only on first use, so
 * nothing may touch them before injection. The fragment shows the floating places when its view is
 * created and hides them when the view is destroyed.
 */
package com.norbetra.android.pas.feature.order.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.pas.feature.order.di.component
import com.norbetra.android.pas.feature.order.dialogs.OrderFailedDataHolder
import com.norbetra.android.pas.feature.order.dialogs.OrderFailedDialogsComponent
import com.norbetra.android.pas.feature.order.feature.OrderFeature
import com.norbetra.android.pas.feature.order.map.FloatingPlacesController
import com.norbetra.android.pas.feature.order.overview.dialog.OrderOverviewDialogHelper
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersViewModel
import com.norbetra.android.pas.feature.order.overview.payment.PayerAndPaymentViewModel
import com.norbetra.android.pas.feature.order.overview.requests.SpecialRequestsDialog
import javax.inject.Inject

class OrderOverviewFragment : LogFragment() {

    /**
     * The delegate's factory lambda reads a lateinit field, so accessing this before onCreate
     * injects it throws UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<OrderOverviewViewModel> { viewModelFactory }
    private val payerAndPaymentViewModel by viewModels<PayerAndPaymentViewModel> { payerAndPaymentViewModelFactory }

    // region create
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<OrderOverviewViewModel>

    @Inject
    lateinit var payerAndPaymentViewModelFactory: ViewModelFactory<PayerAndPaymentViewModel>

    @Inject
    lateinit var ridersViewModelFactory: RidersViewModel.Factory

    @Inject
    lateinit var orderOverviewDialogHelper: OrderOverviewDialogHelper

    @Inject
    lateinit var inputParams: OrderFeature.InputParams

    @Inject
    lateinit var floatingPlacesController: FloatingPlacesController

    @Inject
    lateinit var guidedAreasDataHolder: GuidedAreasDataHolder

    @Inject
    lateinit var orderFailedDataHolder: OrderFailedDataHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish here, before onCreateView, because the view models and holders are
        // all used while building the view.
        component.inject(this)
        // Clears the guided-area holder with null each time the fragment is created, including
        // after recreation.
        guidedAreasDataHolder.update(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).withThemedContent {
            // Today's screen takes the overview view model itself: it shows the riders sheet, the
            // validation, project-code and order-failed dialogs from the view model's state and
            // leaves room for the dialog toolbar.
            OrderOverviewScreen(
                overviewViewModel = viewModel,
                paymentViewModel = payerAndPaymentViewModel,
                ridersViewModelFactory = ridersViewModelFactory,
            )

            // Composed beside the screen in the same themed content, so the order-failed dialogs
            // show whatever the injected holder carries.
            OrderFailedDialogsComponent(holder = orderFailedDataHolder)
        }
    }
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with hide in onDestroyView, so the floating places stay visible only while this
        // view exists.
        floatingPlacesController.show()

        // Hands the fragment to the helper once its view exists.
        orderOverviewDialogHelper.init(this)
        // The screen's lifecycle events start loading and the driver positions in the view model.
    }

    internal fun showSpecialRequestsDialog() {
        // With a null tag there is no tag to look the dialog up by, so each call shows a new
        // instance.
        SpecialRequestsDialog().show(parentFragmentManager, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        floatingPlacesController.hide()
    }
}
