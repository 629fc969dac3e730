package com.norbetra.android.pas.feature.order.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.preorder.PreorderFailedDialog
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.pas.feature.order.di.getComponent
import com.norbetra.android.pas.feature.order.dialogs.OrderFailedDataHolder
import com.norbetra.android.pas.feature.order.dialogs.OrderFailedDialogsComponent
import com.norbetra.android.pas.feature.order.feature.OrderFeature
import com.norbetra.android.pas.feature.order.map.FloatingPlacesController
import com.norbetra.android.pas.feature.order.overview.bottomsheet.ProjectCodeBottomSheet
import com.norbetra.android.pas.feature.order.overview.dialog.OrderOverviewDialogHelper
import com.norbetra.android.pas.feature.order.overview.dialog.OrderValidationDialog
import com.norbetra.android.pas.feature.order.overview.otherperson.newcontact.NewContactDialog
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersBottomSheet
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersViewModel
import com.norbetra.android.pas.feature.order.overview.payment.PayerAndPaymentViewModel
import com.norbetra.android.pas.feature.order.overview.requests.SpecialRequestsDialog
import com.norbetra.android.pas.feature.order.overview.viewModel.OrderOverviewViewModel
import com.norbetra.android.pas.feature.order.overview.viewModel.OverviewBottomSheetViewModel
import javax.inject.Inject

class OrderOverviewFragment : LogFragment() {

    /**
     * Leaves room for the dialog toolbar when the screen is shown with one; otherwise the content
     * starts at the top.
     */
    private val topPadding: Dp
        get() = if (inputParams.isDialogToolbar) 56.dp else 0.dp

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
        // Injection has to come before anything reads viewModel or payerAndPaymentViewModel,
        // because their lazy factories read the injected fields on first access.
        getComponent().inject(this)
        // Clears the held guided areas every time this fragment is created, including on
        // recreation.
        guidedAreasDataHolder.update(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).withThemedContent {
            // The provider runs only when the owner has no stored instance yet. Recompositions get
            // back the same OverviewBottomSheetViewModel.
            val overviewBottomSheetViewModel: OverviewBottomSheetViewModel = viewModel { viewModel.bottomSheetViewModelProvider.get() }

            OrderOverviewScreen(
                overviewBottomSheetViewModel = overviewBottomSheetViewModel,
                viewModel = viewModel,
                payerAndPaymentViewModel = payerAndPaymentViewModel,
                onRideOptionsClicked = ::showSpecialRequestsDialog,
                topPadding = topPadding,
                onOrderClicked = overviewBottomSheetViewModel::onOrderClicked,
            )

            val contactsSheetData by overviewBottomSheetViewModel.contactsSheetData.collectAsStateWithLifecycle()
            contactsSheetData?.let { (riderLaunchSource, contactsResponse, loadDataFlowId) ->
                val ridersViewModel = viewModel<RidersViewModel>(
                    key = loadDataFlowId,
                    // Builds the riders view model through the assisted factory with the sheet's data
                    factory = object : ViewModelProvider.Factory {
                        // The cast is unchecked because the assisted factory always returns a
                        // RidersViewModel, whatever modelClass asks for.
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            ridersViewModelFactory.create(
                                riderLaunchSource = riderLaunchSource,
                                passengerContactsResponse = contactsResponse
                            ) as T
                    }
                )

                RidersBottomSheet(
                    viewModel = ridersViewModel,
                    onDismiss = { overviewBottomSheetViewModel.onDismissContactsSheet() },
                    onAddNewContactClick = {
                        NewContactDialog.show(childFragmentManager) { newContactDialogResult ->
                            ridersViewModel.newContactUpdate(newContactDialogResult)
                        }
                    }
                )
            }

            overviewBottomSheetViewModel.validationErrorForDialogFlow.collectAsStateWithLifecycle().value?.also { validationError ->
                OrderValidationDialog(
                    error = validationError,
                    onPrimaryClick = {
                        overviewBottomSheetViewModel.navigateToPayerProfiles(null)
                        overviewBottomSheetViewModel.onDismissValidationDialog()
                    },
                    onDismiss = overviewBottomSheetViewModel::onDismissValidationDialog
                )
            }

            OrderFailedDialogsComponent(dataHolder = orderFailedDataHolder)

            // Keyed on Unit, so collection starts once when this content enters composition and
            // stops when it leaves. It does not restart on recomposition.
            LaunchedEffect(Unit) {
                overviewBottomSheetViewModel.openPaymentMethodsEvent.collect {
                    orderOverviewDialogHelper.openPaymentMethods()
                }
            }

            overviewBottomSheetViewModel.projectCodesBottomSheetData.collectAsStateWithLifecycle().value?.also { projectCodeBSData ->
                ProjectCodeBottomSheet(
                    data = projectCodeBSData,
                    onDismiss = overviewBottomSheetViewModel::onDismissProjectCode,
                    onSubmit = { overviewBottomSheetViewModel.onSubmitProjectCode(it) },
                )
            }
            // The dialog stays composed while the flow holds data. The edit-ride action dismisses
            // it through the view model.
            val d = overviewBottomSheetViewModel.preorderFailedDialogDataFlow.collectAsStateWithLifecycle().value
            if (d != null) {
                PreorderFailedDialog(
                    data = d,
                    onEditRide = overviewBottomSheetViewModel::onDismissOrderFailedDialog,
                )
            }
        }
    }
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with hide() in onDestroyView, so the floating places follow the view lifecycle,
        // not the fragment's. They reappear when the view is rebuilt from the back stack.
        floatingPlacesController.show()

        orderOverviewDialogHelper.init(this)
        // Runs on every view creation, so loading restarts whenever the view is rebuilt.
        viewModel.startLoadingOverviewData(this)
        viewModel.startUpdateDriverPositions(this)
    }

    private fun showSpecialRequestsDialog() {
        // Uses the parent's fragment manager, unlike NewContactDialog, so this dialog is not a
        // child of this fragment.
        SpecialRequestsDialog().show(parentFragmentManager, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        floatingPlacesController.hide()
    }
}
