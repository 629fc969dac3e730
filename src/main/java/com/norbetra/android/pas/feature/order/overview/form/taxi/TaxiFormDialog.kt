/*
 * Shows the taxi order form as a full-screen dialog whose content is drawn with Compose. The show
 * helper puts an optional PassengerInfo into the arguments under ASSISTED_KEY. The viewModels
 * factory reads it back and hands it to the injected assisted factory, so injection in onCreate
 * must run before the view model is first used. The Compose screen and the back press both work
 * through the same view model. A Success action from that view model, or the screen's onDismiss,
 * closes the dialog.
 */
package com.norbetra.android.pas.feature.order.overview.form.taxi

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.norbetra.android.core.dialog.LogDialogFragment
import com.norbetra.android.core.fragments.getTag
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.core.utils.KeyboardUtils
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.di.component
import com.norbetra.android.pas.feature.order.overview.form.ContactsHelper
import com.norbetra.android.pas.feature.order.params.PassengerInfo
import javax.inject.Inject

class TaxiFormDialog : LogDialogFragment(fullScreen = true) {

    companion object {
        private val TAG = TaxiFormDialog::class.getTag()

        fun show(fragmentManager: FragmentManager, deliveryParams: PassengerInfo?) {
            // Returns early when a fragment with this tag is already attached, so repeated calls
            // do not stack duplicate dialogs.
            if (fragmentManager.findFragmentByTag(TAG) != null) {
                return
            }

            TaxiFormDialog().apply {
                // With null params no arguments are set, and the view model factory then receives
                // null.
                deliveryParams?.let {
                    arguments = bundleOf(
                        "ASSISTED_KEY" to it
                    )
                }
            }.show(fragmentManager, TAG)
        }
    }

    @Inject
    lateinit var contactsHelper: ContactsHelper

    @Inject
    internal lateinit var vmFactory: TaxiFormViewModel.Factory

    // The view model is created by the assisted factory from the passenger info passed in the arguments
    private val viewModel: TaxiFormViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // When the arguments or the key are missing, this yields null, which is passed on
                // unchanged.
                val info = arguments?.get("ASSISTED_KEY") as PassengerInfo?
                @Suppress("UNCHECKED_CAST")
                return vmFactory.create(info) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate makes vmFactory and contactsHelper ready before any
        // lifecycle code can touch them.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            // Saves the form before closing on back press
            override fun onBackPressed() {
                viewModel.save()
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).withThemedContent {
        TaxiFormScreen(
            title = getString(R.string.order_form_taxi_title),
            contract = viewModel,
            helper = contactsHelper,
            onDismiss = ::dismiss
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each Success action from the view model closes the dialog, and the when handles only
        // UiActions.Success.
        viewModel.uiActions.actions.collectAsTransition(livingViewOwner = this) {
            when (it) {
                TaxiFormViewModel.UiActions.Success -> dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Hides the soft keyboard while the view still exists, before super tears it down.
        KeyboardUtils.hideKeyboard(activity, view)
        super.onDestroyView()
    }
}
