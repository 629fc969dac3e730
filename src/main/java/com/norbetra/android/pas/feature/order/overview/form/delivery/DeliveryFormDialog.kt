/*
 * Hosts a Compose delivery form in a dialog fragment, with optional delivery params passed through
 * its arguments. The companion's show does nothing if a fragment with the same tag already exists,
 * so repeated calls open at most one dialog. onCreate injects dependencies before anything reads
 * the lazy view model, because the view model's factory uses the injected vmFactory. Pressing back
 * saves through the view model and then dismisses the dialog. While the view is resumed,
 * startPriceUpdate runs, and the keyboard is hidden as the view is destroyed.
 */
package com.norbetra.android.pas.feature.order.overview.form.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.norbetra.android.core.dialog.LogDialogFragment
import com.norbetra.android.core.fragments.addBackPressedListener
import com.norbetra.android.core.fragments.getTag
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.KeyboardUtils
import com.norbetra.android.pas.feature.order.di.component
import com.norbetra.android.pas.feature.order.overview.form.ContactsHelper
import com.norbetra.android.pas.feature.order.params.DeliveryParams
import javax.inject.Inject
import kotlinx.coroutines.launch

class DeliveryFormDialog() : LogDialogFragment(true) {
    companion object {
        private val TAG = DeliveryFormDialog::class.getTag()

        fun show(fragmentManager: FragmentManager, deliveryParams: DeliveryParams?) {
            // An existing fragment under TAG means the dialog is already showing or pending, so
            // this call returns without adding another.
            fragmentManager.findFragmentByTag(TAG)?.let { return }

            val dialog = DeliveryFormDialog()
            // When params are null, no arguments bundle is set and the view model factory later
            // receives null.
            deliveryParams?.let { dialog.arguments = bundleOf("ASSISTED_KEY" to it) }
            dialog.show(fragmentManager, TAG)
        }
    }

    @Inject lateinit var contactsHelper: ContactsHelper
    @Inject lateinit var vmFactory: DeliveryFormViewModel.Factory

    // Builds the view model through the assisted factory, passing the params stored in the arguments.
    private val viewModel: DeliveryFormViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // Reads the key written by show, so it is null when show was given no params.
                val params = arguments?.get("ASSISTED_KEY") as DeliveryParams?
                return vmFactory.create(params) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first: the viewModel delegate calls vmFactory on first access, for
        // example from the back listener or the Compose content.
        component.inject(this)
        super.onCreate(savedInstanceState)
        addBackPressedListener {
            // Saving happens before dismiss, while the fragment and its view model are still
            // active.
            viewModel.saveAndClose()
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).withThemedContent {
            DeliveryFormScreen(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled whenever the view drops below RESUMED and launched again each
            // time it returns to RESUMED.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.startPriceUpdate()
            }
        }
    }

    override fun onDestroyView() {
        // The keyboard is hidden before super runs, while the view reference is still available.
        KeyboardUtils.hideKeyboard(activity, view)
        super.onDestroyView()
    }
}
