/*
 * Hosts the first ordering screen as a Compose view inside a Fragment and overlays at most one
 * start-up dialog on it. In onCreate the fragment injects its dependencies from the feature
 * component and passes null to guidedAreasDataHolder.update. The view then renders FirstScreen
 * with this screen's view model, the rides menu bar view model and usercentricsManager. Which
 * dialog appears is chosen by InitialDialogsViewModel's state. Each dialog's view model comes from
 * an assisted factory that receives InitialDialogsViewModel::onDismiss as its dismissal callback.
 * Once the view exists, pickup position updates are launched with the fragment as argument.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarViewModel
import com.norbetra.android.core.consent.UsercentricsManager
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.assistedViewModel
import com.norbetra.android.pas.feature.order.di.component
import com.norbetra.android.pas.feature.order.dialogs.InitialDialogsViewModel
import com.norbetra.android.pas.feature.order.dialogs.InitialDialogsViewModel.UiState.InitialDialog
import com.norbetra.android.pas.feature.order.dialogs.rate.RateApplicationDialog
import com.norbetra.android.pas.feature.order.dialogs.rate.RateApplicationDialogViewModel
import com.norbetra.android.pas.feature.order.feedback.FeedbackDialog
import com.norbetra.android.pas.feature.order.feedback.FeedbackViewModel
import com.norbetra.android.pas.feature.order.feedback.FeedbackViewModelImpl
import com.norbetra.android.pas.feature.order.map.DriversPositionController
import javax.inject.Inject

class FirstScreenFragment : LogFragment() {

    @Inject
    lateinit var vmFactory: ViewModelFactory<FirstScreenViewModel>
    @Inject
    lateinit var ridesVmFactory: ViewModelFactory<RidesMenuBarViewModel>
    @Inject
    lateinit var initialDialogsVmFactory: ViewModelFactory<InitialDialogsViewModel>
    @Inject
    lateinit var guidedAreasDataHolder: GuidedAreasDataHolder
    @Inject
    lateinit var usercentricsManager: UsercentricsManager

    /**
     * The viewModels delegates are lazy, so they read the injected factories only on first access,
     * in onCreateView, which runs after inject in onCreate.
     */
    private val viewModel: FirstScreenViewModel by viewModels { vmFactory }
    private val ridesViewModel: RidesMenuBarViewModel by viewModels { ridesVmFactory }
    private val initialDialogsViewModel: InitialDialogsViewModel by viewModels { initialDialogsVmFactory }

    @Inject
    lateinit var driversPositionController: DriversPositionController

    @Inject
    lateinit var rateApplicationViewModelFactory: RateApplicationDialogViewModel.Factory

    @Inject
    lateinit var feedbackViewModelFactory: FeedbackViewModel.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any lateinit field or view model delegate is read; an earlier read
        // throws UninitializedPropertyAccessException.
        component.inject(this)

        // FirstScreen asks for the location permission on entry, once (LocationPermissionsManager
        // records what was asked), so the view model no longer holds a request use case.

        guidedAreasDataHolder.update(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).withThemedContent {
            FirstScreen(viewModel, ridesViewModel, usercentricsManager)

            // Collecting the state here recomposes this block whenever the initial dialog changes,
            // and collection pauses while the lifecycle is below STARTED. Because a when takes one
            // branch, at most one dialog is composed at a time.
            when (val initialDialog = initialDialogsViewModel.uiState.collectAsStateWithLifecycle().value.initialDialog) {
                InitialDialog.RateApplication -> {
                    // This local viewModel shadows the fragment's property inside the branch only.
                    // The factory gets onDismiss so that closing the dialog is reported back to
                    // InitialDialogsViewModel.
                    val viewModel: RateApplicationDialogViewModel by assistedViewModel {
                        rateApplicationViewModelFactory.create(initialDialogsViewModel::onDismiss)
                    }
                    RateApplicationDialog(viewModel::onEvent)
                }

                is InitialDialog.Feedback -> {
                    // initialDialog is smart-cast to Feedback here, so its feedbackData is handed
                    // to the factory together with the same dismiss callback.
                    val viewModel: FeedbackViewModelImpl by assistedViewModel {
                        feedbackViewModelFactory.create(
                            initialDialog.feedbackData,
                            initialDialogsViewModel::onDismiss,
                        )
                    }
                    FeedbackDialog(viewModel)
                }

                // A null dialog state draws nothing on top of FirstScreen.
                null -> Unit
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started only after the view exists, passing the fragment itself rather than its view
        // lifecycle owner.
        driversPositionController.launchPickupPositionsUpdate(this)
    }
}
